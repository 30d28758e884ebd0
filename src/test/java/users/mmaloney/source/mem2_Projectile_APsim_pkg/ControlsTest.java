/*
 * Checks how the view's controls feed the model: typed numbers, sliders and the show boxes. Each
 * test starts the program as main does and works on the content of the window named drawingFrame,
 * finding fields by the label before them and changing them on the event thread.
 */
package users.mmaloney.source.mem2_Projectile_APsim_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Container;

import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ControlsTest {
  private mem2_Projectile_APsim model;
  private mem2_Projectile_APsimView view;
  private Container content;

  @BeforeEach
  void startAsMainDoes() throws Exception {
    model = Gui.startAsMainDoes();
    view = model._view;
    content = (Container) view.getComponent("drawingFrame");
  }

  @Test
  void typedValuesGoToTheModelAndTextWithoutANumberIsRefused() throws Exception {
    JTextField v0 = Gui.fieldAfter(content, " v0 ");
    Gui.type(v0, "8");
    // Text after a leading number is accepted: "30 deg" gives 30.
    Gui.type(Gui.fieldAfter(content, "theta "), "30 deg");
    assertEquals(8.0, model.v0);
    assertEquals(30.0, model.theta);
    assertEquals("8.0 m/s", v0.getText());
    assertEquals(8.0, view.v0slider.getDoubleValue(), 1e-9);
    // Derived values follow at once: vx0 = 8·cos 30° ≈ 6.93 m/s, and hangtime = 2·8·sin 30°/9.8 =
    // 8/9.8 ≈ 0.816 s.
    assertEquals(8 * Math.cos(Math.toRadians(30)), model.vx0, 1e-12);
    assertEquals(8 * Math.sin(Math.toRadians(30)) * 2 / 9.8, model.hangtime, 1e-12);

    // Text without a number leaves the model at 8, keeps what was typed and changes the field's
    // background; an empty field is refused the same way.
    Color background = v0.getBackground();
    Gui.type(v0, "abc");
    assertEquals(8.0, model.v0);
    assertEquals("abc", v0.getText());
    assertNotEquals(background, v0.getBackground());
    Gui.type(v0, "");
    assertEquals(8.0, model.v0);

    // What the user is typing stays while the simulation runs; Enter takes it
    Gui.run(() -> { Gui.button(content, "Shoot").doClick(); v0.setText("9"); });
    Gui.waitFor("a few frames", () -> model.t > 0.1);
    assertEquals("9", Gui.onEdt(v0::getText));
    // Posting the action event stands for pressing Enter: only then does 9 reach the model, and
    // the field is rewritten as 9.0 m/s.
    Gui.run(v0::postActionEvent);
    assertEquals(9.0, model.v0);
    assertEquals("9.0 m/s", Gui.onEdt(v0::getText));
    // The time readout is display only.
    assertFalse(Gui.fieldAfter(content, "t: ").isEditable());
  }

  @Test
  void slidersSnapToTheNearestTick() throws Exception {
    // 213 lies between ticks: the model gets 0.02, and the readout shows three decimals.
    Gui.run(() -> view.dragslider.setValue(213));
    assertEquals(0.02, model.b, 1e-15);
    assertEquals("0.020", Gui.fieldAfter(content, "Drag ").getText());
    // 748 snaps to slider position 750, which gives 1.5 m.
    Gui.run(() -> view.y0slider.setValue(748));
    assertEquals(1.5, model.y0);
    assertEquals("1.5 m", Gui.fieldAfter(content, "startH: ").getText());
    assertEquals(750, view.y0slider.getValue());
    // The expected hang time is the positive root of 1.5 + v·t − 4.9·t² = 0 with v = 1e-6, about
    // 29.4^0.5/9.8 ≈ 0.553 s.
    assertEquals((1e-6 + Math.sqrt(1e-12 + 2 * 9.8 * 1.5)) / 9.8, model.hangtime, 1e-12);
  }

  @Test
  void showBoxesShowTheDragFreeTrailAndTheVectors() throws Exception {
    // All show boxes start off, with the drag-free trail and the velocity arrows hidden.
    assertFalse(view.Trail2.isSelected() || view.trail2.isVisible() || view.VxArrow.isVisible());
    Gui.run(view.Trail2::doClick);
    assertTrue(model.trailstate && view.trail2.isVisible());
    Gui.run(view.vectors::doClick);
    assertTrue(model.vectorstate && view.VxArrow.isVisible() && view.VyArrow.isVisible() && view.VArrow.isVisible());

    // Shooting keeps the boxes checked and what they show visible.
    Gui.run(() -> Gui.button(content, "Shoot").doClick());
    assertTrue(view.Trail2.isSelected() && view.vectors.isSelected() && view.trail2.isVisible() && view.VArrow.isVisible());

    Gui.run(view.vectors::doClick);
    // Turning vectors off hides the three velocity arrows but not the launch arrow V0Arrow or the
    // drag-free trail.
    assertFalse(model.vectorstate || view.VxArrow.isVisible() || view.VyArrow.isVisible() || view.VArrow.isVisible());
    assertTrue(view.V0Arrow.isVisible() && view.trail2.isVisible());
  }
}
