/*
 * Starts the projectile-with-drag model as a browser applet and hands the launcher lifecycle calls
 * (reset, initialize, stop) on to that model. init builds the model, then takes its simulation and
 * view, so those two are only set once init has run.
 */
package users.mmaloney.source.mem2_Projectile_APsim_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class mem2_Projectile_APsimApplet extends LauncherApplet {

  static {
    // These run once when the class loads, before any init call, so the translator and export
    // tools are turned off for every instance.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  }

  @Override
  public void init() {
    super.init();
    ResourceLoader.addAppletSearchPath("/users/mmaloney/source/"); // for absolute paths
    ResourceLoader.addSearchPath(getCodeBase() + "users/mmaloney/source/"); // for local-relative paths w/ applet
    ResourceLoader
        .addSearchPath("users/mmaloney/source/"); // for local-relative paths w/ application
    // Registers the intro HTML page under the model's title before the model is built.
    mem2_Projectile_APsim._addHtmlPageInfo("Projectile Motion with Drag (AP Lab version)", "_default_", "Projectile Motion with Drag (AP Lab version)","./mem2_Projectile_APsim_Intro 1.html");
    // With a parent frame the model is told the name of its main window, "drawingFrame", and given
    // that frame; without one, both arguments are null.
    if (this.getParentFrame() != null) {
      _model = new mem2_Projectile_APsim("drawingFrame", this.getParentFrame(), this.getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
      _model = new mem2_Projectile_APsim(null, null, this.getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // Runs only after _simulation is set, since both branches above assign it.
    _simulation.initEmersion();
  }

  @Override
  public void _reset() {
    _model._reset();
  }

  @Override
  public void _initialize() {
    _model._initialize();
  }

  @Override
  public void stop() {
    // When the applet stops, the model's exit handling runs.
    _model._onExit();
  }

}
