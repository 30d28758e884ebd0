// Stands in for the library class org.colos.ejs.library.control.drawing2d.ControlArrow2D: gives an ElementArrow.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;

public class ControlArrow2D extends ControlElement2D {
  public ControlArrow2D() { super(new ElementArrow()); }
}
