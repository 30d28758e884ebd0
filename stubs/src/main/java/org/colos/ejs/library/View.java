// Stands in for the library interface org.colos.ejs.library.View: what the Simulation and the model call on a view.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  ControlElement getElement(String name);
  Component getComponent(String name);
  void reset();
  void initialize();
  void update();
}
