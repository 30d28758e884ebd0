// Plain stand-in for the library class org.colos.ejs.library.MoodleConnection: it keeps the MoodleURL, and no learning-management server is reached.
package org.colos.ejs.library;

public class MoodleConnection {
  private final String moodleURL;

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    moodleURL = applet.getParameter("MoodleURL");
    System.err.println("MoodleConnection: no learning-management server is reached here (MoodleURL " + moodleURL + ")");
  }
}
