// Plain stand-in for the library class org.opensourcephysics.tools.ToolForDataFull: no data-analysis tool is here.
package org.opensourcephysics.tools;

public class ToolForDataFull {
}
