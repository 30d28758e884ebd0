/*
 * Builds and configures the simulation for the projectile model. The constructor links the
 * simulation to the model, builds the view and gives the model a reference to it, and then sets
 * frame rate, steps per display, autoplay and locale. The locale comes from the applet's "locale"
 * parameter when there is one. setViewLocale pushes translated labels and number formats onto
 * named view elements. initEmersion adds a Moodle connection only when the launcher carries a
 * MoodleURL parameter.
 */
package users.mmaloney.source.mem2_Projectile_APsim_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class mem2_Projectile_APsimSimulation extends Simulation {
	public mem2_Projectile_APsimSimulation(mem2_Projectile_APsim _model, String _name, Frame _frame, URL _codebase,
			boolean _durable_view) {
		videoUtil = new VideoUtilClass();
		// System.getProperty can throw a SecurityException, for example inside a sandboxed applet,
		// so any failure here is treated as not running under EJS.
		try {
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception exc) {
			setUnderEjs(false);
		}
		setCodebase(_codebase);
		setModel(_model);
		// The model's back-reference is set before the view is built, because the view receives
		// this simulation in its constructor.
		_model._simulation = this;
		// One expression both stores the new view in the model's _view field and registers it with
		// the simulation.
		setView(_model._view = new mem2_Projectile_APsimView(this, _name, _frame));
		// Window capture is only attempted when the model runs as an applet, since only then is
		// _getApplet usable.
		if (_model._isApplet())
			_model._getApplet().captureWindow(_model, "drawingFrame");
		setFPS(20);
		// The model decides how many steps run between redraws, while redraws are capped at 20
		// frames per second.
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// The two branches differ only in order: a durable view turns autoplay on before reset,
		// otherwise reset runs first.
		if (_durable_view) {
			setAutoplay(true);
			reset();
		} else {
			reset();
			setAutoplay(true);
		}
		addDescriptionPage("Projectile Motion with Drag (AP Lab version)", 647, 318);
		// Without an applet, or with no "locale" parameter, the current locale item is reapplied;
		// otherwise the parameter is mapped through LocaleItem.
		if (_model._getApplet() == null || _model._getApplet().getParameter("locale") == null)
			setLocaleItem(getLocaleItem(), false);
		else
			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
	}

	/**
	 * Returns a fresh list each call, holding only the main window's name.
	 */
	public java.util.List<String> getWindowsList() {
		java.util.List<String> list = new java.util.ArrayList<>();
		list.add("drawingFrame");
		return list;
	}

	public String getMainWindow() {
		return "drawingFrame";
	}

	protected void setViewLocale() {
		// Each translateString call takes a resource key and a quoted default, so untranslated
		// locales still get a title and a "950,525" window size.
		getView().getElement("drawingFrame").setProperty("title", translateString("View.drawingFrame.title", "\"Projectile Motion\"")).setProperty("size", translateString("View.drawingFrame.size", "\"950,525\""));
		getView().getElement("drawingPanel");
		getView().getElement("cliff");
		getView().getElement("ground");
		getView().getElement("trail2");
		getView().getElement("trail");
		getView().getElement("ghost");
		getView().getElement("projectile");
		getView().getElement("V0Arrow");
		getView().getElement("VxArrow");
		getView().getElement("VyArrow");
		getView().getElement("VArrow");
		getView().getElement("buttonsPanel");
		getView().getElement("resetButton").setProperty("text", translateString("View.resetButton.text", "\"Shoot\""));
		getView().getElement("v0Label").setProperty("text", translateString("View.v0Label.text", "\" v0 \""));
		getView().getElement("v0").setProperty("format", translateString("View.v0.format", "\"0.0 m/s\""));
		getView().getElement("thetaLabel").setProperty("text", translateString("View.thetaLabel.text", "\"theta \""));
		getView().getElement("theta").setProperty("format", translateString("View.theta.format", "\"0 deg\""));
		getView().getElement("DragCoeffLabel").setProperty("text", translateString("View.DragCoeffLabel.text", "\"Drag \""));
		getView().getElement("DragCoeff").setProperty("format", translateString("View.DragCoeff.format", "\"0.000\""));
		getView().getElement("startH").setProperty("text", translateString("View.startH.text", "\"startH: \""));
		getView().getElement("Hvalue").setProperty("format", translateString("View.Hvalue.format", "\"0.0 m\""));
		getView().getElement("Trail2b").setProperty("text", translateString("View.Trail2b.text", "\"No Drag\""));
		getView().getElement("vectorsLabel").setProperty("text", translateString("View.vectorsLabel.text", "\"Vectors\""));
		// The two-state button needs both texts: "Play" for its on state and "Pause" for its off
		// state.
		getView().getElement("twoStateButton").setProperty("textOn", translateString("View.twoStateButton.textOn", "\"Play\"")).setProperty("textOff", translateString("View.twoStateButton.textOff", "\"Pause\""));
		getView().getElement("v0Label2").setProperty("text", translateString("View.v0Label2.text", "\"(m/s) \""));
		getView().getElement("v0slider");
		getView().getElement("thetaLabel2").setProperty("text", translateString("View.thetaLabel2.text", "\"(deg) \""));
		getView().getElement("thetaslider");
		getView().getElement("DragCoeffLabel2").setProperty("text", translateString("View.DragCoeffLabel2.text", "\"  \""));
		getView().getElement("dragslider");
		getView().getElement("yolabel2").setProperty("text", translateString("View.yolabel2.text", "\"(m) \""));
		getView().getElement("y0slider");
		getView().getElement("Trail2").setProperty("text", translateString("View.Trail2.text", "\"Show\""));
		getView().getElement("vectors").setProperty("text", translateString("View.vectors.text", "\"Show\""));
		getView().getElement("topPanel");
		getView().getElement("time").setProperty("text", translateString("View.time.text", "\"t: \""));
		getView().getElement("timeValue").setProperty("format", translateString("View.timeValue.format", "\"0.00 s\""));
		getView().getElement("xlabel").setProperty("text", translateString("View.xlabel.text", "\"x: \""));
		getView().getElement("xpos").setProperty("format", translateString("View.xpos.format", "\"0.00 m\""));
		getView().getElement("ylabel").setProperty("text", translateString("View.ylabel.text", "\"y: \""));
		getView().getElement("ypos").setProperty("format", translateString("View.ypos.format", "\"0.00 m\""));
		getView().getElement("Vxlabel").setProperty("text", translateString("View.Vxlabel.text", "\"vx: \""));
		getView().getElement("vxvalue").setProperty("format", translateString("View.vxvalue.format", "\"0.00 m/s\""));
		getView().getElement("vylabel").setProperty("text", translateString("View.vylabel.text", "\"vy: \""));
		getView().getElement("vyvalue").setProperty("format", translateString("View.vyvalue.format", "\"0.00 m/s\""));
		// Runs after all element properties above have been set.
		super.setViewLocale();
	}

	public org.colos.ejs.library.LauncherApplet initEmersion() {
		org.colos.ejs.library.LauncherApplet launcher = super.initEmersion();
		// The Moodle connection is created only when a launcher exists and carries a MoodleURL
		// parameter; otherwise eMersion keeps whatever the superclass set.
		if (launcher != null && launcher.getParameter("MoodleURL") != null)
			eMersion = new org.colos.ejs.library.MoodleConnection(launcher, this);
		return launcher;
	}
}
