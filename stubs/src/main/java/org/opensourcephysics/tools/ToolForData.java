// Plain stand-in for the library class org.opensourcephysics.tools.ToolForData: keeps the data tool it is given; no data-analysis tool is here.
package org.opensourcephysics.tools;

public class ToolForData {
  private static Object tool;

  public static void setTool(Object dataTool) { tool = dataTool; }
}
