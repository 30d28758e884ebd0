// Stands in for the library class org.colos.ejs.library.control.drawing2d.ControlTrail2D: gives an ElementTrail that adds (inputX, inputY) at each update.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementTrail;

public class ControlTrail2D extends ControlElement2D {
  public ControlTrail2D() { this(new ElementTrail()); }

  protected ControlTrail2D(ElementTrail trail) { super(trail); }

  @Override
  protected void applyElement(String property, Object value) {
    if ("inputX".equals(property)) element.setX(toDouble(value));
    else if ("inputY".equals(property)) element.setY(toDouble(value));
    else if ("norepeat".equals(property)) ((ElementTrail) element).setNoRepeat(toBoolean(value));
  }

  @Override
  protected void afterUpdate() { ((ElementTrail) element).addPoint(element.getX(), element.getY()); }

  @Override
  protected void clear() { ((ElementTrail) element).clear(); }
}
