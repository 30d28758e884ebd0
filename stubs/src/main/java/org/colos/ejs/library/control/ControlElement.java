// Stands in for the library class org.colos.ejs.library.control.ControlElement: an element of a view, whose properties are constants, variables or expressions.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ControlElement {
  protected EjsControl control;
  protected String name;
  private final Map<String, String> boundVariables = new LinkedHashMap<>();
  private final Map<String, String> expressions = new LinkedHashMap<>();
  private String secondAction = null;

  /** What the view casts: the Swing component, the drawing panel or the drawable */
  public abstract Object getObject();

  /** The Swing component of the element, or null for a drawable */
  public Component getComponent() { return getObject() instanceof Component ? (Component) getObject() : null; }

  /** Takes a constant, a "quoted" text, a variable's name or a %expression% */
  public ControlElement setProperty(String property, String value) {
    boundVariables.remove(property);
    expressions.remove(property);
    if ("_ejs_SecondAction_".equals(property)) secondAction = value;
    else if ("parent".equals(property)) control.getElement(value).addChild(this);
    else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      expressions.put(property, value.substring(1, value.length() - 1));
      apply(property, control.invokeAction(expressions.get(property)));
    } else if (control.hasVariable(value)) {
      boundVariables.put(property, value);
      apply(property, control.getVariable(value));
    } else if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
      apply(property, value.substring(1, value.length() - 1));
    } else apply(property, value);
    return this;
  }

  /** Sets a property to its value: a Double, a Boolean or a String */
  protected abstract void apply(String property, Object value);

  /** Takes the bound values and the expressions anew */
  void update() {
    for (Map.Entry<String, String> entry : boundVariables.entrySet()) apply(entry.getKey(), control.getVariable(entry.getValue()));
    for (Map.Entry<String, String> entry : expressions.entrySet()) apply(entry.getKey(), control.invokeAction(entry.getValue()));
    afterUpdate();
  }

  /** What an element does once its values are taken at an update */
  protected void afterUpdate() { }

  /** Empties a trail or trace */
  protected void clear() { }

  /** Takes in a child element */
  protected void addChild(ControlElement child) { }

  void setControl(EjsControl control, String name) {
    this.control = control;
    this.name = name;
  }

  /** The user changed the variable of the property: the control stores it and runs its listeners, then the second action runs */
  protected void userChange(String property, Object value) {
    String variable = boundVariables.get(property);
    if (variable != null) control.variableChanged(variable, value);
    if (secondAction != null) control.invokeAction(secondAction);
  }

  /** The user ran an action: it runs, then the second action */
  protected void userAction(String action) {
    if (action != null) control.invokeAction(action);
    if (secondAction != null) control.invokeAction(secondAction);
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  /** A colour: a name such as RED, or r,g,b or r,g,b,a */
  protected static Color toColor(Object value) {
    String text = value.toString().trim();
    try {
      if (!text.contains(",")) return (Color) Color.class.getField(text.toUpperCase()).get(null);
      String[] parts = text.split(",");
      int[] c = new int[parts.length];
      for (int i = 0; i < parts.length; i++) c[i] = Integer.parseInt(parts[i].trim());
      return new Color(c[0], c[1], c[2], c.length > 3 ? c[3] : 255);
    } catch (ReflectiveOperationException | RuntimeException exc) {
      System.err.println("Not a colour: " + text);
      return null;
    }
  }

  /** Two numbers a,b */
  protected static int[] toPair(Object value) {
    String[] parts = value.toString().split(",");
    return new int[] { Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()) };
  }
}
