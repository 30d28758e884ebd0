// Stands in for the library class org.colos.ejs.library.LauncherApplet: an applet that holds a model and can take in its window.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;

import org.colos.ejs.library.control.swing.ControlFrame;

public abstract class LauncherApplet extends JApplet {
  protected Model _model;
  protected Simulation _simulation;
  protected View _view;

  /** The Frame that holds this applet, or null */
  public Frame getParentFrame() {
    Container c = getParent();
    while (c != null && !(c instanceof Frame)) c = c.getParent();
    return (Frame) c;
  }

  /** Moves the content of the named window into the applet; that window never shows */
  public void captureWindow(Model model, String name) {
    Simulation.onEdt(() -> {
      Object element = model._getView().getElement(name);
      if (element instanceof ControlFrame) ((ControlFrame) element).capture();
      getContentPane().add(model._getView().getComponent(name), BorderLayout.CENTER);
      validate();
    });
  }

  public abstract void _reset();
  public abstract void _initialize();
}
