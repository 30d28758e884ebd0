package users.mmaloney.source.mem2_Projectile_APsim_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementTrail;

class mem2_Projectile_APsimView extends EjsControl implements View {

  private mem2_Projectile_APsimSimulation _simulation;
  private mem2_Projectile_APsim _model;

  public Component drawingFrame;
  public DrawingPanel2D drawingPanel;
  public ElementShape cliff;
  public ElementShape ground;
  public ElementTrail trail2;
  public ElementTrail trail;
  public InteractiveTrace ghost;
  public ElementShape projectile;
  public ElementArrow V0Arrow;
  public ElementArrow VxArrow;
  public ElementArrow VyArrow;
  public ElementArrow VArrow;
  public JPanel buttonsPanel;
  public JButton resetButton;
  public JLabel v0Label;
  public JTextField v0;
  public JLabel thetaLabel;
  public JTextField theta;
  public JLabel DragCoeffLabel;
  public JTextField DragCoeff;
  public JLabel startH;
  public JTextField Hvalue;
  public JLabel Trail2b;
  public JLabel vectorsLabel;
  public JButton twoStateButton;
  public JLabel v0Label2;
  public JSliderDouble v0slider;
  public JLabel thetaLabel2;
  public JSliderDouble thetaslider;
  public JLabel DragCoeffLabel2;
  public JSliderDouble dragslider;
  public JLabel yolabel2;
  public JSliderDouble y0slider;
  public JCheckBox Trail2;
  public JCheckBox vectors;
  public JPanel topPanel;
  public JLabel time;
  public JTextField timeValue;
  public JLabel xlabel;
  public JTextField xpos;
  public JLabel ylabel;
  public JTextField ypos;
  public JLabel Vxlabel;
  public JTextField vxvalue;
  public JLabel vylabel;
  public JTextField vyvalue;

  /**
   * One flag per model variable. While a flag is false, propagateValues() leaves that control
   * alone, so a value the user has just entered is not overwritten by the older model value before
   * read(String) copies it into the model. blockVariable() clears a flag; read(String) and reset()
   * set it again. A new variable needs an entry here and in read(String), propagateValues(),
   * blockVariable(), reset() and the listener list in the constructor.
   */
  private boolean __g_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __tresist_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __hangtime_canBeChanged__ = true;
  private boolean __b_canBeChanged__ = true;
  private boolean __x0_canBeChanged__ = true;
  private boolean __y0_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __x2_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __y2_canBeChanged__ = true;
  private boolean __v0_canBeChanged__ = true;
  private boolean __theta_canBeChanged__ = true;
  private boolean __vx0_canBeChanged__ = true;
  private boolean __vy0_canBeChanged__ = true;
  private boolean __vx_canBeChanged__ = true;
  private boolean __vx2_canBeChanged__ = true;
  private boolean __vy_canBeChanged__ = true;
  private boolean __vy2_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __trailstate_canBeChanged__ = true;
  private boolean __vectorstate_canBeChanged__ = true;

