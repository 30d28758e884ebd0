// Stands in for the library class org.colos.ejs.library.control.swing.ControlDrawingPanel: gives a DrawingPanel2D with fixed world scales.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class ControlDrawingPanel extends ControlSwingElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void addChild(ControlElement child) { panel.addElement((Element) child.getObject()); }

  @Override
  protected void applySwing(String property, Object value) {
    switch (property) {
      case "minimumX": panel.setMinimumX(toDouble(value)); break;
      case "maximumX": panel.setMaximumX(toDouble(value)); break;
      case "minimumY": panel.setMinimumY(toDouble(value)); break;
      case "maximumY": panel.setMaximumY(toDouble(value)); break;
      case "xMarginPercentage": panel.setXMarginPercentage(toDouble(value)); break;
      case "yMarginPercentage": panel.setYMarginPercentage(toDouble(value)); break;
      // Any other property does nothing in this stub, while the library's drawing panel takes many
      // more, its autoscaling among them.
      default:
    }
  }
}
