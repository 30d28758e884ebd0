// Stands in for the library class BogackiShampine23: the adaptive Bogacki-Shampine 3(2) pair, no dense output.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class BogackiShampine23 extends ExplicitRK {
  public BogackiShampine23(ODE ode) {
    super(ode,
        new double[][] {{}, {1.0 / 2}, {0, 3.0 / 4}, {2.0 / 9, 1.0 / 3, 4.0 / 9}},
        new double[] {2.0 / 9, 1.0 / 3, 4.0 / 9, 0},
        new double[] {7.0 / 24, 1.0 / 4, 1.0 / 3, 1.0 / 8}, 3);
  }
}
