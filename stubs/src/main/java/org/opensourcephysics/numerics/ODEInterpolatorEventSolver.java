// Stands in for the library class ODEInterpolatorEventSolver: steps its solver; no events, no interpolation.
package org.opensourcephysics.numerics;

public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private double stepSize = 0.1;
  private int maxInternalSteps = 10000;
  private int errorCode = 0;
  private String errorMessage = "";

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) {
    this.solver = solver;
  }

  public ODESolverInterpolator getSolver() {
    return solver;
  }

  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    solver.setInternalStepSize(stepSize);
    reinitialize();
  }

  public void reinitialize() {
    solver.reinitialize();
    errorCode = 0;
    errorMessage = "";
  }

  public void userReinitialize() {
    reinitialize();
  }

  public void setStepSize(double stepSize) {
    this.stepSize = stepSize;
  }

  public void setInternalStepSize(double stepSize) {
    solver.setInternalStepSize(stepSize);
  }

  public void setMaximumInternalSteps(int steps) {
    maxInternalSteps = steps;
  }

  public void setTolerances(double absTol, double relTol) {
    solver.setTolerances(absTol, relTol);
  }

  /**
   * This is ignored in this stub, while the library class uses the flag to decide whether its
   * solver estimates the size of its first step.
   */
  public void setEstimateFirstStep(boolean estimate) {
  }

  /**
   * This is ignored here, so failures are reported only through the error code and message, while
   * the library class can throw exceptions for them.
   */
  public void setEnableExceptions(boolean enable) {
  }

  public void setBestInterpolation(boolean best) {
  }

  public void removeAllEvents() {
  }

  public double getIndependentVariableValue() {
    double[] state = solver.getODE().getState();
    return state[state.length - 1];
  }

  public int getErrorCode() {
    return errorCode;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  /** Moves the state on by the step size, in internal steps; returns the step taken. */
  public double step() {
    double[] state = solver.getODE().getState();
    int last = state.length - 1;
    double start = state[last], taken = 0;
    errorCode = 0;
    errorMessage = "";
    if (stepSize == 0) return 0;
    for (int n = 0; ; n++) {
      double left = stepSize - taken;
      if (n == maxInternalSteps) return fail(1, "more than " + maxInternalSteps + " internal steps needed", state, taken);
      double h = solver.internalStep(state, left);
      if (!(Math.abs(h) > 0)) return fail(2, "the solver could not meet its tolerances", state, taken);
      if (h == left) {
        state[last] = start + stepSize;
        return stepSize;
      }
      taken += h;
    }
  }

  /** Takes one internal step; returns its size. */
  public double maxStep() {
    double[] state = solver.getODE().getState();
    errorCode = 0;
    errorMessage = "";
    double h = solver.internalStep(state, Math.copySign(Double.POSITIVE_INFINITY, stepSize));
    return Math.abs(h) > 0 ? h : fail(2, "the solver could not meet its tolerances", state, 0);
  }

  private double fail(int code, String reason, double[] state, double taken) {
    errorCode = code;
    errorMessage = "ODE solver error: " + reason + "; stopped at t = " + state[state.length - 1];
    return taken;
  }
}
