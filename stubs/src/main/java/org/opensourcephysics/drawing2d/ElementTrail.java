// Stands in for the library class org.opensourcephysics.drawing2d.ElementTrail: a line through the points added to it.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

public class ElementTrail extends Element {
  protected final List<double[]> points = new ArrayList<>();
  private boolean noRepeat = false;

  /** Skips a point equal to the last one where noRepeat is set */
  public void setNoRepeat(boolean noRepeat) { this.noRepeat = noRepeat; }

  public synchronized void addPoint(double x, double y) {
    double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
    if (noRepeat && last != null && last[0] == x && last[1] == y) return;
    points.add(new double[] { x, y });
  }

  public synchronized void clear() { points.clear(); }

  public synchronized int getNumberOfPoints() { return points.size(); }

  @Override
  public synchronized void draw(DrawingPanel2D panel, Graphics2D g) {
    Path2D.Double path = new Path2D.Double();
    for (double[] point : points) {
      if (path.getCurrentPoint() == null) path.moveTo(panel.xToPix(point[0]), panel.yToPix(point[1]));
      else path.lineTo(panel.xToPix(point[0]), panel.yToPix(point[1]));
    }
    g.setColor(lineColor);
    g.draw(path);
  }
}
