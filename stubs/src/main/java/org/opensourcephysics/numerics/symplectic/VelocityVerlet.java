// Stands in for the library class VelocityVerlet: velocity Verlet on (position, velocity) pairs, then time; fixed step.
package org.opensourcephysics.numerics.symplectic;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class VelocityVerlet extends ODESolverInterpolator {
  private double[] rate, newRate;

  /** The state is x0, v0, x1, v1, ..., t: the rate's velocity entries are taken as accelerations. */
  public VelocityVerlet(ODE ode) {
    super(ode);
  }

  @Override
  public double internalStep(double[] state, double left) {
    int n = state.length, pairs = 2 * (n / 2);
    if (rate == null || rate.length != n) {
      rate = new double[n];
      newRate = new double[n];
    }
    double h = clip(internalStepSize, left);
    ode.getRate(state, rate);
    for (int i = 0; i < pairs; i += 2) state[i] += h * state[i + 1] + 0.5 * h * h * rate[i + 1];
    if (pairs < n) state[n - 1] += h * rate[n - 1];
    ode.getRate(state, newRate);
    for (int i = 0; i < pairs; i += 2) state[i + 1] += 0.5 * h * (rate[i + 1] + newRate[i + 1]);
    return h;
  }
}
