/*
 * Starts the program through main and checks the window it opens: its title and bounds, and the
 * layout of the drawing panel, the readouts above it and the controls below.
 */
package users.mmaloney.source.mem2_Projectile_APsim_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

class ProgramWindowTest {
  @Test
  void mainOpensTheWindowWithItsControls() throws Exception {
    mem2_Projectile_APsim.main(new String[0]);
    Gui.waitFor("the window", () -> Gui.window(JFrame.class, f -> "Projectile Motion".equals(f.getTitle())) != null);
    JFrame frame = Gui.window(JFrame.class, f -> "Projectile Motion".equals(f.getTitle()));
    assertEquals(new Rectangle(10, 10, 950, 525), Gui.onEdt(frame::getBounds));
    Container content = frame.getContentPane();
    BorderLayout layout = (BorderLayout) content.getLayout();
    assertTrue(layout.getLayoutComponent(BorderLayout.CENTER) instanceof DrawingPanel2D);

    JPanel top = (JPanel) layout.getLayoutComponent(BorderLayout.NORTH);
    // Label texts in traversal order, which in these panels is their layout order.
    assertEquals(List.of("t: ", "x: ", "y: ", "vx: ", "vy: "), texts(top));

    JPanel bottom = (JPanel) layout.getLayoutComponent(BorderLayout.SOUTH);
    // 11 columns and 22 components give two rows of controls.
    assertEquals(11, ((GridLayout) bottom.getLayout()).getColumns());
    assertEquals(22, bottom.getComponentCount());
    assertEquals(List.of(" v0 ", "theta ", "Drag ", "startH: ", "No Drag", "Vectors", "(m/s) ", "(deg) ", "  ", "(m) "), texts(bottom));
    // The simulation runs when the program starts; the test waits for that run to land, when the
    // second button reads Play, before reading the buttons.
    Gui.waitFor("the start's landing", () -> Gui.all(bottom, AbstractButton.class).get(1).getText().equals("Play"));
    // Both show boxes carry the text Show; the labels No Drag and Vectors tell them apart.
    assertEquals(List.of("Shoot", "Play", "Show", "Show"),
        Gui.all(bottom, AbstractButton.class).stream().map(AbstractButton::getText).collect(Collectors.toList()));
  }

  private static List<String> texts(Container panel) {
    return Gui.all(panel, JLabel.class).stream().map(JLabel::getText).collect(Collectors.toList());
  }
}