  public mem2_Projectile_APsimView(mem2_Projectile_APsimSimulation _simulation, String _name, Frame _frame) {
    super (_simulation, _name, _frame);
    this._simulation = _simulation;
    // getModel() must return a mem2_Projectile_APsim; anything else fails here with a
    // ClassCastException.
    this._model = (mem2_Projectile_APsim) _simulation.getModel();
    // The back-reference is set before anything else here, so the model already points at this
    // view when _resetModel() runs below.
    _model._view = this;

    // These names let action strings in createControl(), such as "_model._onExit()" and
    // "_model._method_for_resetButton_action()", find their targets. Renaming a target breaks
    // every string that uses it.
    addTarget("_simulation",this._simulation);
    addTarget("_model",this._model);
    // The model is reset and initialize() runs before any control exists, so the first update()
    // below already sees starting values.
    _model._resetModel();
    initialize();
    setUpdateSimulation (false); // This is to prevent reset from signaling the simulation
    // When the property is not set, getProperty returns null and the URL constructor throws. The
    // empty catch then leaves the user codebase as it was, and a malformed value is ignored the
    // same way.
    try { setUserCodebase (new URL (System.getProperty ("jnlp.codebase"))); } catch (Exception exc) { }
    // Runs before createControl(), while updates are still kept from the simulation.
    update();
    // Swing components are built on the event dispatch thread. invokeAndWait blocks the
    // constructor until createControl() has finished, so the lines after it can rely on every
    // element existing. If createControl() throws, the trace is printed and the constructor
    // carries on with whatever elements were added.
    try {
      if (SwingUtilities.isEventDispatchThread())
        createControl();
      else
        SwingUtilities.invokeAndWait (new Runnable() { public void run() { mem2_Projectile_APsimView.this.createControl(); }});
    } catch (InvocationTargetException exc) { exc.printStackTrace(); }
    catch (InterruptedException exc) { exc.printStackTrace(); }
    // Runs only after createControl() has completed, so every element already exists.
    addElementsMenuEntries();
    update(); // this will also "read" all variable values
    setUpdateSimulation (true); // Allow simulation to be signaled
    // Listeners to variable updates
    // Listeners are registered last, so none existed during the two update() calls above. Each is
    // keyed by a variable name and its action string passes that same name to apply. The names
    // must match those in read(String) and propagateValues(); _isPlaying and _isPaused have no
    // listener.
    addListener("g","apply(\"g\")");
    addListener("t","apply(\"t\")");
    addListener("tresist","apply(\"tresist\")");
    addListener("dt","apply(\"dt\")");
    addListener("hangtime","apply(\"hangtime\")");
    addListener("b","apply(\"b\")");
    addListener("x0","apply(\"x0\")");
    addListener("y0","apply(\"y0\")");
    addListener("x","apply(\"x\")");
    addListener("x2","apply(\"x2\")");
    addListener("y","apply(\"y\")");
    addListener("y2","apply(\"y2\")");
    addListener("v0","apply(\"v0\")");
    addListener("theta","apply(\"theta\")");
    addListener("vx0","apply(\"vx0\")");
    addListener("vy0","apply(\"vy0\")");
    addListener("vx","apply(\"vx\")");
    addListener("vx2","apply(\"vx2\")");
    addListener("vy","apply(\"vy\")");
    addListener("vy2","apply(\"vy2\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("trailstate","apply(\"trailstate\")");
    addListener("vectorstate","apply(\"vectorstate\")");
  } // end of constructor

  /**
   * The no-argument read() copies nothing. Values come back from the controls one at a time
   * through read(String).
   */
  public void read () {
  } // end of method read()

  /**
   * Copies one named value from the view into the model and unblocks it, so the next
   * propagateValues() sends it back out. The checks are not chained with else, but the names are
   * distinct, so at most one matches. An unknown or null name matches none and changes nothing.
   */
  public void read (String _n) {
    if ("g".equals(_n)) { _model.g = getDouble("g"); __g_canBeChanged__ = true; } // reading relevant variable
    if ("t".equals(_n)) { _model.t = getDouble("t"); __t_canBeChanged__ = true; } // reading relevant variable
    if ("tresist".equals(_n)) { _model.tresist = getDouble("tresist"); __tresist_canBeChanged__ = true; } // reading relevant variable
    if ("dt".equals(_n)) { _model.dt = getDouble("dt"); __dt_canBeChanged__ = true; } // reading relevant variable
    if ("hangtime".equals(_n)) { _model.hangtime = getDouble("hangtime"); __hangtime_canBeChanged__ = true; } // reading relevant variable
    if ("b".equals(_n)) { _model.b = getDouble("b"); __b_canBeChanged__ = true; } // reading relevant variable
    if ("x0".equals(_n)) { _model.x0 = getDouble("x0"); __x0_canBeChanged__ = true; } // reading relevant variable
    if ("y0".equals(_n)) { _model.y0 = getDouble("y0"); __y0_canBeChanged__ = true; } // reading relevant variable
    if ("x".equals(_n)) { _model.x = getDouble("x"); __x_canBeChanged__ = true; } // reading relevant variable
    if ("x2".equals(_n)) { _model.x2 = getDouble("x2"); __x2_canBeChanged__ = true; } // reading relevant variable
    if ("y".equals(_n)) { _model.y = getDouble("y"); __y_canBeChanged__ = true; } // reading relevant variable
    if ("y2".equals(_n)) { _model.y2 = getDouble("y2"); __y2_canBeChanged__ = true; } // reading relevant variable
    if ("v0".equals(_n)) { _model.v0 = getDouble("v0"); __v0_canBeChanged__ = true; } // reading relevant variable
    if ("theta".equals(_n)) { _model.theta = getDouble("theta"); __theta_canBeChanged__ = true; } // reading relevant variable
    if ("vx0".equals(_n)) { _model.vx0 = getDouble("vx0"); __vx0_canBeChanged__ = true; } // reading relevant variable
    if ("vy0".equals(_n)) { _model.vy0 = getDouble("vy0"); __vy0_canBeChanged__ = true; } // reading relevant variable
    if ("vx".equals(_n)) { _model.vx = getDouble("vx"); __vx_canBeChanged__ = true; } // reading relevant variable
    if ("vx2".equals(_n)) { _model.vx2 = getDouble("vx2"); __vx2_canBeChanged__ = true; } // reading relevant variable
    if ("vy".equals(_n)) { _model.vy = getDouble("vy"); __vy_canBeChanged__ = true; } // reading relevant variable
    if ("vy2".equals(_n)) { _model.vy2 = getDouble("vy2"); __vy2_canBeChanged__ = true; } // reading relevant variable
    if ("xmax".equals(_n)) { _model.xmax = getDouble("xmax"); __xmax_canBeChanged__ = true; } // reading relevant variable
    if ("ymax".equals(_n)) { _model.ymax = getDouble("ymax"); __ymax_canBeChanged__ = true; } // reading relevant variable
    // trailstate and vectorstate are read as booleans. They are bound to the Trail2 and vectors
    // check boxes and set the visibility of trail2 and of VxArrow, VyArrow and VArrow.
    if ("trailstate".equals(_n)) { _model.trailstate = getBoolean("trailstate"); __trailstate_canBeChanged__ = true; } // reading relevant variable
    if ("vectorstate".equals(_n)) { _model.vectorstate = getBoolean("vectorstate"); __vectorstate_canBeChanged__ = true; } // reading relevant variable
  } // end of method read(_n)

  @Override
  public void propagateValues () {
    // _isPlaying and _isPaused have no flag and are sent on every call. twoStateButton is bound to
    // _isPaused, so its text follows the simulation state.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // A blocked variable is skipped, so its control keeps what the user entered until read(String)
    // takes it.
    if (__g_canBeChanged__) { setValue("g",_model.g); } // sets variable value
    if (__t_canBeChanged__) { setValue("t",_model.t); } // sets variable value
    if (__tresist_canBeChanged__) { setValue("tresist",_model.tresist); } // sets variable value
    if (__dt_canBeChanged__) { setValue("dt",_model.dt); } // sets variable value
    if (__hangtime_canBeChanged__) { setValue("hangtime",_model.hangtime); } // sets variable value
    if (__b_canBeChanged__) { setValue("b",_model.b); } // sets variable value
    if (__x0_canBeChanged__) { setValue("x0",_model.x0); } // sets variable value
    if (__y0_canBeChanged__) { setValue("y0",_model.y0); } // sets variable value
    if (__x_canBeChanged__) { setValue("x",_model.x); } // sets variable value
    if (__x2_canBeChanged__) { setValue("x2",_model.x2); } // sets variable value
    if (__y_canBeChanged__) { setValue("y",_model.y); } // sets variable value
    if (__y2_canBeChanged__) { setValue("y2",_model.y2); } // sets variable value
    if (__v0_canBeChanged__) { setValue("v0",_model.v0); } // sets variable value
    if (__theta_canBeChanged__) { setValue("theta",_model.theta); } // sets variable value
    if (__vx0_canBeChanged__) { setValue("vx0",_model.vx0); } // sets variable value
    if (__vy0_canBeChanged__) { setValue("vy0",_model.vy0); } // sets variable value
    if (__vx_canBeChanged__) { setValue("vx",_model.vx); } // sets variable value
    if (__vx2_canBeChanged__) { setValue("vx2",_model.vx2); } // sets variable value
    if (__vy_canBeChanged__) { setValue("vy",_model.vy); } // sets variable value
    if (__vy2_canBeChanged__) { setValue("vy2",_model.vy2); } // sets variable value
    if (__xmax_canBeChanged__) { setValue("xmax",_model.xmax); } // sets variable value
    if (__ymax_canBeChanged__) { setValue("ymax",_model.ymax); } // sets variable value
    if (__trailstate_canBeChanged__) { setValue("trailstate",_model.trailstate); } // sets variable value
    if (__vectorstate_canBeChanged__) { setValue("vectorstate",_model.vectorstate); } // sets variable value
  } // end of method propagateValues()

  /**
   * Names not listed here are ignored. A block lasts until read(String) is called for the same
   * name, or until reset().
   */
  public void blockVariable (String _n) { // if a variable can be changed locally, this method must include it
    if ("g".equals(_n)) { __g_canBeChanged__ = false; }
    if ("t".equals(_n)) { __t_canBeChanged__ = false; }
    if ("tresist".equals(_n)) { __tresist_canBeChanged__ = false; }
    if ("dt".equals(_n)) { __dt_canBeChanged__ = false; }
    if ("hangtime".equals(_n)) { __hangtime_canBeChanged__ = false; }
    if ("b".equals(_n)) { __b_canBeChanged__ = false; }
    if ("x0".equals(_n)) { __x0_canBeChanged__ = false; }
    if ("y0".equals(_n)) { __y0_canBeChanged__ = false; }
    if ("x".equals(_n)) { __x_canBeChanged__ = false; }
    if ("x2".equals(_n)) { __x2_canBeChanged__ = false; }
    if ("y".equals(_n)) { __y_canBeChanged__ = false; }
    if ("y2".equals(_n)) { __y2_canBeChanged__ = false; }
    if ("v0".equals(_n)) { __v0_canBeChanged__ = false; }
    if ("theta".equals(_n)) { __theta_canBeChanged__ = false; }
    if ("vx0".equals(_n)) { __vx0_canBeChanged__ = false; }
    if ("vy0".equals(_n)) { __vy0_canBeChanged__ = false; }
    if ("vx".equals(_n)) { __vx_canBeChanged__ = false; }
    if ("vx2".equals(_n)) { __vx2_canBeChanged__ = false; }
    if ("vy".equals(_n)) { __vy_canBeChanged__ = false; }
    if ("vy2".equals(_n)) { __vy2_canBeChanged__ = false; }
    if ("xmax".equals(_n)) { __xmax_canBeChanged__ = false; }
    if ("ymax".equals(_n)) { __ymax_canBeChanged__ = false; }
    if ("trailstate".equals(_n)) { __trailstate_canBeChanged__ = false; }
    if ("vectorstate".equals(_n)) { __vectorstate_canBeChanged__ = false; }
  } // end of method blockVariable()

  /**
   * Elements are added parents first: "parent" names an element that must already exist, so
   * drawingFrame precedes drawingPanel and each panel precedes its children. A value such as "x0"
   * or "trailstate" binds a property to the model variable of that name. A string between % signs
   * is an expression calling a method on _model. Plain numbers and colours are constants.
   */
  private void createControl () {
    // "_TOP_SECRET_" is added first as a hidden 100 by 100 frame, and no element below names it as
    // a parent.
    addElement(new ControlFrame(),"_TOP_SECRET_" ).setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Closing this frame exits and runs _model._onExit(). Title and size go through
    // translateString with the same keys reset() uses. The size default "950,525" is width, then
    // height.
    drawingFrame = (Component) addElement(new ControlFrame (),"drawingFrame" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("exit","true") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("onExit","_model._onExit()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("waitForReset","true") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Projectile Motion\"")) // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("layout","border") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("visible","true") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("location","10,10") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("size",_simulation.translateString("View.drawingFrame.size","\"950,525\"")).getObject(); // $NON-NLS-1$ $NON-NLS-2$
    // Autoscaling is off, so the axes stay at x -1 to 14 and y -1 to 7.5 however far the
    // projectile goes. With square false the two axes are scaled separately to fill the frame's
    // center.
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("position","center") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","drawingFrame") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("autoscaleX","false") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("autoscaleY","false") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("minimumX","-1") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("maximumX","14") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("minimumY","-1") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("maximumY","7.5") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("square","false") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("xMarginPercentage","5") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("yMarginPercentage","5") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("aliasing","true") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("background","240,240,240").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    // sizeY is bound to y0, so the cliff's height follows the launch height. With the SOUTH anchor
    // at y = 0 the block stands on the ground line; for example, y0 = 1.5 gives a block from 0 up
    // to 1.5, level with V0Arrow's start.
    cliff = (ElementShape) addElement(new ControlShape2D(),"cliff" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","drawingPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("x","-.4") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("y","0") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("sizeX","1") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("sizeY","y0") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("enabledPosition","true") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("style","RECTANGLE") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("elementposition","SOUTH") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("fillColor","GRAY").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    // The NORTH_WEST anchor puts the top-left corner at (-4, 0), so the strip covers x from -4 to
    // 296 and y from -1 to 0. That fills the bottom of the visible range below the cliff's base.
    ground = (ElementShape) addElement(new ControlShape2D(),"ground" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","drawingPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("x","-4") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("y","0") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("sizeX","300") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("sizeY","1") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("style","RECTANGLE") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("elementposition","NORTH_WEST") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("lineColor","ORANGE") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("fillColor","ORANGE").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    // Plots (x2, y2) and is shown only while trailstate is true. With norepeat set, a point equal
    // to the previous one is not added again, so a stopped run does not keep growing the trail.
    trail2 = (ElementTrail) addElement(new ControlTrail2D(),"trail2" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","drawingPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("inputX","x2") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("inputY","y2") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("visible","trailstate") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("norepeat","true") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("lineColor","CYAN").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    // Always visible; draws the path of (x, y), the point the projectile sits on.
    trail = (ElementTrail) addElement(new ControlTrail2D(),"trail" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","drawingPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("inputX","x") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("inputY","y") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("norepeat","true") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("lineColor","200,220,208").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    // A second record of (x, y), drawn as separate ellipses instead of a line. The secondary
    // colour's alpha is 120 of 255, so the markers are translucent. skippoints 10 thins out the
    // points that get a marker.
    ghost = (InteractiveTrace) addElement(new ControlTrace(),"ghost" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","drawingPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("x","x") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("y","y") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("skippoints","10") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("norepeat","true") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("connected","false") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("style","ELLIPSE") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("markersize","11") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("secondaryColor","255,255,255,120") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("elementposition","SOUTH").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    // 0.2 wide and 0.24 high in world units. The SOUTH anchor puts its bottom edge on (x, y), so
    // at y = 0 it rests on the top of the ground strip.
    projectile = (ElementShape) addElement(new ControlShape2D(),"projectile" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","drawingPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("x","x") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("y","y") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("sizeX",".2") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("sizeY",".24") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("elementposition","SOUTH") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("fillColor","BLACK").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    // Anchored at the launch point (x0, y0), not at the moving position. It has no visible
    // binding, so it stays on screen whatever vectorstate is. Its components come from model
    // methods evaluated on each update.
    V0Arrow = (ElementArrow) addElement(new ControlArrow2D(),"V0Arrow" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","drawingPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("x","x0") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("y","y0") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("sizeX","%_model._method_for_V0Arrow_sizeX()%") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("sizeY","%_model._method_for_V0Arrow_sizeY()%") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("enabledPosition","true") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("enabledSize","true") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("style","ARROW") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("lineColor","128,0,128") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("fillColor","128,0,128") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("lineWidth","3").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    // A fixed sizeY of 0 keeps this arrow horizontal. Its colour 0,192,255 matches the vxvalue
    // background, pairing the arrow with its readout, so change both together.
    VxArrow = (ElementArrow) addElement(new ControlArrow2D(),"VxArrow" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","drawingPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("x","x") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("y","y") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("sizeX","%_model._method_for_VxArrow_sizeX()%") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("sizeY","0") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("visible","vectorstate") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("enabledPosition","true") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("enabledSize","true") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("style","ARROW") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("lineColor","0,192,255") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("fillColor","0,192,255") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("lineWidth","2").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    // A fixed sizeX of 0 keeps this arrow vertical. RED matches the vyvalue background.
    VyArrow = (ElementArrow) addElement(new ControlArrow2D(),"VyArrow" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","drawingPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("x","x") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("y","y") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("sizeX","0") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("sizeY","%_model._method_for_VyArrow_sizeY()%") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("visible","vectorstate") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("enabledPosition","true") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("enabledSize","true") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("style","ARROW") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("lineColor","RED") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("fillColor","RED") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("lineWidth","2").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    // Same colour as V0Arrow but with line width 2 instead of 3. It starts at (x, y) and is hidden
    // together with the other two when vectorstate is false.
    VArrow = (ElementArrow) addElement(new ControlArrow2D(),"VArrow" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","drawingPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("x","x") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("y","y") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("sizeX","%_model._method_for_VArrow_sizeX()%") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("sizeY","%_model._method_for_VArrow_sizeY()%") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("visible","vectorstate") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("enabledPosition","true") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("enabledSize","true") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("style","ARROW") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("lineColor","128,0,128") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("fillColor","128,0,128") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("lineWidth","2").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    // The grid has no fixed row count and 11 columns, so children fill it row by row in the order
    // they are added below. The first 11 (resetButton through vectorsLabel) form the top row and
    // the next 11 (twoStateButton through vectors) the bottom row. This puts each slider under its
    // text field and each unit label under its name label. Adding, removing or reordering one
    // child shifts every later cell by one column.
    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("position","south") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","drawingFrame") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("layout","GRID:0,11,0,0") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("borderType","LOWERED_ETCHED").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    // Takes the first grid cell. Pressing it runs the model's reset-button method.
    resetButton = (JButton) addElement(new ControlButton(),"resetButton" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","buttonsPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("text",_simulation.translateString("View.resetButton.text","\"Shoot\"")) // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("action","_model._method_for_resetButton_action()").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    v0Label = (JLabel) addElement(new ControlLabel(),"v0Label" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","buttonsPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("text",_simulation.translateString("View.v0Label.text","\" v0 \"")) // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("alignment","RIGHT").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    // The v0 field and v0slider are both bound to v0, so typing and sliding change the same
    // variable. The format shows one decimal place.
    v0 = (JTextField) addElement(new ControlParsedNumberField(),"v0" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","buttonsPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("variable","v0") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("format",_simulation.translateString("View.v0.format","\"0.0 m/s\"")) // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("editable","true") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("background","128,0,128") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("foreground","WHITE").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    thetaLabel = (JLabel) addElement(new ControlLabel(),"thetaLabel" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","buttonsPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("text",_simulation.translateString("View.thetaLabel.text","\"theta \"")) // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("alignment","RIGHT").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    // theta is in degrees, as the "0 deg" format and the 0 to 90 slider show.
    theta = (JTextField) addElement(new ControlParsedNumberField(),"theta" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","buttonsPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("variable","theta") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("format",_simulation.translateString("View.theta.format","\"0 deg\"")) // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("editable","true").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    DragCoeffLabel = (JLabel) addElement(new ControlLabel(),"DragCoeffLabel" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","buttonsPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("text",_simulation.translateString("View.DragCoeffLabel.text","\"Drag \"")) // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("alignment","RIGHT").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    // The control is named DragCoeff but bound to b; dragslider is bound to b as well. The format
    // shows three decimals, finer than the slider's 0.01 steps.
    DragCoeff = (JTextField) addElement(new ControlParsedNumberField(),"DragCoeff" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","buttonsPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("variable","b") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("format",_simulation.translateString("View.DragCoeff.format","\"0.000\"")) // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("editable","true").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    startH = (JLabel) addElement(new ControlLabel(),"startH" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","buttonsPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("text",_simulation.translateString("View.startH.text","\"startH: \"")) // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("alignment","RIGHT").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    // Hvalue, y0slider and the cliff's height all use y0.
    Hvalue = (JTextField) addElement(new ControlParsedNumberField(),"Hvalue" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","buttonsPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("variable","y0") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("format",_simulation.translateString("View.Hvalue.format","\"0.0 m\"")) // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("editable","true").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    Trail2b = (JLabel) addElement(new ControlLabel(),"Trail2b" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","buttonsPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("text",_simulation.translateString("View.Trail2b.text","\"No Drag\"")) // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("alignment","CENTER") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("background","0,255,255").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    vectorsLabel = (JLabel) addElement(new ControlLabel(),"vectorsLabel" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","buttonsPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("text",_simulation.translateString("View.vectorsLabel.text","\"Vectors\"")) // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("alignment","CENTER") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("background","192,64,255") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("foreground","WHITE").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    // Bound to _isPaused. While the simulation is paused the button reads "Play" and runs
    // actionOn; otherwise it reads "Pause" and runs actionOff.
    twoStateButton = (JButton) addElement(new ControlTwoStateButton(),"twoStateButton" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","buttonsPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("variable","_isPaused") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("textOn",_simulation.translateString("View.twoStateButton.textOn","\"Play\"")) // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("actionOn","_model._method_for_twoStateButton_actionOn()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("textOff",_simulation.translateString("View.twoStateButton.textOff","\"Pause\"")) // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("actionOff","_model._method_for_twoStateButton_actionOff()").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    v0Label2 = (JLabel) addElement(new ControlLabel(),"v0Label2" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","buttonsPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("text",_simulation.translateString("View.v0Label2.text","\"(m/s) \"")) // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("alignment","RIGHT").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    // 21 ticks over 0 to 10 give steps of 0.5 m/s; with closest set, the value snaps to the
    // nearest tick.
    v0slider = (JSliderDouble) addElement(new ControlSlider(),"v0slider" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","buttonsPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("variable","v0") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("minimum","0.0") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("maximum","10") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("ticks","21") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("closest","true") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("background","128,0,128") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("foreground","WHITE").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    thetaLabel2 = (JLabel) addElement(new ControlLabel(),"thetaLabel2" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","buttonsPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("text",_simulation.translateString("View.thetaLabel2.text","\"(deg) \"")) // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("alignment","RIGHT").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    // 91 ticks over 0 to 90 give steps of 1 degree.
    thetaslider = (JSliderDouble) addElement(new ControlSlider(),"thetaslider" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","buttonsPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("variable","theta") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("minimum","0") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("maximum","90") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("orientation","HORIZONTAL") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("ticks","91") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("closest","true").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    // Its text is blank, but it still fills the grid cell under DragCoeffLabel, so dragslider
    // lands under DragCoeff.
    DragCoeffLabel2 = (JLabel) addElement(new ControlLabel(),"DragCoeffLabel2" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","buttonsPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("text",_simulation.translateString("View.DragCoeffLabel2.text","\"  \"")) // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("alignment","RIGHT").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    // 11 ticks over 0 to 0.1 give steps of 0.01.
    dragslider = (JSliderDouble) addElement(new ControlSlider(),"dragslider" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","buttonsPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("variable","b") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("minimum","0.0") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("maximum",".1") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("ticks","11") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("closest","true").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    yolabel2 = (JLabel) addElement(new ControlLabel(),"yolabel2" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","buttonsPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("text",_simulation.translateString("View.yolabel2.text","\"(m) \"")) // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("alignment","RIGHT").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    // 21 ticks over 0 to 2 give steps of 0.1 m.
    y0slider = (JSliderDouble) addElement(new ControlSlider(),"y0slider" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","buttonsPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("variable","y0") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("minimum","0.0") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("maximum","2") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("ticks","21") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("closest","true").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    // Lands in the bottom row under Trail2b, with the same cyan background, and starts unselected.
    Trail2 = (JCheckBox) addElement(new ControlCheckBox(),"Trail2" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","buttonsPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("variable","trailstate") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("selected","false") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("text",_simulation.translateString("View.Trail2.text","\"Show\"")) // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("alignment","CENTER") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("background","0,255,255").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    // Sits under vectorsLabel with the same colours, and starts unselected.
    vectors = (JCheckBox) addElement(new ControlCheckBox(),"vectors" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","buttonsPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("variable","vectorstate") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("selected","false") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("text",_simulation.translateString("View.vectors.text","\"Show\"")) // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("alignment","CENTER") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("background","192,64,255") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("foreground","WHITE").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    // 10 columns and exactly 10 children below, so the readouts form a single row of label and
    // value pairs.
    topPanel = (JPanel) addElement(new ControlPanel(),"topPanel" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("position","north") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","drawingFrame") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("layout","GRID:0,10,0,0") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("background","YELLOW").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    time = (JLabel) addElement(new ControlLabel(),"time" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","topPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("text",_simulation.translateString("View.time.text","\"t: \"")) // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("alignment","RIGHT").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    // The value fields in this panel only display model values and cannot be edited.
    timeValue = (JTextField) addElement(new ControlParsedNumberField(),"timeValue" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","topPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("variable","t") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("format",_simulation.translateString("View.timeValue.format","\"0.00 s\"")) // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("editable","false").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    xlabel = (JLabel) addElement(new ControlLabel(),"xlabel" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","topPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("text",_simulation.translateString("View.xlabel.text","\"x: \"")) // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("alignment","RIGHT").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    xpos = (JTextField) addElement(new ControlParsedNumberField(),"xpos" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","topPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("variable","x") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("format",_simulation.translateString("View.xpos.format","\"0.00 m\"")) // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("editable","false").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    ylabel = (JLabel) addElement(new ControlLabel(),"ylabel" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","topPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("text",_simulation.translateString("View.ylabel.text","\"y: \"")) // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("alignment","RIGHT").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    ypos = (JTextField) addElement(new ControlParsedNumberField(),"ypos" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","topPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("variable","y") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("format",_simulation.translateString("View.ypos.format","\"0.00 m\"")) // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("editable","false").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    Vxlabel = (JLabel) addElement(new ControlLabel(),"Vxlabel" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","topPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("text",_simulation.translateString("View.Vxlabel.text","\"vx: \"")) // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("alignment","RIGHT").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    vxvalue = (JTextField) addElement(new ControlParsedNumberField(),"vxvalue" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","topPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("variable","vx") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("format",_simulation.translateString("View.vxvalue.format","\"0.00 m/s\"")) // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("editable","false") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("background","0,192,255") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("foreground","BLACK").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    vylabel = (JLabel) addElement(new ControlLabel(),"vylabel" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","topPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("text",_simulation.translateString("View.vylabel.text","\"vy: \"")) // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("alignment","RIGHT").getObject(); // $NON-NLS-1$ $NON-NLS-2$
    vyvalue = (JTextField) addElement(new ControlParsedNumberField(),"vyvalue" ) // $NON-NLS-1$
           .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("parent","topPanel") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("variable","vy") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("format",_simulation.translateString("View.vyvalue.format","\"0.00 m/s\"")) // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("editable","false") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("background","RED") // $NON-NLS-1$  $NON-NLS-2$
           .setProperty("foreground","BLACK").getObject(); // $NON-NLS-1$ $NON-NLS-2$
  } // end of createControl()

  /**
   * Restores the literal look set up in createControl(), then unblocks every variable. The flags
   * are set before super.reset(), so nothing blocked during the previous run is still blocked when
   * the base reset runs.
   */
  @Override
  public void reset () {
    // Makes the frame visible again and restores its title; exit, onExit, layout, location and
    // size are not re-applied.
    getElement("drawingFrame") .setProperty("title", _simulation.translateString("View.drawingFrame.title","\"Projectile Motion\"")).setProperty("visible","true"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$ $NON-NLS-5$
    // These values repeat the ones in createControl(). A change made in only one place shows up
    // only before the first reset or only after it.
    getElement("drawingPanel") .setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1").setProperty("maximumX","14").setProperty("minimumY","-1").setProperty("maximumY","7.5").setProperty("square","false").setProperty("xMarginPercentage","5").setProperty("yMarginPercentage","5").setProperty("aliasing","true").setProperty("background","240,240,240"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$ $NON-NLS-5$ $NON-NLS-6$ $NON-NLS-7$ $NON-NLS-8$ $NON-NLS-9$ $NON-NLS-10$ $NON-NLS-11$ $NON-NLS-12$ $NON-NLS-13$ $NON-NLS-14$ $NON-NLS-15$ $NON-NLS-16$ $NON-NLS-17$ $NON-NLS-18$ $NON-NLS-19$ $NON-NLS-20$
    // reset() re-applies only the literal properties from createControl(). Properties bound to
    // variables or expressions, such as sizeY = y0 here, are left to the regular variable updates.
    getElement("cliff") .setProperty("x","-.4").setProperty("y","0").setProperty("sizeX","1").setProperty("enabledPosition","true").setProperty("style","RECTANGLE").setProperty("elementposition","SOUTH").setProperty("fillColor","GRAY"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$ $NON-NLS-5$ $NON-NLS-6$ $NON-NLS-7$ $NON-NLS-8$ $NON-NLS-9$ $NON-NLS-10$ $NON-NLS-11$ $NON-NLS-12$
    getElement("ground") .setProperty("x","-4").setProperty("y","0").setProperty("sizeX","300").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","ORANGE").setProperty("fillColor","ORANGE"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$ $NON-NLS-5$ $NON-NLS-6$ $NON-NLS-7$ $NON-NLS-8$ $NON-NLS-9$ $NON-NLS-10$ $NON-NLS-11$ $NON-NLS-12$
    getElement("trail2") .setProperty("norepeat","true").setProperty("lineColor","CYAN"); // $NON-NLS-1$ $NON-NLS-2$
    getElement("trail") .setProperty("norepeat","true").setProperty("lineColor","200,220,208"); // $NON-NLS-1$ $NON-NLS-2$
    getElement("ghost") .setProperty("skippoints","10").setProperty("norepeat","true").setProperty("connected","false").setProperty("style","ELLIPSE").setProperty("markersize","11").setProperty("secondaryColor","255,255,255,120").setProperty("elementposition","SOUTH"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$ $NON-NLS-5$ $NON-NLS-6$ $NON-NLS-7$ $NON-NLS-8$ $NON-NLS-9$ $NON-NLS-10$ $NON-NLS-11$ $NON-NLS-12$ $NON-NLS-13$
    getElement("projectile") .setProperty("sizeX",".2").setProperty("sizeY",".24").setProperty("elementposition","SOUTH").setProperty("fillColor","BLACK"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$ $NON-NLS-5$ $NON-NLS-6$
    getElement("V0Arrow") .setProperty("enabledPosition","true").setProperty("enabledSize","true").setProperty("style","ARROW").setProperty("lineColor","128,0,128").setProperty("fillColor","128,0,128").setProperty("lineWidth","3"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$ $NON-NLS-5$ $NON-NLS-6$ $NON-NLS-7$ $NON-NLS-8$ $NON-NLS-9$ $NON-NLS-10$ $NON-NLS-11$ $NON-NLS-12$
    getElement("VxArrow") .setProperty("sizeY","0").setProperty("enabledPosition","true").setProperty("enabledSize","true").setProperty("style","ARROW").setProperty("lineColor","0,192,255").setProperty("fillColor","0,192,255").setProperty("lineWidth","2"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$ $NON-NLS-5$ $NON-NLS-6$ $NON-NLS-7$ $NON-NLS-8$ $NON-NLS-9$ $NON-NLS-10$ $NON-NLS-11$ $NON-NLS-12$
    getElement("VyArrow") .setProperty("sizeX","0").setProperty("enabledPosition","true").setProperty("enabledSize","true").setProperty("style","ARROW").setProperty("lineColor","RED").setProperty("fillColor","RED").setProperty("lineWidth","2"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$ $NON-NLS-5$ $NON-NLS-6$ $NON-NLS-7$ $NON-NLS-8$ $NON-NLS-9$ $NON-NLS-10$ $NON-NLS-11$ $NON-NLS-12$
    getElement("VArrow") .setProperty("enabledPosition","true").setProperty("enabledSize","true").setProperty("style","ARROW").setProperty("lineColor","128,0,128").setProperty("fillColor","128,0,128").setProperty("lineWidth","2"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$ $NON-NLS-5$ $NON-NLS-6$ $NON-NLS-7$ $NON-NLS-8$ $NON-NLS-9$ $NON-NLS-10$ $NON-NLS-11$ $NON-NLS-12$
    // Only the border is re-applied; position and layout stay as createControl() set them.
    getElement("buttonsPanel") .setProperty("borderType","LOWERED_ETCHED"); // $NON-NLS-1$ $NON-NLS-2$
    getElement("resetButton") .setProperty("text",_simulation.translateString("View.resetButton.text","\"Shoot\"")); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$
    getElement("v0Label") .setProperty("text",_simulation.translateString("View.v0Label.text","\" v0 \"")).setProperty("alignment","RIGHT"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$
    getElement("v0") .setProperty("format",_simulation.translateString("View.v0.format","\"0.0 m/s\"")).setProperty("editable","true").setProperty("background","128,0,128").setProperty("foreground","WHITE"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$ $NON-NLS-5$ $NON-NLS-6$ $NON-NLS-7$ $NON-NLS-8$ $NON-NLS-9$
    getElement("thetaLabel") .setProperty("text",_simulation.translateString("View.thetaLabel.text","\"theta \"")).setProperty("alignment","RIGHT"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$
    getElement("theta") .setProperty("format",_simulation.translateString("View.theta.format","\"0 deg\"")).setProperty("editable","true"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$
    getElement("DragCoeffLabel") .setProperty("text",_simulation.translateString("View.DragCoeffLabel.text","\"Drag \"")).setProperty("alignment","RIGHT"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$
    getElement("DragCoeff") .setProperty("format",_simulation.translateString("View.DragCoeff.format","\"0.000\"")).setProperty("editable","true"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$
    getElement("startH") .setProperty("text",_simulation.translateString("View.startH.text","\"startH: \"")).setProperty("alignment","RIGHT"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$
    getElement("Hvalue") .setProperty("format",_simulation.translateString("View.Hvalue.format","\"0.0 m\"")).setProperty("editable","true"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$
    getElement("Trail2b") .setProperty("text",_simulation.translateString("View.Trail2b.text","\"No Drag\"")).setProperty("alignment","CENTER").setProperty("background","0,255,255"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$ $NON-NLS-5$
    getElement("vectorsLabel") .setProperty("text",_simulation.translateString("View.vectorsLabel.text","\"Vectors\"")).setProperty("alignment","CENTER").setProperty("background","192,64,255").setProperty("foreground","WHITE"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$ $NON-NLS-5$ $NON-NLS-6$ $NON-NLS-7$ $NON-NLS-8$
    getElement("twoStateButton") .setProperty("textOn",_simulation.translateString("View.twoStateButton.textOn","\"Play\"")).setProperty("textOff",_simulation.translateString("View.twoStateButton.textOff","\"Pause\"")); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$
    getElement("v0Label2") .setProperty("text",_simulation.translateString("View.v0Label2.text","\"(m/s) \"")).setProperty("alignment","RIGHT"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$
    getElement("v0slider") .setProperty("minimum","0.0").setProperty("maximum","10").setProperty("ticks","21").setProperty("closest","true").setProperty("background","128,0,128").setProperty("foreground","WHITE"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$ $NON-NLS-5$ $NON-NLS-6$ $NON-NLS-7$ $NON-NLS-8$ $NON-NLS-9$ $NON-NLS-10$
    getElement("thetaLabel2") .setProperty("text",_simulation.translateString("View.thetaLabel2.text","\"(deg) \"")).setProperty("alignment","RIGHT"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$
    getElement("thetaslider") .setProperty("minimum","0").setProperty("maximum","90").setProperty("orientation","HORIZONTAL").setProperty("ticks","91").setProperty("closest","true"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$ $NON-NLS-5$ $NON-NLS-6$
    getElement("DragCoeffLabel2") .setProperty("text",_simulation.translateString("View.DragCoeffLabel2.text","\"  \"")).setProperty("alignment","RIGHT"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$
    getElement("dragslider") .setProperty("minimum","0.0").setProperty("maximum",".1").setProperty("ticks","11").setProperty("closest","true"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$ $NON-NLS-5$ $NON-NLS-6$
    getElement("yolabel2") .setProperty("text",_simulation.translateString("View.yolabel2.text","\"(m) \"")).setProperty("alignment","RIGHT"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$
    getElement("y0slider") .setProperty("minimum","0.0").setProperty("maximum","2").setProperty("ticks","21").setProperty("closest","true"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$ $NON-NLS-5$ $NON-NLS-6$
    getElement("Trail2") .setProperty("selected","false").setProperty("text",_simulation.translateString("View.Trail2.text","\"Show\"")).setProperty("alignment","CENTER").setProperty("background","0,255,255"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$ $NON-NLS-5$ $NON-NLS-6$ $NON-NLS-7$ $NON-NLS-8$
    getElement("vectors") .setProperty("selected","false").setProperty("text",_simulation.translateString("View.vectors.text","\"Show\"")).setProperty("alignment","CENTER").setProperty("background","192,64,255").setProperty("foreground","WHITE"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$ $NON-NLS-5$ $NON-NLS-6$ $NON-NLS-7$ $NON-NLS-8$ $NON-NLS-9$ $NON-NLS-10$
    getElement("topPanel") .setProperty("background","YELLOW"); // $NON-NLS-1$ $NON-NLS-2$
    getElement("time") .setProperty("text",_simulation.translateString("View.time.text","\"t: \"")).setProperty("alignment","RIGHT"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$
    getElement("timeValue") .setProperty("format",_simulation.translateString("View.timeValue.format","\"0.00 s\"")).setProperty("editable","false"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$
    getElement("xlabel") .setProperty("text",_simulation.translateString("View.xlabel.text","\"x: \"")).setProperty("alignment","RIGHT"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$
    getElement("xpos") .setProperty("format",_simulation.translateString("View.xpos.format","\"0.00 m\"")).setProperty("editable","false"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$
    getElement("ylabel") .setProperty("text",_simulation.translateString("View.ylabel.text","\"y: \"")).setProperty("alignment","RIGHT"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$
    getElement("ypos") .setProperty("format",_simulation.translateString("View.ypos.format","\"0.00 m\"")).setProperty("editable","false"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$
    getElement("Vxlabel") .setProperty("text",_simulation.translateString("View.Vxlabel.text","\"vx: \"")).setProperty("alignment","RIGHT"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$
    getElement("vxvalue") .setProperty("format",_simulation.translateString("View.vxvalue.format","\"0.00 m/s\"")).setProperty("editable","false").setProperty("background","0,192,255").setProperty("foreground","BLACK"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$ $NON-NLS-5$ $NON-NLS-6$ $NON-NLS-7$
    getElement("vylabel") .setProperty("text",_simulation.translateString("View.vylabel.text","\"vy: \"")).setProperty("alignment","RIGHT"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$
    getElement("vyvalue") .setProperty("format",_simulation.translateString("View.vyvalue.format","\"0.00 m/s\"")).setProperty("editable","false").setProperty("background","RED").setProperty("foreground","BLACK"); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$ $NON-NLS-5$ $NON-NLS-6$ $NON-NLS-7$
    __g_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __tresist_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __hangtime_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __x0_canBeChanged__ = true;
    __y0_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __y2_canBeChanged__ = true;
    __v0_canBeChanged__ = true;
    __theta_canBeChanged__ = true;
    __vx0_canBeChanged__ = true;
    __vy0_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __vx2_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __vy2_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __trailstate_canBeChanged__ = true;
    __vectorstate_canBeChanged__ = true;
    super.reset();
  } // end of method reset()

} // end of mem2_Projectile_APsimView class

// END OF CODE FILE
