/*
 * Runs the applet inside AppletHost's frame and checks it as a browser page would use it: the view
 * is built into the applet rather than into a window of its own, a shot flies and reset zeroes the
 * time, stop halts the run, and the locale parameter picks the button texts. Each test builds and
 * starts its own host, then reads the model from LauncherApplet's protected _model field by
 * reflection.
 */
package users.mmaloney.source.mem2_Projectile_APsim_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;

import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

import applethost.AppletHost;

class AppletTest {
  static AppletHost host(String... parameters) throws Exception {
    AppletHost host = new AppletHost(new mem2_Projectile_APsimApplet(), parameters);
    host.start();
    return host;
  }

  static mem2_Projectile_APsim model(AppletHost host) throws Exception {
    // The field is looked up on LauncherApplet itself, because getDeclaredField only sees fields
    // declared by that exact class, not by the subclass.
    Field model = LauncherApplet.class.getDeclaredField("_model");
    model.setAccessible(true);
    return (mem2_Projectile_APsim) model.get(host.applet);
  }

  @Test
  void initBuildsTheWholeViewInTheHostsFrame() throws Exception {
    AppletHost host = host();
    mem2_Projectile_APsim model = model(host);
    assertEquals(1, Gui.all(host.applet, DrawingPanel2D.class).size());
    assertTrue(host.frame.isShowing());
    // The host's frame is an AWT Frame, not a JFrame, so null here means no separate JFrame of the
    // view is showing.
    assertNull(Gui.window(JFrame.class, f -> true));

    Gui.type(Gui.fieldAfter(host.applet, " v0 "), "10");
    Gui.type(Gui.fieldAfter(host.applet, "theta "), "45");
    Gui.run(() -> Gui.button(host.applet, "Shoot").doClick());
    // Waits until the x readout shows the model's x to two decimals, so the view has caught up
    // with the flight; waitFor evaluates this on the event thread.
    Gui.waitFor("the flight", () -> model.t > 0.2 && Gui.fieldAfter(host.applet, "x: ").getText().equals(String.format("%.2f m", model.x)));
    // Reset runs on the event thread and the time read in the same task is back to 0, yet the run
    // keeps playing.
    assertEquals(0.0, Gui.onEdt(() -> {
      ((mem2_Projectile_APsimApplet) host.applet)._reset();
      return model.t;
    }));
    assertTrue(model._simulation.isPlaying());
  }

  @Test
  void stopEndsTheModel() throws Exception {
    AppletHost host = host();
    mem2_Projectile_APsim model = model(host);
    Gui.type(Gui.fieldAfter(host.applet, " v0 "), "10");
    Gui.type(Gui.fieldAfter(host.applet, "theta "), "80");
    Gui.run(() -> Gui.button(host.applet, "Shoot").doClick());
    Gui.waitFor("the flight", () -> model.t > 0.1);
    // stop is called from the test thread; afterwards the time must not move for 200 ms.
    host.applet.stop();
    assertFalse(model._simulation.isPlaying());
    double stopped = model.t;
    Thread.sleep(200);
    assertEquals(stopped, model.t);
  }

  @Test
  void theLocaleParameterSetsTheTexts() throws Exception {
    assertEquals("Disparar", Gui.button(host("locale=es").applet, "Disparar").getText());
    // An unknown locale falls back to the English text.
    assertEquals("Shoot", Gui.button(host("locale=xx_YY").applet, "Shoot").getText());
  }
}
