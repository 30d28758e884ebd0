// Stands in for the library class org.colos.ejs.library.control.swing.ControlTwoStateButton: while its variable is true it shows textOn and runs actionOn, else textOff and actionOff.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

public class ControlTwoStateButton extends ControlSwingElement {
  private final JButton button = new JButton();
  private boolean on = false;
  private String textOn = "", textOff = "", actionOn = null, actionOff = null;

  public ControlTwoStateButton() { button.addActionListener(event -> userAction(on ? actionOn : actionOff)); }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void applySwing(String property, Object value) {
    switch (property) {
      case "variable": on = toBoolean(value); break;
      case "textOn": textOn = value.toString(); break;
      case "textOff": textOff = value.toString(); break;
      case "actionOn": actionOn = value.toString(); break;
      case "actionOff": actionOff = value.toString(); break;
      default: return;
    }
    button.setText(on ? textOn : textOff);
  }
}
