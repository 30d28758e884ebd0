// Stands in for the library class ODESolverInterpolator: one-step solvers only, no dense output.
package org.opensourcephysics.numerics;

public abstract class ODESolverInterpolator {
  protected final ODE ode;
  protected double internalStepSize = 0.1;
  protected double absTol = 1e-6, relTol = 1e-6;

  protected ODESolverInterpolator(ODE ode) {
    this.ode = ode;
  }

  public ODE getODE() {
    return ode;
  }

  public double getInternalStepSize() {
    return internalStepSize;
  }

  public void setInternalStepSize(double stepSize) {
    internalStepSize = stepSize;
  }

  public void setTolerances(double absTol, double relTol) {
    this.absTol = absTol;
    this.relTol = relTol;
  }

  /** Forgets what the solver learnt from earlier steps. */
  public void reinitialize() {
  }

  /**
   * Moves the state in place by one internal step, never farther than left (signed), and returns
   * the step taken; NaN or 0 when no step can be taken (the state is then unchanged).
   */
  public abstract double internalStep(double[] state, double left);

  /** The step h, in the direction of left, replaced by left itself when it would reach it. */
  protected static double clip(double h, double left) {
    double size = Math.abs(h);
    return size * (1 + 1e-9) >= Math.abs(left) ? left : Math.copySign(size, left);
  }
}
