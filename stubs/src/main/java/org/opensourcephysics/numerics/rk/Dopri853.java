// Stands in for the library class Dopri853: plain stand-in, it is Dopri5 under this name, not the Dormand-Prince 8(5,3) method.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class Dopri853 extends Dopri5 {
  public Dopri853(ODE ode) {
    super(ode);
  }
}
