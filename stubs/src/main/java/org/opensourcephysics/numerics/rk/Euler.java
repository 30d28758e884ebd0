// Stands in for the library class Euler: the explicit Euler method, fixed step.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class Euler extends ExplicitRK {
  public Euler(ODE ode) {
    super(ode, new double[][] {{}}, new double[] {1}, null, 0);
  }
}
