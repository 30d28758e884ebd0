// Stands in for the library class org.colos.ejs.library.control.swing.ControlCheckBox: a check box bound to a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

public class ControlCheckBox extends ControlSwingElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() { box.addActionListener(event -> userChange("variable", box.isSelected())); }

  @Override
  public Object getObject() { return box; }

  @Override
  protected void applySwing(String property, Object value) {
    switch (property) {
      case "variable": case "selected": box.setSelected(toBoolean(value)); break;
      case "text": box.setText(value.toString()); break;
      case "alignment": box.setHorizontalAlignment(toAlignment(value)); break;
      default:
    }
  }
}
