/*
 * Contract for objects that accept a new Locale, plus a property name for it.
 */
package org.util.i18n;

import java.util.Locale;

public interface Localized {
    String PROPERTY_LOCALE = "locale";

    void setLocale(Locale locale);
}
