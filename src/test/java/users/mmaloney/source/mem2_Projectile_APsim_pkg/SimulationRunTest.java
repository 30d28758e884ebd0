/*
 * Flies complete shots through the view and checks the readouts, the landing, the range at
 * complementary angles, the apex from a raised start, and pause and play. Each test starts the
 * program as main does and sets the simulation to 500 frames per second; launch types v0, theta,
 * drag and a start height of 0.
 */
package users.mmaloney.source.mem2_Projectile_APsim_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;

import javax.swing.AbstractButton;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SimulationRunTest {
  private mem2_Projectile_APsim model;
  private Container content;

  @BeforeEach
  void startAsMainDoes() throws Exception {
    model = Gui.startAsMainDoes();
    model._simulation.setFPS(500);
    content = (Container) model._view.getComponent("drawingFrame");
  }

  private void launch(String v0, String theta, String drag) throws Exception {
    Gui.type(Gui.fieldAfter(content, " v0 "), v0);
    Gui.type(Gui.fieldAfter(content, "theta "), theta);
    Gui.type(Gui.fieldAfter(content, "Drag "), drag);
    Gui.type(Gui.fieldAfter(content, "startH: "), "0");
  }

  private String readout(String label) throws Exception { return Gui.onEdt(() -> Gui.fieldAfter(content, label).getText()); }

  private AbstractButton playPause() { return (AbstractButton) model._view.twoStateButton; }

  @Test
  void shootFliesAndStopsOnLanding() throws Exception {
    launch("10", "45", "0");
    Gui.run(() -> Gui.button(content, "Shoot").doClick());
    // Shoot starts playing at once, so the button already reads Pause.
    assertEquals("Pause", playPause().getText());
    Gui.waitFor("the landing", () -> "Play".equals(playPause().getText()));
    // v0 10 at 45°: t = 2·7.07/9.8 ≈ 1.44 s and x = 100/9.8 ≈ 10.20 m, landing at height 0 with vx
    // unchanged at 7.07 m/s.
    assertEquals("1.44 s", readout("t: "));
    assertEquals("10.20 m", readout("x: "));
    assertEquals("0.00 m", readout("y: "));
    assertEquals("7.07 m/s", readout("vx: "));
    assertTrue(model._view.trail.getNumberOfPoints() > 100);

    // With drag the trails start again, and the flight lands sooner and short, behind the drag-free run
    Gui.type(Gui.fieldAfter(content, "Drag "), "0.05");
    // Shooting and counting happen in one event-thread task, so the trail is seen restarted with a
    // single point before any frame adds more.
    assertEquals(1, Gui.onEdt(() -> {
      Gui.button(content, "Shoot").doClick();
      return model._view.trail.getNumberOfPoints();
    }));
    Gui.waitFor("the landing with drag", () -> "Play".equals(playPause().getText()));
    // Drag shortens the flight below 1.43 s and the range below 10.1 m, while the drag-free copy,
    // x2 and y2, is still in the air beyond x.
    assertTrue(model.t < 1.43 && model.t > 1.2, "t " + model.t);
    assertTrue(model.x < 10.1 && model.x > 7, "x " + model.x);
    assertTrue(model.vx < 7.0, "vx " + model.vx);
    assertTrue(model.x2 > model.x + 0.5 && model.y2 > 0, "x2 " + model.x2);
  }

  @Test
  void complementaryAnglesLandAtTheSameRange() throws Exception {
    // Range v0²·sin(2θ)/g = 100·sin 60°/9.8 ≈ 8.84 m, the same for 30° and 60° because sin 60° =
    // sin 120°.
    double range = 10 * 10 * Math.sin(Math.toRadians(60)) / 9.8;
    for (String theta : new String[] {"30", "60"}) {
      launch("10", theta, "0");
      Gui.run(() -> Gui.button(content, "Shoot").doClick());
      Gui.waitFor("the landing", () -> "Play".equals(playPause().getText()));
      assertEquals(range, model.x, 1e-6, "theta " + theta);
      assertEquals("8.84 m", readout("x: "));
    }
  }

  @Test
  void highestPointFromACliffIsTheApex() throws Exception {
    launch("10", "30", "0");
    Gui.type(Gui.fieldAfter(content, "startH: "), "1.5");
    Gui.run(() -> Gui.button(content, "Shoot").doClick());
    // ymax is set by the shot itself: vy0 = 10·sin 30° = 5, so 1.5 + 25/19.6 ≈ 2.78 m.
    assertEquals(1.5 + 5 * 5 / (2 * 9.8), model.ymax, 1e-9);
    Gui.type(Gui.fieldAfter(content, "theta "), "-10");
    // Typing a downward angle updates ymax without a new shot; the start height is then the
    // highest point.
    assertEquals(1.5, model.ymax, 1e-12);
  }

  @Test
  void pauseStopsTheRunAndPlayGoesOn() throws Exception {
    launch("10", "80", "0");
    Gui.run(() -> Gui.button(content, "Shoot").doClick());
    Gui.waitFor("the flight", () -> model.t > 0.2);
    // The same button pauses and plays: after a pause the time must hold for 200 ms, and after
    // play it must pass the stopped time by 0.1 s.
    Gui.run(() -> playPause().doClick());
    assertEquals("Play", playPause().getText());
    double stopped = model.t;
    Thread.sleep(200);
    assertEquals(stopped, Gui.onEdt(() -> model.t));
    Gui.run(() -> playPause().doClick());
    assertEquals("Pause", playPause().getText());
    Gui.waitFor("the run to go on", () -> model.t > stopped + 0.1);
  }
}
