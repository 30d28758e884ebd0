// Stands in for the library class org.colos.ejs.library.control.displayejs.ControlTrace: gives an InteractiveTrace that adds (x, y) at each update.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlTrail2D {
  public ControlTrace() { super(new InteractiveTrace()); }

  @Override
  protected void applyElement(String property, Object value) {
    InteractiveTrace trace = (InteractiveTrace) element;
    switch (property) {
      case "skippoints": trace.setSkip((int) toDouble(value)); break;
      case "markersize": trace.setMarkerSize(toDouble(value)); break;
      case "secondaryColor": trace.setSecondaryColor(toColor(value)); break;
      case "elementposition": trace.setElementPosition(value.toString()); break;
      default: super.applyElement(property, value);
    }
  }
}
