// Stands in for the library class org.colos.ejs.library.control.swing.ControlParsedNumberField: a field that shows a number in its format and takes the number typed.
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ControlParsedNumberField extends ControlSwingElement {
  private static final Pattern NUMBER = Pattern.compile("\\s*[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?");
  private static final Color REFUSED = new Color(255, 160, 160);
  private final JTextField field = new JTextField();
  private final DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
  private DecimalFormat format = new DecimalFormat("0.00", symbols);
  private double value = 0.0;
  private boolean typing = false;
  private boolean showing = false;
  private Color background;

  public ControlParsedNumberField() {
    symbols.setNaN("NaN");
    background = field.getBackground();
    field.addActionListener(event -> commit());
    field.getDocument().addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent event) { typing |= !showing; }
      public void removeUpdate(DocumentEvent event) { typing |= !showing; }
      public void changedUpdate(DocumentEvent event) { }
    });
    field.addFocusListener(new FocusAdapter() {
      @Override
      public void focusLost(FocusEvent event) { typing = false; show(); }
    });
  }

  @Override
  public Object getObject() { return field; }

  /** Enter takes the number typed (a unit after it may stay); text with no number is refused */
  private void commit() {
    // This stub reads only a leading number literal, so "2*pi" commits 2 and "abc" is refused,
    // while the library field evaluates such expressions.
    Matcher number = NUMBER.matcher(field.getText());
    if (!number.lookingAt()) {
      field.setBackground(REFUSED);
      return;
    }
    value = Double.parseDouble(number.group().trim());
    typing = false;
    show();
    userChange("variable", value);
  }

  private void show() {
    if (typing) return;
    showing = true;
    field.setText(format.format(value));
    field.setBackground(background);
    showing = false;
  }

  @Override
  protected void apply(String property, Object value) {
    if ("background".equals(property)) background = toColor(value);
    super.apply(property, value);
  }

  @Override
  protected void applySwing(String property, Object value) {
    switch (property) {
      case "variable": this.value = toDouble(value); break;
      case "format": format = new DecimalFormat(value.toString(), symbols); break;
      case "editable": field.setEditable(toBoolean(value)); return;
      default: return;
    }
    show();
  }
}
