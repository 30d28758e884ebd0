// Stands in for the library class org.colos.ejs.library.utils.LocaleItem: a locale that a simulation can be shown in.
package org.colos.ejs.library.utils;

import java.util.Locale;

public class LocaleItem {
  private static final LocaleItem DEFAULT_ITEM = new LocaleItem(Locale.ROOT);
  private final Locale locale;

  private LocaleItem(Locale locale) { this.locale = locale; }

  /** "_default_" gives the default item, a tag such as "es" or "en_US" of an available locale its item, anything else null */
  public static LocaleItem getLocaleItem(String tag) {
    if ("_default_".equals(tag)) return DEFAULT_ITEM;
    for (Locale locale : Locale.getAvailableLocales()) {
      if (locale.toString().equals(tag)) return new LocaleItem(locale);
    }
    return null;
  }

  public boolean isDefaultItem() { return this == DEFAULT_ITEM; }
  public Locale getLocale() { return locale; }

  @Override
  public boolean equals(Object other) { return other instanceof LocaleItem && ((LocaleItem) other).locale.equals(locale); }

  @Override
  public int hashCode() { return locale.hashCode(); }
}
