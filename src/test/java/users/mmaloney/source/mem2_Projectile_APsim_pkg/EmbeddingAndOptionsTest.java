/*
 * Checks the entry points other than the applet: getModelPane hands a running view to a caller's
 * frame, main and _common_initialization apply the look-and-feel and window-decoration options,
 * and closing the window ends the whole program. The closing check runs the program in a child
 * JVM, because ending that program ends its JVM, which would otherwise be the test run's own.
 */
package users.mmaloney.source.mem2_Projectile_APsim_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JRootPane;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

class EmbeddingAndOptionsTest {
  @Test
  void theModelPaneHoldsTheWholeRunningView() throws Exception {
    JFrame frame = Gui.onEdt(() -> new JFrame("Caller"));
    JComponent pane = mem2_Projectile_APsim.getModelPane(new String[0], frame);
    // The caller's frame is not visible yet, so null means getModelPane opened no window of its
    // own.
    assertNull(Gui.window(JFrame.class, f -> true));
    Gui.run(() -> {
      frame.setContentPane(pane);
      frame.setSize(950, 525);
      frame.setVisible(true);
    });
    assertEquals(1, Gui.all(pane, DrawingPanel2D.class).size());
    Gui.type(Gui.fieldAfter(pane, " v0 "), "10");
    Gui.type(Gui.fieldAfter(pane, "theta "), "45");
    Gui.run(() -> Gui.button(pane, "Shoot").doClick());
    // The x readout is a number, a space and a unit; the test waits until the number passes 2 m,
    // so the pane runs without any program window.
    Gui.waitFor("the flight", () -> Double.parseDouble(Gui.fieldAfter(pane, "x: ").getText().split(" ")[0]) > 2);
  }

  @Test
  void theOptionsSetTheLookAndFeelDecorationAndScreen() throws Exception {
    // A screen property of 7 is set before main, and the frame is still expected at (10, 10); the
    // property stays set for the rest of this JVM.
    System.setProperty("screen", "7");
    mem2_Projectile_APsim.main(new String[] { "-_lookAndFeel", "METAL", "-_decorateWindows" });
    JFrame frame = Gui.window(JFrame.class, f -> "Projectile Motion".equals(f.getTitle()));
    assertEquals("Metal", UIManager.getLookAndFeel().getName());
    // With -_decorateWindows the frame has no platform border and is decorated by the look and
    // feel instead, which the FRAME decoration style shows.
    assertTrue(frame.isUndecorated());
    assertEquals(JRootPane.FRAME, frame.getRootPane().getWindowDecorationStyle());
    assertEquals(new Point(10, 10), frame.getLocation());

    // An unknown look-and-feel name leaves Metal in place, while -_doNotDecorateWindows turns the
    // default decoration off.
    mem2_Projectile_APsim._common_initialization(new String[] { "-_lookAndFeel", "NoSuchLook", "-_doNotDecorateWindows" });
    assertEquals("Metal", UIManager.getLookAndFeel().getName());
    assertFalse(JFrame.isDefaultLookAndFeelDecorated());
    mem2_Projectile_APsim._common_initialization(new String[] { "-_lookAndFeel", "NIMBUS" });
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
  }

  @Test
  void closingTheWindowStopsTheRunAndEndsTheProgram() throws Exception {
    // Runs ClosingProgram in a new JVM from the same java.home and class path; stderr is merged
    // into stdout so a failure message shows both.
    Process program = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
        "-cp", System.getProperty("java.class.path"), ClosingProgram.class.getName()).redirectErrorStream(true).start();
    assertTrue(program.waitFor(60, TimeUnit.SECONDS));
    String output = new String(program.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    // Exit code 0 rather than ClosingProgram's 3 shows that closing the window ended the program,
    // and the hook's line shows the run had stopped playing by then.
    assertEquals(0, program.exitValue(), output);
    assertTrue(output.contains("at exit: playing=false"), output);
  }

  /** Starts the program as main does, shoots, and closes its window as a user would */
  static class ClosingProgram {
    public static void main(String[] args) throws Exception {
      mem2_Projectile_APsim model = Gui.startAsMainDoes();
      // The hook reports the run's state as the JVM exits; the parent test looks for this line.
      Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("at exit: playing=" + model._simulation.isPlaying())));
      JFrame frame = (JFrame) model._view.drawingFrame;
      Gui.type(Gui.fieldAfter(frame.getContentPane(), " v0 "), "10");
      Gui.run(() -> Gui.button(frame.getContentPane(), "Shoot").doClick());
      Gui.run(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
      // If closing the window has not ended the JVM within 20 s, it exits with 3, which the parent
      // test reports as a failure.
      Thread.sleep(20000);
      System.exit(3);
    }
  }
}
