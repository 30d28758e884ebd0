// Stands in for the library class org.opensourcephysics.drawing2d.ElementShape: a rectangle or an ellipse placed by one of its points.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

public class ElementShape extends Element {
  private boolean rectangle = false;
  private String position = "CENTERED";

  /** RECTANGLE, else an ellipse */
  public void setStyle(String style) { rectangle = "RECTANGLE".equals(style); }

  /** SOUTH: bottom centre on x,y; NORTH_WEST: top-left corner; else centred */
  public void setElementPosition(String position) { this.position = position; }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double w = sizeX * panel.getXPixPerUnit(), h = sizeY * panel.getYPixPerUnit();
    double left = panel.xToPix(x) - w / 2, top = panel.yToPix(y) - h / 2;
    if ("SOUTH".equals(position)) top = panel.yToPix(y) - h;
    else if ("NORTH_WEST".equals(position)) { left = panel.xToPix(x); top = panel.yToPix(y); }
    Shape shape = rectangle ? new Rectangle2D.Double(left, top, w, h) : new Ellipse2D.Double(left, top, w, h);
    g.setColor(fillColor);
    g.fill(shape);
    g.setColor(lineColor);
    g.draw(shape);
  }
}
