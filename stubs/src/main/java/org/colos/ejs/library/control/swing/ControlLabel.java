// Stands in for the library class org.colos.ejs.library.control.swing.ControlLabel: a text label.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

public class ControlLabel extends ControlSwingElement {
  private final JLabel label = new JLabel();

  @Override
  public Object getObject() { return label; }

  @Override
  protected void applySwing(String property, Object value) {
    switch (property) {
      case "text": label.setText(value.toString()); break;
      case "alignment": label.setHorizontalAlignment(toAlignment(value)); break;
      default:
    }
  }
}
