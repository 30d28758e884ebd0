// Stands in for the library class org.colos.ejs.library.control.drawing2d.ControlShape2D: gives an ElementShape.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement2D {
  public ControlShape2D() { super(new ElementShape()); }

  @Override
  protected void applyElement(String property, Object value) {
    if ("style".equals(property)) ((ElementShape) element).setStyle(value.toString());
    else if ("elementposition".equals(property)) ((ElementShape) element).setElementPosition(value.toString());
  }
}
