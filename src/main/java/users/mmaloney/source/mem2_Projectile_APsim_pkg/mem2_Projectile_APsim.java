/*
 * Simulates a projectile launched from (x0, y0) at speed v0 and angle theta in degrees, and
 * integrates two trajectories side by side. The first adds a drag term proportional to speed
 * squared, scaled by b. The second uses gravity alone. _stepModel advances both ODE inner classes,
 * which copy the shared public fields into their own state arrays, integrate one dt through an
 * event solver and copy the results back. _updateModel then runs _constraints1, which derives
 * launch components, analytic flight time, range and peak height, and pauses once a trajectory
 * drops below y = 0. Static helpers parse startup arguments and keep a per-locale map of HTML
 * pages before any instance exists.
 */
package users.mmaloney.source.mem2_Projectile_APsim_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class mem2_Projectile_APsim extends Model {
/** The associated Simulation */
  public mem2_Projectile_APsimSimulation _simulation=null;

  /** The associated View */
  public mem2_Projectile_APsimView _view=null;

  /** The top model */
  public mem2_Projectile_APsim _model=this;


  /** Constructs the HTML files data. For internal use */
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

  /** Add an HTML page location. For internal use. */
  public static void _addHtmlPageInfo (String pageKey,String localeStr,String pageTitle, String pageLocation) {
    // The set for a key is created on first use, so a key stays registered even if no entry is
    // ever added to it.
    Set<HtmlPageInfo> pageSet = __htmlPagesMap.get (pageKey);
    if(pageSet==null) {
      pageSet = new HashSet<>();
      __htmlPagesMap.put(pageKey,pageSet);
    }
    // A locale string that LocaleItem does not recognise yields null, and that entry is silently
    // skipped.
    LocaleItem locale = LocaleItem.getLocaleItem(localeStr);
    if(locale!=null) pageSet.add(new HtmlPageInfo(locale,pageTitle,pageLocation));
  }

  /** Gets an HTML page location. For internal use. */
  public static HtmlPageInfo _getHtmlPageClassInfo(String pageKey , LocaleItem localeItem) {
    // An exact locale match returns at once. Otherwise the last default-locale entry met during
    // iteration is returned, or null if there is none. With several default entries, HashSet
    // iteration order decides which one wins.
    Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(pageKey);
    if(pageSet==null) return null;
    HtmlPageInfo pageInfo = null;
    for(HtmlPageInfo info : pageSet) {
      if(info.getLocaleItem().isDefaultItem()) pageInfo = info;
      if(info.getLocaleItem().equals(localeItem)) return info;
    }
    return pageInfo;
  }

  /** Method _getHtmlPageInfo
  * @param pageKey the String identifying the requested page
  * @param locale the requested LocaleItem
  * @return the HtmlPageInfo
  */
 public HtmlPageInfo _getHtmlPageInfo(String pageKey , LocaleItem locale) {
   // Delegates to the static lookup, so every instance shares the single class-wide page map.
   return _getHtmlPageClassInfo(pageKey,locale);
 }


  /**
   * Gets the Ejs model name
   * @return the model name
   */
  public static String _getEjsModel() {
    return "/users/mmaloney/source/mem2_Projectile_APsim.xml";
  }

  /**
   * Gets the Ejs model path
   * @return the model path
   */
  public static String _getModelDirectory() {
    return "users/mmaloney/source/";
  }

  /**
   * Gets the dimension of the EJS Applet
   * @return the dimension
   */
  public static Dimension _getEjsAppletDimension() {
    return new Dimension(950, 548);
  }

  /**
   * Gets the list of the user's resources
   * @return the URLs
   */
  public static Set<String> _getEjsResources() {
    // A new empty set is returned on each call, so a caller that changes it affects no other
    // caller.
    return new HashSet<String>();
  }

  /** Performs common initialization tasks
   *  @param args the application arguments
   *  @return true if the simulation may go on
   */
  public static boolean _common_initialization(String[] args) {
    String lookAndFeel = null;
    // Windows are decorated unless told otherwise, and the last decorate flag in args wins. The
    // choice only takes effect together with a look-and-feel value.
    boolean decorate = true;
    // Check for Ejs args
    if(args!=null) {
      for(int i=0;i<args.length;i++) {
        // "-_lookAndFeel" consumes the following argument, if there is one, as its value.
        if(args[i].equals("-_lookAndFeel") && i+1<args.length) {
          i++;
          lookAndFeel = args[i];
        } else if(args[i].equals("-_decorateWindows")) {
          decorate = true;
        } else if(args[i].equals("-_doNotDecorateWindows")) {
          decorate = false;
        }
      }
    }
    if(lookAndFeel!=null) {
      // Runs only when "-_lookAndFeel" had a following value; a trailing flag with nothing after
      // it leaves lookAndFeel null.
      org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorate,lookAndFeel);
    }
    // Adds the model directory to the resource search path so relative resource names resolve
    // against it.
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/mmaloney/source/");
    boolean finished = false;

    // Check for osp_ejs local path
    try {
      // System.getProperty may throw a SecurityException; the catch then leaves finished false so
      // the path is still set below.
      if(System.getProperty("osp_ejs")!=null) {
        org.colos.ejs.library.Simulation.setPathToLibrary("E:/EJS_4.3.7/bin/config/");
        finished = true;
      }
   } catch(Exception e) {
      finished = false;
   }

              // An absent "screen" property makes Integer.parseInt(null) throw
              // NumberFormatException, and the empty catch keeps the default screen.
              try { org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch(Exception screenEx) { }
    if(!finished) {
           org.colos.ejs.library.Simulation.setPathToLibrary("E:/EJS_4.3.7/bin/config/");
    }

   // Registers the introduction page under the default locale, so _getHtmlPageClassInfo falls back
   // to it whatever locale is requested.
   _addHtmlPageInfo("Projectile Motion with Drag (AP Lab version)", "_default_", "Projectile Motion with Drag (AP Lab version)" , "./mem2_Projectile_APsim_Intro 1.html");
    return true;
  }

  /**
   * Main method
   */
  public static void main(String[] args) {
    // In launcher mode a failed start only returns, because System.exit would end the whole JVM,
    // launcher included.
    if(!_common_initialization(args)) {
      if(org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    // This constructor passes visible=true, so the view is shown.
    new mem2_Projectile_APsim(args);
  }

  /** Gets a model pane to use with java.
   *  @param args the application arguments
     * @param frame the enclosing JFrame
   *  @return the content pane to use
   */
  public static JComponent getModelPane(String[] args, JFrame frame) {
    if(!_common_initialization(args)) { return null; }
      // Builds the view with "drawingFrame" placed in the caller's frame, then returns that
      // element for embedding; the cast requires the element to be a JComponent.
      mem2_Projectile_APsim model = new mem2_Projectile_APsim("drawingFrame",frame,null,null,args,true);
      return (JComponent) model._getView().getComponent("drawingFrame");
  }


  /**
   * Constructor mem2_Projectile_APsim
   */
  public mem2_Projectile_APsim() { this(null,null,null,null,null,false); }

  /**
   * Constructor mem2_Projectile_APsim
   * @param args the application arguments
   */
  public mem2_Projectile_APsim(String[] args) { this(null,null,null,null,args,true); }

  /**
   * Constructor mem2_Projectile_APsim
   * @param desiredName the string name of the location of simulation if the user expects more than one
   * @param frame the enclosing Frame (if any)
   * @param url the location where to find this simulation's resources
   * @param app the applet (if any)
   * @param args the application arguments
   * @param visible if the view is visible
   */
  public mem2_Projectile_APsim(String desiredName, Frame frame, URL url, org.colos.ejs.library.LauncherApplet app, 
    String[] args, boolean visible) {
    __theArguments = args;
    __theApplet = app;

 // Force . as a decimal separator
    java.text.NumberFormat nf = java.text.NumberFormat.getInstance();
    if (nf instanceof java.text.DecimalFormat)
      ( (java.text.DecimalFormat) nf).getDecimalFormatSymbols().setDecimalSeparator('.');

    // The view is taken from the new simulation and cast to the concrete view type; arguments are
    // processed only after both fields are assigned.
    _simulation = new mem2_Projectile_APsimSimulation(this,desiredName,frame,url,visible);
    _view = (mem2_Projectile_APsimView) _simulation.getView();
    _simulation.processArguments(args);
  }

  /* ********************************************************************
   * Methods overriden by subclasses (if any)
   ********************************************************************** */

  /**
   * Gets the Ejs model name
   * @return the model name
   */
  public String _getClassEjsModel() { return _getEjsModel(); }

  /**
   * Gets the list for the user's resources
   * @return the set of resources
   */
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }

  /**
   * Gets the Ejs model path
   * @return the model path
   */
  public String _getClassModelDirectory() { return _getModelDirectory(); }

  /* ********************************************************************
    Methods initializing this Model
   ********************************************************************** */



  public View _getView() { return _view; }
  public Simulation _getSimulation() { return _simulation; }
  /**
   * One model step per display refresh.
   */
  public int _getPreferredStepsPerDisplay() { return 1; }


  /**
   * EJS Method resetModel  */

  public void _resetModel() {
  // Re-enables all three pages and restores the variables. Both trajectories start from the same
  // x0, y0, vx0 and vy0 as their initial values, and the drag clock t and the no-drag clock
  // tresist restart at zero.
  _isEnabled_evolution1= true;
  _isEnabled_evolution2= true;
  _isEnabled_constraints1= true;

    g = 9.8 ;
    t = 0.0 ;
    tresist = 0.0 ;
    dt = 0.0125 ;
    x = x0 ;
    x2 = x0 ;
    y = y0 ;
    y2 = y0 ;
    vx = vx0 ;
    vx2 = vx0 ;
    vy = vy0 ;
    vy2 = vy0 ;
    // Placeholder range until _constraints1 recomputes it as vx0*hangtime.
    xmax = 25.0 ;
  // Fresh ODE objects start with new state arrays and __mustInitialize set. Each constructor puts
  // itself into _privateOdesList under its name, replacing the previous object.
  _ODEi_evolution1 = new _ODE_evolution1();
  _ODEi_evolution2 = new _ODE_evolution2();
  }


  public void _initializeSolvers() {
     // Hashtable iteration order is unspecified, but each ODE initializes independently, so order
     // does not matter.
     Iterator<EJSODE> iter = _privateOdesList.values().iterator();
     while(iter.hasNext()) iter.next().initializeSolver();
  }


  /**
   * EJS Method initializeModel  */

  public void _initializeModel() {
  __shouldBreak = false;
    _initializeSolvers();
  }


  public void _automaticResetSolvers() {
    // Only sets flags; the actual reinitialization happens lazily inside each ODE's next step.
    _ODEi_evolution1.automaticResetSolver();
    _ODEi_evolution2.automaticResetSolver();
  }


  public void _resetSolvers() {
    // Marks a user reinitialize, which __privateStep performs in preference to an automatic one.
    _ODEi_evolution1.resetSolver();
    _ODEi_evolution2.resetSolver();
  }

  /**
   * EJS Method stepModel  */

  public void _stepModel() {
  __shouldBreak = false;
    // The two trajectories share no state except g, dt and (for the first) b, so stepping order
    // does not affect results.
    if(_isEnabled_evolution1) _ODEi_evolution1.step();
    if(_isEnabled_evolution2) _ODEi_evolution2.step();
  }

  /**
   * EJS Method updateModel  */

  public void _updateModel() {
  __shouldBreak = false;
    // Constraints run after integration, so clamping and pausing see the freshly stepped values.
    if(_isEnabled_constraints1) _constraints1();
    if(__shouldBreak) return;
 }

  /**
   * EJS Method freeMemory  */

  public void _freeMemory() {
  // After this, _stepModel would dereference null until _resetModel recreates both ODEs.
  _ODEi_evolution1 = null;
  _ODEi_evolution2 = null;
    System.gc();
  }

  /**
   * The origins list of the ODEs  */

 protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();


/**
   * Gets the ODE object with the specified name  * @param odeName the string name of ODE  * @return ODE  */

  public EJSODE _getODE(String odeName) {
    try {
      // An unknown name returns null from Hashtable.get, and a null name makes get throw
      // NullPointerException, which is caught and also returns null.
      return _privateOdesList.get(odeName);
      } catch(Exception exc) { return null; }
  }


  /**
   * Gets the underlying mathematical event solver for the specified ODE  * @param odeName the string name of ODE  * @return ODEEventSolver  */

  public ODEInterpolatorEventSolver _getEventSolver(String odeName) {
    try {
      // An unknown name gives null from get, and the NullPointerException from calling
      // getEventSolver on it is turned into a null result.
      return _privateOdesList.get(odeName).getEventSolver();
    } catch(Exception exc) { return null; }
  }


  /**
   * Sets the class of the ODE solver  * @param odeName the string name of ODE  * @param solverClass the class of the solver  */

  public void _setSolverClass(String odeName, Class<?> solverClass) {
    try {
      // Any exception, not only a missing name, is reported with the same "no ODE" message.
      _privateOdesList.get(odeName).setSolverClass(solverClass);
    } catch(Exception exc) { System.err.println("There is no ODE with this name "+odeName); }
  }


  /**
   * Sets the class of the ODE solver  * @param odeName the string name of ODE  * @param solverName the string name of the solver  */

  public String _setSolverClass(String odeName, String solverName) {
    // A null name is rejected here because the ODE's string overload calls trim() on it. Otherwise
    // the chosen class name or null is returned.
    if (solverName == null) {
      System.err.println("Null solver class name!");
      return null;
    }
    try {
      return _privateOdesList.get(odeName).setSolverClass(solverName);
    } catch(Exception exc) { System.err.println("There is no ODE with this name "+odeName); return null; }
  }

   /**
    * Gravity in the units of the display; _resetModel restores it.
    */
   public double g = 9.8 ;  
   public double t = 0.0 ;  
   public double tresist = 0.0 ;  
   public double dt = 0.0125 ;  
   /**
    * Drag-free flight time derived in _constraints1; xmax and the b==0 landing snap depend on it.
    */
   public double hangtime ;  
   /**
    * Drag coefficient, read by the first ODE's rates and by the landing branches of _constraints1.
    */
   public double b ;  
   public double x0 ; 
   public double y0 ; 
   /**
    * x0 has no initializer, so these declarations copy its default 0.0; real starting values come
    * from _resetModel.
    */
   public double x = x0 ;  
   public double x2 = x0 ;  
   public double y = y0 ;  
   public double y2 = y0 ;  
   /**
    * v0 and theta are the inputs from which _constraints1 derives vx0 and vy0.
    */
   public double v0 ; 
   public double theta ; 
   public double vx0 ; 
   public double vy0 ; 
   public double vx = vx0 ;  
   public double vx2 = vx0 ;  
   public double vy = vy0 ;  
   public double vy2 = vy0 ;  
   public double xmax = 25.0 ;  
   public double ymax ;  
   public boolean  trailstate ;
   public boolean  vectorstate ;
  /**
   * Page switches set by _setPageEnabled, read by _stepModel and _updateModel, and reset to true
   * by _resetModel.
   */
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_evolution2 = true;
  private boolean _isEnabled_constraints1 = true;
  private _ODE_evolution1 _ODEi_evolution1;
  private _ODE_evolution2 _ODEi_evolution2;

  // Methods managed by Ejs

  static {
    // Runs at class load, before _common_initialization, so __htmlPagesMap exists before
    // _addHtmlPageInfo uses it.
    org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
    __translatorUtil = new org.colos.ejs.library.utils.TranslatorResourceUtil("users.mmaloney.source.mem2_Projectile_APsim_pkg.mem2_Projectile_APsim");
    __htmlPagesMap =  new HashMap<>();
  }

  /**
   * Keys are exact page names, matching the names the ODEs register under. Switching an ODE page
   * flags both solvers for reinitialization, so field changes made while a page was off are picked
   * up. Unknown keys only print a warning.
   */
  public void _setPageEnabled(String pageKey,boolean enabled) {
    boolean found=false;
    if("DiffEqns".equals(pageKey)) { found = true; 
      _isEnabled_evolution1= enabled;
      _automaticResetSolvers();
    }
    if("DiffEqns 2".equals(pageKey)) { found = true; 
      _isEnabled_evolution2= enabled;
      _automaticResetSolvers();
    }
    if("FixedRelations".equals(pageKey)) { found = true; 
      _isEnabled_constraints1= enabled;
    }
    if(!found) {
      System.out.println("_setPageEnabled() warning. Page not found: "+pageKey);
    }
  }

  /**
   * Integrates the drag trajectory. State slots are x, y, vy, vx, t, in the same order in
   * __pushState, the copy-back in __privateStep and getRate.
   */
  private class _ODE_evolution1 implements EJSODE {
    private ODESolverInterpolator __solver = null;
    private ODEInterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    private double[] __state = null;
    private boolean __ignoreErrors = false;
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
    private boolean __mustUserReinitialize = false;
    /**
     * Starts true, and __pushState sets it whenever a shared field differs from the last copy.
     * Outside edits, such as _constraints1 clamping y, therefore restart the solver from the new
     * values.
     */
    private boolean __mustReinitialize = true;

    _ODE_evolution1() {
      // __solverClass must be set before __instantiateSolver, which builds the solver reflectively
      // from it.
      __solverClass = org.opensourcephysics.numerics.rk.RK4.class;
      __instantiateSolver();
      _privateOdesList.put("DiffEqns",this);
    }


    public ODEInterpolatorEventSolver getEventSolver() { return __eventSolver; }

    public void setSolverClass(Class<?> solverClass) {
      __solverClass = solverClass;
      __instantiateSolver();
    }

    /**
     * Matching works on substrings of the trimmed lower-case name, tested in order, so "euler" is
     * tried first. "Euler-Richardson" contains "euler" and "rich", giving EulerRichardson.
     * "Dormand-Prince 8(5,3)" contains "dorm" and "8", giving Dopri853. "Fehlberg 7(8)" gives
     * Fehlberg78. If Class.forName fails, the trace is printed, the previous solver stays, and the
     * class name is still returned.
     */
    public String setSolverClass(String solverName) {
      String prefix = "org.opensourcephysics.numerics.";
      String solverNameCopy = solverName.trim().toLowerCase();
      String className = null;
      if(solverNameCopy.indexOf("euler")>=0) {
        if(solverNameCopy.indexOf("rich")>=0)className = prefix+"rk.EulerRichardson";
        else className = prefix+"rk.Euler";
      } else if(solverNameCopy.indexOf("verlet")>=0) {
        className = prefix+"symplectic.VelocityVerlet";
      } else if(solverNameCopy.indexOf("runge")>=0) {
        className = prefix+"rk.RK4";
      } else if(solverNameCopy.indexOf("rk4")>=0) {
        className = prefix+"rk.RK4";
      } else if(solverNameCopy.indexOf("boga")>=0) {
        className = prefix+"rk.BogackiShampine23";
      } else if(solverNameCopy.indexOf("cash")>=0) {
        className = prefix+"rk.CashKarp45";
      } else if(solverNameCopy.indexOf("fehl")>=0) {
        if(solverNameCopy.indexOf("7")>=0) className = prefix+"rk.Fehlberg78";
        else className = prefix+"rk.Fehlberg8";
      } else if(solverNameCopy.indexOf("dorm")>=0 || solverNameCopy.indexOf("dopri")>=0) {
        if(solverNameCopy.indexOf("8")>=0)className = prefix+"rk.Dopri853";
        else className = prefix+"rk.Dopri5";
      } else if(solverNameCopy.indexOf("radau")>=0) {
        className = prefix+"rk.Radau5";
      } else if(solverNameCopy.indexOf("qss")>=0) {
        className = prefix+"qss.Qss3";
      } else  {
          System.err.println("There is no solver with this name "+solverNameCopy);
          return null;
      }
      try { setSolverClass(Class.forName(className)); } catch(Exception exc) { exc.printStackTrace(); }
      return className;
    }

    private void __instantiateSolver() {
      // A fresh zeroed array is filled from the fields by __pushState. The solver comes from a
      // constructor that takes an ODE, receiving this object. If construction throws, __solver
      // keeps its previous value.
      __state = new double[5];
      __pushState();
      try {
        Class<?>[] classArgs = {ODE.class};
        Object[] initArgs = {this};
        __solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(classArgs).newInstance(initArgs);
      } catch(Exception exc) { exc.printStackTrace(); }
      __eventSolver = new ODEInterpolatorEventSolver(__solver);
      // Forces initializeSolver on the next step so the new solver gets dt and its settings.
      __mustInitialize = true;
    }


    public void setEnabled(boolean enabled) { __isEnabled = enabled; }

    public double getIndependentVariableValue() {  return __eventSolver.getIndependentVariableValue();  }
    public double getInternalStepSize() {  return __eventSolver.getSolver().getInternalStepSize();  }
    public boolean isAccelerationIndependentOfVelocity() {  return false; }


    /**
     * Fields are pushed first so initialize(dt) starts from current values. Exceptions are
     * disabled, so failures appear only through getErrorCode, which __privateStep checks.
     */
    public void initializeSolver() {
          __pushState();
          __eventSolver.removeAllEvents();
          __eventSolver.initialize(dt);
          __eventSolver.setBestInterpolation(false);
          __eventSolver.setMaximumInternalSteps(10000);
          __eventSolver.setEstimateFirstStep(false);
          __eventSolver.setEnableExceptions(false);
          __eventSolver.setTolerances(1.0E-7, 1.0E-7);
      __mustReinitialize = true;
      __mustInitialize = false;
    }

    /**
     * Each slot is compared before it is overwritten. For example, y = -0.03 clamped to 0 by
     * _constraints1 differs from slot 1, so the next step reinitializes.
     */
    private void __pushState() {
      int i = 0;
      if(__state[i]!=x) __mustReinitialize = true;
      __state[i++] = x;
      if(__state[i]!=y) __mustReinitialize = true;
      __state[i++] = y;
      if(__state[i]!=vy) __mustReinitialize = true;
      __state[i++] = vy;
      if(__state[i]!=vx) __mustReinitialize = true;
      __state[i++] = vx;
      if(__state[i]!=t) __mustReinitialize = true;
      __state[i++] = t;
    }


    /**
     * A request from the user, honoured at the next step in place of an automatic reinitialize.
     */
    public void resetSolver() {
      __mustUserReinitialize = true;
    }

    public void automaticResetSolver() {
      __mustReinitialize = true;
    }

    /**
     * Yes silences further error dialogs for this ODE, Cancel pauses the simulation, and No
     * continues. Unless errors are ignored, each case marks the solver for reinitialization.
     */
    private void __errorAction() {
      if(__ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage());
      int response = javax.swing.JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()) ,
              org.colos.ejs.library.Simulation.getEjsString("ODEError.Continue"),
              org.colos.ejs.library.Simulation.getEjsString("Error"),
              javax.swing.JOptionPane.YES_NO_CANCEL_OPTION
              );
      if(response==javax.swing.JOptionPane.YES_OPTION) {
        __ignoreErrors = true;
      } else if(response==javax.swing.JOptionPane.CANCEL_OPTION) {
        _pause();
      }
      __mustReinitialize = true;
    }

    public double step() { return __privateStep(false); }

    public double solverStep() { return __privateStep(true); }

    /**
     * Returns 0 without advancing when disabled or when dt is 0. Step size, internal step, step
     * limit and tolerances are reapplied on every call, so a dt change takes effect on the next
     * step.
     */
    private double __privateStep(boolean maxStep) {
      if(!__isEnabled) return 0.0;
      if(dt==0.0) return 0.0;
      if(__mustInitialize) { initializeSolver();  }
          __eventSolver.setStepSize(dt);
         __eventSolver.setInternalStepSize(dt);
          __eventSolver.setMaximumInternalSteps(10000);
          __eventSolver.setTolerances(1.0E-7, 1.0E-7);
      __pushState();
      if(__mustUserReinitialize) {
        __eventSolver.userReinitialize();
        __mustUserReinitialize = false;
        // A user reinitialize also covers any pending automatic one, so both flags are cleared.
        __mustReinitialize = false;
        if(__eventSolver.getErrorCode()!=0) __errorAction();
      } else if(__mustReinitialize) {
        __eventSolver.reinitialize();
        __mustReinitialize = false;
        if(__eventSolver.getErrorCode()!=0) __errorAction();
      }

      // The solver advances __state in place, which is why the fields are read back from that
      // array afterwards. maxStep selects the solverStep variant.
      double step = maxStep?__eventSolver.maxStep():__eventSolver.step();

      int i = 0;
      x = __state[i++];
      y = __state[i++];
      vy = __state[i++];
      vx = __state[i++];
      t = __state[i++];

      if(__eventSolver.getErrorCode()!=0) __errorAction();
      return step;
    }

    public double[] getState() { return __state; }

    /**
     * Locals shadow the fields, so the rates use the solver's intermediate state rather than the
     * shared fields. The last slot is zeroed and then set to 1.0, which makes t advance at unit
     * rate.
     */
    public void getRate(double [] _state_, double [] _rate_) {
      _rate_[_rate_.length-1] = 0.0;
      int i = -1;
      double x = _state_[++i];
      double y = _state_[++i];
      double vy = _state_[++i];
      double vx = _state_[++i];
      double t = _state_[++i];
      i = -1;
      _rate_[++i] = vx;
      _rate_[++i] = vy;
      // Drag acceleration is -b*vy*|vy|, always opposing the motion: vy=-2, b=0.1 gives
      // -0.1*(-2)*2 = +0.4, so the rate is -g+0.4. At rest the drag is 0.
      _rate_[++i] = -g-b * vy * Math.abs(vy) ;
      // Horizontal drag has the same form: vx = 5, b = 0.1 gives -0.1*5*5 = -2.5.
      _rate_[++i] = -b * vx * Math.abs(vx) ;
      _rate_[++i] = 1.0;
    }

  }


  /**
   * Same machinery as the drag ODE, on x2, y2, vy2, vx2 and tresist, registered as "DiffEqns 2".
   */
  private class _ODE_evolution2 implements EJSODE {
    private ODESolverInterpolator __solver = null;
    private ODEInterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    private double[] __state = null;
    private boolean __ignoreErrors = false;
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
    private boolean __mustUserReinitialize = false;
    private boolean __mustReinitialize = true;

    _ODE_evolution2() {
      __solverClass = org.opensourcephysics.numerics.rk.RK4.class;
      __instantiateSolver();
      _privateOdesList.put("DiffEqns 2",this);
    }


    public ODEInterpolatorEventSolver getEventSolver() { return __eventSolver; }

    public void setSolverClass(Class<?> solverClass) {
      __solverClass = solverClass;
      __instantiateSolver();
    }

    public String setSolverClass(String solverName) {
      String prefix = "org.opensourcephysics.numerics.";
      String solverNameCopy = solverName.trim().toLowerCase();
      String className = null;
      if(solverNameCopy.indexOf("euler")>=0) {
        if(solverNameCopy.indexOf("rich")>=0)className = prefix+"rk.EulerRichardson";
        else className = prefix+"rk.Euler";
      } else if(solverNameCopy.indexOf("verlet")>=0) {
        className = prefix+"symplectic.VelocityVerlet";
      } else if(solverNameCopy.indexOf("runge")>=0) {
        className = prefix+"rk.RK4";
      } else if(solverNameCopy.indexOf("rk4")>=0) {
        className = prefix+"rk.RK4";
      } else if(solverNameCopy.indexOf("boga")>=0) {
        className = prefix+"rk.BogackiShampine23";
      } else if(solverNameCopy.indexOf("cash")>=0) {
        className = prefix+"rk.CashKarp45";
      } else if(solverNameCopy.indexOf("fehl")>=0) {
        if(solverNameCopy.indexOf("7")>=0) className = prefix+"rk.Fehlberg78";
        else className = prefix+"rk.Fehlberg8";
      } else if(solverNameCopy.indexOf("dorm")>=0 || solverNameCopy.indexOf("dopri")>=0) {
        if(solverNameCopy.indexOf("8")>=0)className = prefix+"rk.Dopri853";
        else className = prefix+"rk.Dopri5";
      } else if(solverNameCopy.indexOf("radau")>=0) {
        className = prefix+"rk.Radau5";
      } else if(solverNameCopy.indexOf("qss")>=0) {
        className = prefix+"qss.Qss3";
      } else  {
          System.err.println("There is no solver with this name "+solverNameCopy);
          return null;
      }
      try { setSolverClass(Class.forName(className)); } catch(Exception exc) { exc.printStackTrace(); }
      return className;
    }

    private void __instantiateSolver() {
      __state = new double[5];
      __pushState();
      try {
        Class<?>[] classArgs = {ODE.class};
        Object[] initArgs = {this};
        __solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(classArgs).newInstance(initArgs);
      } catch(Exception exc) { exc.printStackTrace(); }
      __eventSolver = new ODEInterpolatorEventSolver(__solver);
      __mustInitialize = true;
    }


    public void setEnabled(boolean enabled) { __isEnabled = enabled; }

    public double getIndependentVariableValue() {  return __eventSolver.getIndependentVariableValue();  }
    public double getInternalStepSize() {  return __eventSolver.getSolver().getInternalStepSize();  }
    public boolean isAccelerationIndependentOfVelocity() {  return false; }


    public void initializeSolver() {
          __pushState();
          __eventSolver.removeAllEvents();
          __eventSolver.initialize(dt);
          __eventSolver.setBestInterpolation(false);
          __eventSolver.setMaximumInternalSteps(10000);
          __eventSolver.setEstimateFirstStep(false);
          __eventSolver.setEnableExceptions(false);
          __eventSolver.setTolerances(1.0E-7, 1.0E-7);
      __mustReinitialize = true;
      __mustInitialize = false;
    }

    private void __pushState() {
      int i = 0;
      // Mirrors the drag ODE's check; clamping y2 in _constraints1 forces a reinitialize here.
      if(__state[i]!=x2) __mustReinitialize = true;
      __state[i++] = x2;
      if(__state[i]!=y2) __mustReinitialize = true;
      __state[i++] = y2;
      if(__state[i]!=vy2) __mustReinitialize = true;
      __state[i++] = vy2;
      if(__state[i]!=vx2) __mustReinitialize = true;
      __state[i++] = vx2;
      if(__state[i]!=tresist) __mustReinitialize = true;
      __state[i++] = tresist;
    }


    public void resetSolver() {
      __mustUserReinitialize = true;
    }

    public void automaticResetSolver() {
      __mustReinitialize = true;
    }

    private void __errorAction() {
      if(__ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage());
      int response = javax.swing.JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()) ,
              org.colos.ejs.library.Simulation.getEjsString("ODEError.Continue"),
              org.colos.ejs.library.Simulation.getEjsString("Error"),
              javax.swing.JOptionPane.YES_NO_CANCEL_OPTION
              );
      if(response==javax.swing.JOptionPane.YES_OPTION) {
        __ignoreErrors = true;
      } else if(response==javax.swing.JOptionPane.CANCEL_OPTION) {
        _pause();
      }
      __mustReinitialize = true;
    }

    public double step() { return __privateStep(false); }

    public double solverStep() { return __privateStep(true); }

    private double __privateStep(boolean maxStep) {
      if(!__isEnabled) return 0.0;
      if(dt==0.0) return 0.0;
      if(__mustInitialize) { initializeSolver();  }
          __eventSolver.setStepSize(dt);
         __eventSolver.setInternalStepSize(dt);
          __eventSolver.setMaximumInternalSteps(10000);
          __eventSolver.setTolerances(1.0E-7, 1.0E-7);
      __pushState();
      if(__mustUserReinitialize) {
        __eventSolver.userReinitialize();
        __mustUserReinitialize = false;
        __mustReinitialize = false;
        if(__eventSolver.getErrorCode()!=0) __errorAction();
      } else if(__mustReinitialize) {
        __eventSolver.reinitialize();
        __mustReinitialize = false;
        if(__eventSolver.getErrorCode()!=0) __errorAction();
      }

      double step = maxStep?__eventSolver.maxStep():__eventSolver.step();

      int i = 0;
      // Copy-back order matches __pushState: x2, y2, vy2, vx2, tresist.
      x2 = __state[i++];
      y2 = __state[i++];
      vy2 = __state[i++];
      vx2 = __state[i++];
      tresist = __state[i++];

      if(__eventSolver.getErrorCode()!=0) __errorAction();
      return step;
    }

    public double[] getState() { return __state; }

    public void getRate(double [] _state_, double [] _rate_) {
      _rate_[_rate_.length-1] = 0.0;
      int i = -1;
      double x2 = _state_[++i];
      double y2 = _state_[++i];
      double vy2 = _state_[++i];
      double vx2 = _state_[++i];
      double tresist = _state_[++i];
      i = -1;
      _rate_[++i] = vx2;
      _rate_[++i] = vy2;
      // Gravity only: vertical velocity falls at g and horizontal velocity stays constant.
      _rate_[++i] = -g ;
      _rate_[++i] = 0.0;
      _rate_[++i] = 1.0;
    }

  }


  public void _constraints1() {
    // degrees to radians
    vx0 = v0 * Math.cos (Math.PI/180*theta);

    if(theta>0.0 || theta<0.0) {
      vy0 = v0 * Math.sin (Math.PI/180*theta);
    }

    if(theta == 0.0) {
      // A level launch gets a tiny nonzero vy0. If theta is NaN, neither branch runs and vy0
      // keeps its previous value.
      vy0 = 0.000001;
    }

    // Positive root of y0 + vy0*t - g*t*t/2 = 0. With y0 = 0, vy0 = 10 and g = 9.8, it gives
    // (-10-10)/-9.8 ≈ 2.04 s. With y0 = 5 and vy0 ≈ 0, it gives sqrt(98)/9.8 ≈ 1.01 s.
    hangtime = ((-vy0-Math.sqrt(vy0*vy0+2.0*g*y0))/-g);

    // Drag-free range: vx0 = 10 and hangtime 2.04 give xmax ≈ 20.4.
    xmax = vx0*hangtime;

    // height at the apex, where vy reaches 0 (the launch height if vy0 is not upward)
    ymax = y0+Math.max(vy0,0.0)*Math.max(vy0,0.0)/(2.0*g);

    // Without drag, an overshoot below ground is replaced by the exact analytic landing point and
    // time. vx is left unchanged because it stays constant without drag.
    if(y<0.0 && b==0.0 ) {
      y = 0;
      t = hangtime;
      x = xmax;
      vy = vy0-g*hangtime;
      _pause();
    }

    // With drag there is no closed form, so only y is clamped and the other fields keep the
    // overshooting step's values.
    if(y<0.0 && b>0.0 ) {
      y = 0;
      _pause();
    }
    // The gravity-only trajectory is clamped the same simple way, on y2 only.
    if(y2 < 0.0) {
      y2 = 0.0;
      _pause();

    }
  }

  // Custom Methods

  public double _method_for_V0Arrow_sizeX() {
// Arrow lengths are velocities scaled by 1/5, so vx0 = 10 draws an arrow 2.0 units long.
return vx0/5;
}
  public double _method_for_V0Arrow_sizeY() {
return vy0/5;
}
  public double _method_for_VxArrow_sizeX() {
return vx/5;
}
  public double _method_for_VyArrow_sizeY() {
return vy/5;
}
  /**
   * The total-velocity arrow uses the same components as the separate x and y arrows.
   */
  public double _method_for_VArrow_sizeX() {
return vx/5;
}
  public double _method_for_VArrow_sizeY() {
return vy/5;
}
  public void _method_for_resetButton_action() {
_reset();
}
  public void _method_for_twoStateButton_actionOn() {
// The two-state button plays when switched on and pauses when switched off.
_play();
}
  public void _method_for_twoStateButton_actionOff() {
_pause();
}
}
