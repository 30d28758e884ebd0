// Stands in for the library class org.colos.ejs.library.control.swing.ControlFrame: a window of the view, or, where the view was made with its name and a frame, only its content panel.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlSwingElement {
  private final JPanel content = new JPanel(new BorderLayout());
  private JFrame frame = null;
  private boolean captured = false;
  private boolean exit = false;
  private String onExit = null;

  @Override
  public Object getObject() { return frame == null ? content : frame; }

  @Override
  public Component getComponent() { return content; }

  /** Taken into an applet: the window never shows */
  public void capture() {
    captured = true;
    if (frame != null) frame.dispose();
  }

  private JFrame frame() {
    if (frame == null && !captured && !control.isEmbedded(name)) {
      frame = new JFrame(EjsControl.getDefaultScreenConfiguration());
      frame.setContentPane(content);
      frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
      frame.addWindowListener(new WindowAdapter() {
        @Override
        public void windowClosing(WindowEvent event) {
          if (onExit != null) control.invokeAction(onExit);
          frame.dispose();
          if (exit) System.exit(0);
        }
      });
    }
    return frame;
  }

  @Override
  protected void applySwing(String property, Object value) {
    switch (property) {
      case "layout": content.setLayout(toLayout(value.toString())); break;
      case "exit": exit = toBoolean(value); break;
      case "onExit": onExit = value.toString(); break;
      default:
        if (frame() != null) applyWindow(property, value);
    }
  }

  private void applyWindow(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "visible": frame.setVisible(toBoolean(value) && !captured); break;
      case "size": { int[] size = toPair(value); frame.setSize(size[0], size[1]); break; }
      case "location": {
        int[] place = toPair(value);
        Rectangle screen = frame.getGraphicsConfiguration().getBounds();
        frame.setLocation(screen.x + place[0], screen.y + place[1]);
        break;
      }
      default:
    }
  }
}
