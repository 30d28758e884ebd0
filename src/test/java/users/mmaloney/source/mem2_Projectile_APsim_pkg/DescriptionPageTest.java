/*
 * Opens the model's description page from the drawing panel's popup menu in an applet host and
 * checks the page window's title, size and text.
 */
package users.mmaloney.source.mem2_Projectile_APsim_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Dimension;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

import applethost.AppletHost;

class DescriptionPageTest {
  private static final String TITLE = "Projectile Motion with Drag (AP Lab version)";

  @Test
  void rightClickOffersThePageAndOpensIt() throws Exception {
    AppletHost host = AppletTest.host();
    DrawingPanel2D panel = Gui.find(host.applet, DrawingPanel2D.class, p -> true);
    // A right-button press with the popup-trigger argument (the one before the button number) set
    // to true.
    Gui.run(() -> panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
        InputEvent.BUTTON3_DOWN_MASK, 40, 40, 1, true, MouseEvent.BUTTON3)));
    JPopupMenu menu = panel.getComponentPopupMenu();
    Gui.waitFor("the menu", menu::isShowing);
    // The page's title is the first item of the menu.
    JMenuItem item = (JMenuItem) menu.getComponent(0);
    assertEquals(TITLE, item.getText());

    Gui.run(item::doClick);
    Gui.waitFor("the page", () -> Gui.window(JFrame.class, f -> TITLE.equals(f.getTitle())) != null);
    JFrame page = Gui.window(JFrame.class, f -> TITLE.equals(f.getTitle()));
    // The page opens in a JFrame of fixed size 647 by 318.
    assertEquals(new Dimension(647, 318), page.getSize());
    JEditorPane text = Gui.find(page.getContentPane(), JEditorPane.class, p -> true);
    // The page loads on another thread: its text is read under the document's lock
    String[] html = {""};
    Gui.waitFor("the page's text", () -> {
      text.getDocument().render(() -> html[0] = text.getText());
      return html[0].contains("<b>Shoot</b>");
    });
  }
}
