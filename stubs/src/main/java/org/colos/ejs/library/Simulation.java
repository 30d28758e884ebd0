// Stands in for the library class org.colos.ejs.library.Simulation: runs a model and its view on a Swing timer, so that both change on the event thread alone.
package org.colos.ejs.library;

import java.awt.Dimension;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  private static final ResourceBundle ejsStrings = ResourceBundle.getBundle("org.colos.ejs.library.ejs_res");

  protected VideoUtilClass videoUtil = null;
  protected Object eMersion = null;
  private Model model;
  private View view;
  private final Timer timer = new Timer(50, e -> tick());
  private int stepsPerDisplay = 1;
  private boolean autoplay = false;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private final Map<String, Dimension> descriptionPages = new LinkedHashMap<>();

  /** Runs the task on the event thread, waiting for it */
  public static void onEdt(Runnable task) {
    if (SwingUtilities.isEventDispatchThread()) { task.run(); return; }
    try { SwingUtilities.invokeAndWait(task); }
    catch (InterruptedException exc) { Thread.currentThread().interrupt(); }
    catch (InvocationTargetException exc) { throw new RuntimeException(exc.getCause()); }
  }

  public static void setPathToLibrary(String path) { }
  public static String getEjsString(String key) { return ejsStrings.getString(key); }

  public void setCodebase(URL codebase) { }
  public void setUnderEjs(boolean underEjs) { }
  public void processArguments(String[] args) { }

  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public View getView() { return view; }

  public void setFPS(int fps) { timer.setDelay(1000 / fps); timer.setInitialDelay(1000 / fps); }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean play) { autoplay = play; }

  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }
  public void play() { timer.start(); }
  public void pause() { timer.stop(); }

  private void tick() {
    for (int i = 0; i < stepsPerDisplay && isPlaying(); i++) model._stepModel();
    update();
  }

  public void update() {
    onEdt(() -> {
      model._updateModel();
      view.update();
    });
  }

  public void reset() {
    onEdt(() -> {
      pause();
      model._resetModel();
      view.reset();
      model._initializeModel();
      update();
      if (autoplay) play();
    });
  }

  public void initialize() {
    onEdt(() -> {
      model._initializeModel();
      view.initialize();
      update();
    });
  }

  /**
   * Always an empty list in this stub, so onExit disposes of no window; in the library, this list
   * names the view's windows.
   */
  public List<String> getWindowsList() { return new ArrayList<>(); }

  /** Stops the run, frees the model and disposes of the view's own windows */
  public void onExit() {
    onEdt(() -> {
      pause();
      model._freeMemory();
      for (String name : getWindowsList()) {
        Object window = view.getElement(name).getObject();
        if (window instanceof Window) ((Window) window).dispose();
      }
    });
  }

  public LauncherApplet initEmersion() {
    eMersion = null;
    return model._getApplet();
  }

  // Locale

  public LocaleItem getLocaleItem() { return localeItem; }

  public void setLocaleItem(LocaleItem item, boolean ignored) {
    if (item != null) localeItem = item;
    onEdt(this::setViewLocale);
  }

  protected void setViewLocale() { view.update(); }

  public String translateString(String key, String defaultValue) {
    String value = Model.__translatorUtil == null ? null : Model.__translatorUtil.getString(key, localeItem);
    return value == null ? defaultValue : value;
  }

  // Description pages

  public void addDescriptionPage(String title, int width, int height) {
    descriptionPages.put(title, new Dimension(width, height));
  }

  public Set<String> getDescriptionPages() { return descriptionPages.keySet(); }

  /** Opens a window of the page's size with the HTML page that the model gives for the title */
  public void showDescriptionPage(String title) {
    HtmlPageInfo info = model._getHtmlPageInfo(title, localeItem);
    URL url = info == null ? null : ResourceLoader.getResource(info.getLink());
    JEditorPane pane = new JEditorPane("text/html", "");
    pane.setEditable(false);
    try { pane.setPage(url); }
    catch (Exception exc) { pane.setText("Page not found: " + (info == null ? title : info.getLink())); }
    JFrame frame = new JFrame(info == null ? title : info.getTitle());
    frame.add(new JScrollPane(pane));
    frame.setSize(descriptionPages.get(title));
    frame.setVisible(true);
  }
}
