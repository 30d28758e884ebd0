// Stands in for the library class org.opensourcephysics.drawing2d.DrawingPanel2D: a panel with fixed world scales, y upwards, painting its elements in order.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  private final List<Element> elements = new ArrayList<>();
  private double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  private double xMarginPercentage = 0, yMarginPercentage = 0;

  public void setMinimumX(double x) { xmin = x; }
  public void setMaximumX(double x) { xmax = x; }
  public void setMinimumY(double y) { ymin = y; }
  public void setMaximumY(double y) { ymax = y; }
  public void setXMarginPercentage(double percentage) { xMarginPercentage = percentage; }
  public void setYMarginPercentage(double percentage) { yMarginPercentage = percentage; }

  public void addElement(Element element) { elements.add(element); }

  /** Pixels per world unit along x */
  public double getXPixPerUnit() { return getWidth() * (1 - xMarginPercentage / 50) / (xmax - xmin); }

  /** Pixels per world unit along y */
  public double getYPixPerUnit() { return getHeight() * (1 - yMarginPercentage / 50) / (ymax - ymin); }

  public double xToPix(double x) { return getWidth() * xMarginPercentage / 100 + (x - xmin) * getXPixPerUnit(); }

  public double yToPix(double y) { return getHeight() * (1 - yMarginPercentage / 100) - (y - ymin) * getYPixPerUnit(); }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) {
      if (element.isVisible()) element.draw(this, g2);
    }
    g2.dispose();
  }
}
