// Part of the stand-in for the library's swing controls: what every Swing element takes (colours, place in its parent, children).
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlSwingElement extends ControlElement {
  private String position = BorderLayout.CENTER;

  @Override
  protected void apply(String property, Object value) {
    Component component = getComponent();
    switch (property) {
      case "background":
        component.setBackground(toColor(value));
        if (component instanceof JLabel) ((JLabel) component).setOpaque(true);
        break;
      case "foreground": component.setForeground(toColor(value)); break;
      case "position": position = toPosition(value.toString()); break;
      default: applySwing(property, value);
    }
  }

  /** The element's own properties; others are accepted and kept */
  protected void applySwing(String property, Object value) { }

  @Override
  protected void addChild(ControlElement child) {
    Container container = (Container) getComponent();
    if (container.getLayout() instanceof BorderLayout) container.add(child.getComponent(), ((ControlSwingElement) child).position);
    else container.add(child.getComponent());
    container.revalidate();
  }

  private static String toPosition(String place) {
    switch (place.toLowerCase()) {
      case "north": return BorderLayout.NORTH;
      case "south": return BorderLayout.SOUTH;
      case "east": return BorderLayout.EAST;
      case "west": return BorderLayout.WEST;
      default: return BorderLayout.CENTER;
    }
  }

  /** "border", or "GRID:rows,columns,hgap,vgap" */
  protected static LayoutManager toLayout(String layout) {
    // Any layout string other than a GRID one, such as a flow layout, gives a BorderLayout in this
    // stub, while the library builds the layout it names.
    if (!layout.toUpperCase().startsWith("GRID:")) return new BorderLayout();
    String[] p = layout.substring(5).split(",");
    return new GridLayout(Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()), Integer.parseInt(p[2].trim()), Integer.parseInt(p[3].trim()));
  }

  /** LEFT, CENTER or RIGHT */
  protected static int toAlignment(Object alignment) {
    switch (alignment.toString().toUpperCase()) {
      case "LEFT": return SwingConstants.LEFT;
      case "RIGHT": return SwingConstants.RIGHT;
      default: return SwingConstants.CENTER;
    }
  }
}
