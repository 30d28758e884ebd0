// Stands in for the library class Radau5: plain stand-in, it is Dopri5 under this name, not the implicit Radau IIA method.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class Radau5 extends Dopri5 {
  public Radau5(ODE ode) {
    super(ode);
  }
}
