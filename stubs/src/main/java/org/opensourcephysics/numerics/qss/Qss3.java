// Stands in for the library class Qss3: plain stand-in, it is Dopri5 under this name, not a quantized-state method.
package org.opensourcephysics.numerics.qss;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.rk.Dopri5;

public class Qss3 extends Dopri5 {
  public Qss3(ODE ode) {
    super(ode);
  }
}
