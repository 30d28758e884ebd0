// Stands in for the library class org.colos.ejs.library.control.swing.JSliderDouble: a JSlider carrying a double between a minimum and a maximum.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  private static final int RESOLUTION = 1000;
  private double minimum = 0.0, maximum = 1.0;

  public JSliderDouble() { super(0, RESOLUTION, 0); }

  public void setDoubleMinimum(double min) { minimum = min; }
  public void setDoubleMaximum(double max) { maximum = max; }
  public double getDoubleMinimum() { return minimum; }
  public double getDoubleMaximum() { return maximum; }

  public double getDoubleValue() { return minimum + getValue() * (maximum - minimum) / RESOLUTION; }

  public void setDoubleValue(double value) { setValue((int) Math.round((value - minimum) / (maximum - minimum) * RESOLUTION)); }
}
