// Helper for the stand-in Runge-Kutta solvers (no library class of this name): an explicit tableau, fixed step or adaptive.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public abstract class ExplicitRK extends ODESolverInterpolator {
  private final double[] b, e;
  private final double[][] a;
  private final int errorOrder;
  private double[][] k;
  private double[] tmp, next;
  private double adaptiveStep = Double.NaN;

  /**
   * Rows a[s] of the tableau (a[0] empty) and weights b; no nodes c, as time is a state entry. With bHat null
   * the method has a fixed step; else b - bHat estimates the error, of order h^errorOrder.
   */
  protected ExplicitRK(ODE ode, double[][] a, double[] b, double[] bHat, int errorOrder) {
    super(ode);
    this.a = a;
    this.b = b;
    this.errorOrder = errorOrder;
    if (bHat == null) e = null;
    else {
      e = new double[b.length];
      for (int s = 0; s < b.length; s++) e[s] = b[s] - bHat[s];
    }
  }

  @Override
  public void reinitialize() {
    adaptiveStep = internalStepSize;
  }

  @Override
  public double internalStep(double[] state, double left) {
    if (e == null) {
      double h = clip(internalStepSize, left);
      stages(state, h);
      System.arraycopy(next, 0, state, 0, state.length);
      return h;
    }
    if (Double.isNaN(adaptiveStep)) adaptiveStep = internalStepSize;
    while (true) {
      double h = clip(adaptiveStep, left);
      double err = stages(state, h);
      double factor = 0.9 * Math.pow(err, -1.0 / errorOrder);
      if (err <= 1) {
        System.arraycopy(next, 0, state, 0, state.length);
        adaptiveStep = Math.abs(h) * (factor < 5 ? factor : 5);
        return h;
      }
      adaptiveStep = Math.abs(h) * (factor > 0.2 ? factor : 0.2);
      if (!(adaptiveStep >= 1e-10 * Math.abs(internalStepSize))) return Double.NaN;
    }
  }

  /** Computes next from state with step h; returns the scaled error (max norm), NaN when not finite. */
  private double stages(double[] state, double h) {
    int n = state.length;
    if (next == null || next.length != n) {
      k = new double[b.length][n];
      tmp = new double[n];
      next = new double[n];
    }
    ode.getRate(state, k[0]);
    for (int s = 1; s < b.length; s++) {
      for (int i = 0; i < n; i++) {
        double sum = 0;
        for (int j = 0; j < s; j++) sum += a[s][j] * k[j][i];
        tmp[i] = state[i] + h * sum;
      }
      ode.getRate(tmp, k[s]);
    }
    double err = 0;
    for (int i = 0; i < n; i++) {
      double sum = 0, diff = 0;
      for (int s = 0; s < b.length; s++) {
        sum += b[s] * k[s][i];
        if (e != null) diff += e[s] * k[s][i];
      }
      next[i] = state[i] + h * sum;
      if (!Double.isFinite(next[i])) err = Double.NaN;
      diff = Math.abs(h * diff);
      if (diff != 0) err = Math.max(err, diff / (absTol + relTol * Math.max(Math.abs(state[i]), Math.abs(next[i]))));
    }
    return err;
  }
}
