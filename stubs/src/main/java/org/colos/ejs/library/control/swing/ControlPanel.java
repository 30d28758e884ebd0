// Stands in for the library class org.colos.ejs.library.control.swing.ControlPanel: a panel holding other elements.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

public class ControlPanel extends ControlSwingElement {
  private final JPanel panel = new JPanel(new BorderLayout());

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void applySwing(String property, Object value) {
    switch (property) {
      case "layout": panel.setLayout(toLayout(value.toString())); break;
      case "borderType":
        if ("LOWERED_ETCHED".equals(value)) panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        break;
      default:
    }
  }
}
