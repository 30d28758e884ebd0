// Stands in for the library class org.colos.ejs.library.utils.TranslatorResourceUtil: a model's translated strings, from the properties bundle of a base name.
package org.colos.ejs.library.utils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class TranslatorResourceUtil {
  private final String baseName;

  public TranslatorResourceUtil(String baseName) { this.baseName = baseName; }

  /** The string for the key in the item's locale, or null where the bundle has none */
  public String getString(String key, LocaleItem item) {
    try {
      return ResourceBundle.getBundle(baseName, item.getLocale(),
          ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES)).getString(key);
    } catch (MissingResourceException exc) { return null; }
  }
}
