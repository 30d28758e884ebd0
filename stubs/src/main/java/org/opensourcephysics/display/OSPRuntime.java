// Stands in for the library class org.opensourcephysics.display.OSPRuntime: the runtime's look-and-feel settings.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  public static boolean loadTranslatorTool = true;
  public static boolean loadExportTool = true;

  /** There is no launcher here */
  public static boolean isLauncherMode() { return false; }

  /**
   * Sets whether frames and dialogs are decorated by the look and feel, and the look and feel:
   * CROSS_PLATFORM or METAL, SYSTEM, NIMBUS, or a class name. An unknown name keeps the look.
   */
  public static boolean setLookAndFeel(boolean decorateWindows, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    String className;
    switch (name.toUpperCase()) {
      case "CROSS_PLATFORM": case "METAL": className = UIManager.getCrossPlatformLookAndFeelClassName(); break;
      case "SYSTEM": className = UIManager.getSystemLookAndFeelClassName(); break;
      case "NIMBUS": className = "javax.swing.plaf.nimbus.NimbusLookAndFeel"; break;
      default: className = name;
    }
    try {
      UIManager.setLookAndFeel(className);
      return true;
    } catch (Exception exc) {
      System.err.println("Look and feel " + name + " not found: the current look is kept");
      return false;
    }
  }
}
