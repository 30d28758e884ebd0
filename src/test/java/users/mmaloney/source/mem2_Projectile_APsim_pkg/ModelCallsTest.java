/*
 * Drives the model's runtime calls directly rather than through the view: choosing ODE solvers by
 * display name or by class, enabling and disabling pages, and the dialog shown on a solver error.
 * shoot sets the launch fields and restarts the flight, and fly steps the model as the timer would
 * until the landing pauses it. Both run inside Gui.run, so the simulation's own frames cannot
 * interleave.
 */
package users.mmaloney.source.mem2_Projectile_APsim_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

import org.colos.ejs.library.Simulation;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.rk.RK4;

class ModelCallsTest {
  private mem2_Projectile_APsim model;

  @BeforeEach
  void startAsMainDoes() {
    model = Gui.startAsMainDoes();
  }

  /** Sets the launch and shoots; the caller steps on the event thread, where no frame comes between */
  private void shoot(double drag, double height) {
    model.v0 = 10;
    model.theta = 45;
    model.b = drag;
    model.y0 = height;
    model._updateModel();
    model._reset();
  }

  /** Steps as the timer would, until the landing pauses the run or the steps run out */
  private void fly(int steps) {
    // Each step is a _stepModel followed by _updateModel; the loop ends early once the landing
    // stops play, so steps is only an upper bound.
    for (int i = 0; i < steps && model._simulation.isPlaying(); i++) {
      model._stepModel();
      model._updateModel();
    }
  }

  @Test
  void everySolverThatTheMatcherNamesLoadsAndFlies() throws Exception {
    // Pairs of the name given to _setSolverClass and the class under
    // org.opensourcephysics.numerics that it must load.
    String[][] solvers = { { "Euler", "rk.Euler" }, { "Euler-Richardson", "rk.EulerRichardson" }, { "Runge-Kutta", "rk.RK4" },
        { "Bogacki-Shampine", "rk.BogackiShampine23" }, { "Cash-Karp", "rk.CashKarp45" }, { "Fehlberg 8", "rk.Fehlberg8" },
        { "Fehlberg 7(8)", "rk.Fehlberg78" }, { "Dormand-Prince 5", "rk.Dopri5" }, { "Dopri853", "rk.Dopri853" },
        { "Radau5", "rk.Radau5" }, { "QSS3", "qss.Qss3" } };
    for (String[] solver : solvers) {
      String className = "org.opensourcephysics.numerics." + solver[1];
      Gui.run(() -> {
        shoot(0, 0);
        // Both equation pages get the same solver, and the returned class name confirms the match.
        assertEquals(className, model._setSolverClass("DiffEqns", solver[0]));
        assertEquals(className, model._setSolverClass("DiffEqns 2", solver[0]));
        assertEquals(className, model._getEventSolver("DiffEqns").getSolver().getClass().getName());
        fly(200);
        assertFalse(model._simulation.isPlaying(), solver[0] + " landed");
        // Each solver must land within 200 steps, with x exactly equal to xmax and t exactly equal
        // to hangtime, with no tolerance.
        assertEquals(model.xmax, model.x, solver[0]);
        assertEquals(model.hangtime, model.t, solver[0]);
      });
    }
    // The last flight, v0 10 at 45° with no drag, lands at 100/9.8 ≈ 10.20 m.
    assertEquals(10.20, Math.round(model.xmax * 100) / 100.0);

    // VelocityVerlet reads the state as position-velocity pairs, so this model's flight differs
    Gui.run(() -> {
      shoot(0, 0);
      model._setSolverClass("DiffEqns", "Velocity Verlet");
      fly(40);
      model._pause();
    });
    // vy0·0.5 − 4.9·0.25 is the drag-free height at t = 0.5 s; the test expects the Velocity
    // Verlet flight to be more than 0.1 m away from it.
    assertNotEquals(model.vy0 * 0.5 - 4.9 * 0.25, model.y, 0.1);

    Gui.run(() -> {
      Object before = model._getEventSolver("DiffEqns").getSolver();
      // An unknown solver name returns null and keeps the current solver.
      assertNull(model._setSolverClass("DiffEqns", "Simpson"));
      assertSame(before, model._getEventSolver("DiffEqns").getSolver());
      // A solver can also be given by its class.
      model._setSolverClass("DiffEqns 2", RK4.class);
      assertTrue(model._getEventSolver("DiffEqns 2").getSolver() instanceof RK4);
      assertSame(model._getODE("DiffEqns").getEventSolver(), model._getEventSolver("DiffEqns"));
      // An unknown page name gives null from both lookups.
      assertNull(model._getODE("DiffEqns 3"));
      assertNull(model._getEventSolver("DiffEqns 3"));
    });
  }

