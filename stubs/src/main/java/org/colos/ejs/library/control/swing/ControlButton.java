// Stands in for the library class org.colos.ejs.library.control.swing.ControlButton: a button that runs an action.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

public class ControlButton extends ControlSwingElement {
  private final JButton button = new JButton();
  private String action = null;

  public ControlButton() { button.addActionListener(event -> userAction(action)); }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void applySwing(String property, Object value) {
    switch (property) {
      case "text": button.setText(value.toString()); break;
      case "action": action = value.toString(); break;
      default:
    }
  }
}
