// Part of the stand-in for the library's drawing2d package: what every drawable has (position, size, colours, visibility).
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

public abstract class Element {
  protected double x = 0, y = 0, sizeX = 1, sizeY = 1;
  protected Color lineColor = Color.BLACK, fillColor = Color.BLUE;
  protected float lineWidth = 1;
  private boolean visible = true;

  public void setX(double x) { this.x = x; }
  public void setY(double y) { this.y = y; }
  public double getX() { return x; }
  public double getY() { return y; }
  public void setSizeX(double sizeX) { this.sizeX = sizeX; }
  public void setSizeY(double sizeY) { this.sizeY = sizeY; }
  public void setLineColor(Color color) { lineColor = color; }
  public void setFillColor(Color color) { fillColor = color; }
  public void setLineWidth(double width) { lineWidth = (float) width; }
  public void setVisible(boolean visible) { this.visible = visible; }
  public boolean isVisible() { return visible; }

  /** Draws the element on the panel, in its world coordinates */
  public abstract void draw(DrawingPanel2D panel, Graphics2D g);
}