  @Test
  void pagesCanBeKeptFromRunning() throws Exception {
    Gui.run(() -> {
      shoot(0.05, 0);
      // With the first equations page off, x stays at 0, while tresist reaches 0.125 after 10
      // steps and x2 equals tresist times vx0, so the drag-free values keep advancing.
      model._setPageEnabled("DiffEqns", false);
      fly(10);
      assertEquals(0.0, model.x);
      assertEquals(0.125, model.tresist, 1e-9);
      assertEquals(0.125 * model.vx0, model.x2, 1e-9);
      model._setPageEnabled("DiffEqns", true);
      fly(1);
      assertTrue(model.x > 0);

      // With FixedRelations off the landing is never detected: after 200 steps the run still plays
      // with both heights below ground. One step with it back on pauses the run and sets y to 0.
      model._setPageEnabled("FixedRelations", false);
      fly(200);
      assertTrue(model._simulation.isPlaying() && model.y < 0 && model.y2 < 0);
      model._setPageEnabled("FixedRelations", true);
      fly(1);
      assertFalse(model._simulation.isPlaying());
      assertEquals(0.0, model.y);
    });
    // The page-not-found message goes to System.out, which is swapped for a buffer and restored in
    // finally even if the call throws.
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try { model._setPageEnabled("Nope", false); } finally { System.setOut(out); }
    assertTrue(printed.toString().contains("Page not found: Nope"));
  }

  @Test
  void aSolverErrorAsksWhetherToGoOn() throws Exception {
    // A drag this strong is more than the adaptive solver's smallest step can follow; from 1 m up it does not land soon
    Gui.run(() -> {
      shoot(1e12, 1);
      model._setSolverClass("DiffEqns", "Dopri5");
    });
    // Cancel on the error dialog pauses the run.
    answer("OptionPane.cancelButtonText");
    Gui.waitFor("the pause", () -> model._simulation.isPaused());

    // Playing again brings the dialog back; No keeps the run playing, and after Yes no further
    // dialog shows within 300 ms while the run goes on.
    model._play();
    answer("OptionPane.noButtonText");
    assertTrue(model._simulation.isPlaying());
    answer("OptionPane.yesButtonText");
    Thread.sleep(300);
    assertNull(Gui.onEdt(() -> Gui.window(JDialog.class, d -> true)));
    assertTrue(model._simulation.isPlaying());
    // Paused so the run stops stepping.
    model._pause();
  }

  private void answer(String button) throws Exception {
    // Waits for a dialog titled with the library's Error string, then checks that its message is
    // the ODEError.Continue question.
    Gui.waitFor("the error dialog", () -> Gui.window(JDialog.class, d -> Simulation.getEjsString("Error").equals(d.getTitle())) != null);
    JDialog dialog = Gui.window(JDialog.class, d -> true);
    JOptionPane pane = Gui.find(dialog.getContentPane(), JOptionPane.class, p -> true);
    assertEquals(Simulation.getEjsString("ODEError.Continue"), pane.getMessage());
    // The button is found by the look and feel's own label for cancel, no or yes.
    Gui.run(() -> Gui.button(pane, UIManager.getString(button)).doClick());
    Gui.waitFor("the dialog to close", () -> !dialog.isShowing());
  }
}
