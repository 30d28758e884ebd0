// Stands in for the library class Fehlberg78: plain stand-in, it is Dopri5 under this name, not the Fehlberg 7(8) pair.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class Fehlberg78 extends Dopri5 {
  public Fehlberg78(ODE ode) {
    super(ode);
  }
}
