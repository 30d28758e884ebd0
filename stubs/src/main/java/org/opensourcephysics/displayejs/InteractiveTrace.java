// Stands in for the library class org.opensourcephysics.displayejs.InteractiveTrace: the points added to it, shown as unconnected markers, one every skip points.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementTrail;

public class InteractiveTrace extends ElementTrail {
  private int skip = 1;
  private double markerSize = 5;
  private Color secondaryColor = Color.WHITE;
  private boolean south = false;

  public void setSkip(int skip) { this.skip = Math.max(1, skip); }
  public void setMarkerSize(double size) { markerSize = size; }
  public void setSecondaryColor(Color color) { secondaryColor = color; }

  /** SOUTH puts a marker's bottom on its point, else its centre */
  public void setElementPosition(String position) { south = "SOUTH".equals(position); }

  @Override
  public synchronized void draw(DrawingPanel2D panel, Graphics2D g) {
    for (int i = 0; i < points.size(); i += skip) {
      double px = panel.xToPix(points.get(i)[0]), py = panel.yToPix(points.get(i)[1]);
      Ellipse2D marker = new Ellipse2D.Double(px - markerSize / 2, south ? py - markerSize : py - markerSize / 2, markerSize, markerSize);
      g.setColor(secondaryColor);
      g.fill(marker);
      g.setColor(lineColor);
      g.draw(marker);
    }
  }
}
