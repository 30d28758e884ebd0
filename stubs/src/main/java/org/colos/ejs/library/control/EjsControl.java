// Stands in for the library class org.colos.ejs.library.control.EjsControl: a view's table of variables, its elements and its actions.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class EjsControl {
  private static int defaultScreen = -1;
  private final Simulation simulation;
  private final String windowName;
  private final Frame ownerFrame;
  private final Map<String, Object> variables = new HashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private boolean updateSimulation = true;

  /** With a window name and a frame, the frame of that name makes no window: the caller places its content */
  public EjsControl(Object simulation, String windowName, Frame ownerFrame) {
    this.simulation = (Simulation) simulation;
    this.windowName = windowName;
    this.ownerFrame = ownerFrame;
  }

  /** Frames open on that screen where it exists */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  /** The configuration of the default screen, or null for the default one */
  public static GraphicsConfiguration getDefaultScreenConfiguration() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    return defaultScreen >= 0 && defaultScreen < screens.length ? screens[defaultScreen].getDefaultConfiguration() : null;
  }

  /** Whether the element of that name is placed by the caller instead of making a window */
  public boolean isEmbedded(String name) { return ownerFrame != null && name.equals(windowName); }

  public void setUserCodebase(URL codebase) { }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  public void addTarget(String name, Object target) { targets.put(name, target); }

  // The table of variables

  public void setValue(String name, double value) { variables.put(name, value); }
  public void setValue(String name, boolean value) { variables.put(name, value); }
  public double getDouble(String name) { return ControlElement.toDouble(variables.get(name)); }
  public boolean getBoolean(String name) { return Boolean.TRUE.equals(variables.get(name)); }
  boolean hasVariable(String name) { return variables.containsKey(name); }
  Object getVariable(String name) { return variables.get(name); }

  /** The view's: copies the model's values into the table */
  public void propagateValues() { }

  /** The view's: copies the value of the table into the model */
  public void read(String name) { }

  /** The view's: keeps the model's value from overwriting the table until it is read */
  public void blockVariable(String name) { }

  public void apply(String name) { read(name); }

  public void addListener(String name, String action) {
    listeners.computeIfAbsent(name, key -> new ArrayList<>()).add(action);
  }

  /** A user's change to a variable: stored, blocked, then its listeners run */
  void variableChanged(String name, Object value) {
    variables.put(name, value);
    blockVariable(name);
    for (String action : listeners.getOrDefault(name, new ArrayList<>())) invokeAction(action);
  }

  /** Runs "[target.]method()" or "method(\"text\")" on the target, or on this control when there is none */
  public Object invokeAction(String action) {
    int open = action.indexOf('(');
    String head = action.substring(0, open).trim();
    String argument = action.substring(open + 1, action.lastIndexOf(')')).trim().replace("\"", "");
    int dot = head.lastIndexOf('.');
    Object target = dot < 0 ? this : targets.get(head.substring(0, dot));
    String method = head.substring(dot + 1);
    try {
      if (argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
      return target.getClass().getMethod(method, String.class).invoke(target, argument);
    } catch (InvocationTargetException exc) {
      exc.getCause().printStackTrace();
    } catch (ReflectiveOperationException | RuntimeException exc) {
      System.err.println("Cannot run the action " + action + ": " + exc);
    }
    return null;
  }

  /** Updates the simulation (constraints, then view) while allowed, else the view alone */
  public void updateAfterModelAction() {
    if (updateSimulation) simulation.update();
    else update();
  }

  // The elements

  public ControlElement addElement(ControlElement element, String name) {
    elements.put(name, element);
    element.setControl(this, name);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    return element == null ? null : element.getComponent();
  }

  /** On the event thread, like every change to the view's components */
  public void update() {
    Simulation.onEdt(() -> {
      propagateValues();
      for (ControlElement element : elements.values()) {
        element.update();
        if (element.getObject() instanceof DrawingPanel2D) ((DrawingPanel2D) element.getObject()).repaint();
      }
    });
  }

  /** Empties the trails and traces, then updates */
  public void reset() { clearAndUpdate(); }

  public void initialize() { clearAndUpdate(); }

  private void clearAndUpdate() {
    for (ControlElement element : elements.values()) element.clear();
    update();
  }

  /** Each drawing panel gets a right-click menu with an entry per description page, listed when it opens */
  public void addElementsMenuEntries() {
    for (ControlElement element : elements.values()) {
      if (!(element.getObject() instanceof DrawingPanel2D)) continue;
      ((DrawingPanel2D) element.getObject()).setComponentPopupMenu(new JPopupMenu() {
        @Override
        public void show(Component invoker, int x, int y) {
          removeAll();
          for (String title : simulation.getDescriptionPages()) {
            JMenuItem item = new JMenuItem(title);
            item.addActionListener(event -> simulation.showDescriptionPage(title));
            add(item);
          }
          super.show(invoker, x, y);
        }
      });
    }
  }
}
