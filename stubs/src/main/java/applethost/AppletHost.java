// Host example, a stand-in for a browser's applet host (no applet host runs here): a Frame holding the applet, with the code base and the name=value parameters of the command line.
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import users.mmaloney.source.mem2_Projectile_APsim_pkg.mem2_Projectile_APsim;
import users.mmaloney.source.mem2_Projectile_APsim_pkg.mem2_Projectile_APsimApplet;

public class AppletHost implements AppletStub {
  public final Frame frame = new Frame("Projectile Motion");
  public final Applet applet;
  private final Map<String, String> parameters = new HashMap<>();
  private final URL codeBase;

  /** Each argument is a parameter name=value, such as locale=es or MoodleURL=... */
  public AppletHost(Applet applet, String[] args) throws MalformedURLException {
    for (String arg : args) {
      int equals = arg.indexOf('=');
      if (equals > 0) parameters.put(arg.substring(0, equals), arg.substring(equals + 1));
    }
    URL location = AppletHost.class.getProtectionDomain().getCodeSource().getLocation();
    codeBase = location.getPath().endsWith("/") ? location : new URL(location, ".");
    this.applet = applet;
    applet.setStub(this);
    applet.setPreferredSize(mem2_Projectile_APsim._getEjsAppletDimension());
    frame.add(applet);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        close();
        System.exit(0);
      }
    });
  }

  /** Initializes and starts the applet, and shows it */
  public void start() throws InterruptedException, InvocationTargetException {
    applet.init();
    applet.start();
    EventQueue.invokeAndWait(() -> {
      frame.pack();
      frame.setVisible(true);
    });
  }

  /** Stops and destroys the applet */
  public void close() {
    applet.stop();
    applet.destroy();
    frame.dispose();
  }

  public static void main(String[] args) throws Exception {
    new AppletHost(new mem2_Projectile_APsimApplet(), args).start();
  }

  @Override
  public boolean isActive() { return true; }

  @Override
  public URL getDocumentBase() { return codeBase; }

  @Override
  public URL getCodeBase() { return codeBase; }

  @Override
  public String getParameter(String name) { return parameters.get(name); }

  @Override
  public AppletContext getAppletContext() { return null; }

  @Override
  public void appletResize(int width, int height) { applet.setSize(width, height); }
}
