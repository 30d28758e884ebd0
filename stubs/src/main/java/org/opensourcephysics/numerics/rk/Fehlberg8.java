// Stands in for the library class Fehlberg8: plain stand-in, it is Dopri5 under this name, not an eighth-order Fehlberg method.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class Fehlberg8 extends Dopri5 {
  public Fehlberg8(ODE ode) {
    super(ode);
  }
}
