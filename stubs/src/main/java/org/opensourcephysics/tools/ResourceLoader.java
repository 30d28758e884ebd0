// Stands in for the library class org.opensourcephysics.tools.ResourceLoader: finds a resource on its search paths, tried in turn.
package org.opensourcephysics.tools;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  /** A class-path folder, or a URL where it has a scheme */
  public static void addSearchPath(String path) {
    if (path != null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  /** A class-path folder from the root */
  public static void addAppletSearchPath(String path) {
    addSearchPath(path.startsWith("/") ? path.substring(1) : path);
  }

  /** The resource of that name (a leading "./" dropped) on the first search path that holds it, or null */
  public static URL getResource(String name) {
    String relative = name.startsWith("./") ? name.substring(2) : name;
    for (String path : searchPaths) {
      URL url = null;
      if (path.matches("[a-zA-Z][a-zA-Z0-9+.-]+:.*")) {
        try (InputStream in = (url = new URL(path + relative.replace(" ", "%20"))).openStream()) { }
        catch (IOException exc) { url = null; }
      } else url = ResourceLoader.class.getClassLoader().getResource(path + relative);
      if (url != null) return url;
    }
    return null;
  }
}
