// Stands in for the library class org.colos.ejs.library.control.swing.ControlSlider: a slider bound to a number, snapping to the nearest tick where closest is set.
package org.colos.ejs.library.control.swing;

import javax.swing.SwingConstants;

public class ControlSlider extends ControlSwingElement {
  private final JSliderDouble slider = new JSliderDouble();
  private double value = 0.0;
  private int ticks = 0;
  private boolean closest = false;
  private boolean showing = false;

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (showing) return;
      value = slider.getDoubleValue();
      double min = slider.getDoubleMinimum(), max = slider.getDoubleMaximum();
      if (closest && ticks > 1) value = min + Math.round((value - min) / (max - min) * (ticks - 1)) * (max - min) / (ticks - 1);
      show();
      userChange("variable", value);
    });
  }

  @Override
  public Object getObject() { return slider; }

  private void show() {
    showing = true;
    slider.setDoubleValue(value);
    showing = false;
  }

  @Override
  protected void applySwing(String property, Object value) {
    switch (property) {
      case "variable": this.value = toDouble(value); break;
      case "minimum": slider.setDoubleMinimum(toDouble(value)); break;
      case "maximum": slider.setDoubleMaximum(toDouble(value)); break;
      case "ticks": ticks = (int) toDouble(value); return;
      case "closest": closest = toBoolean(value); return;
      case "orientation":
        slider.setOrientation("VERTICAL".equals(value) ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL);
        return;
      default: return;
    }
    show();
  }
}
