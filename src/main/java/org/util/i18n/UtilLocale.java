package org.util.i18n;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Shared access to the util message bundle, plus the fixed set of supported locales.
 */
public class UtilLocale implements Localized {
    
    /**
     * {@code UtilLocale} locale instance (currently English).
     */
    public static Locale ENGLISH = new Locale("en");
    
    /**
     * {@code UtilLocale} locale instance (currently French).
     */
    public static Locale FRENCH = new Locale("fr");

    /**
     * {@code UtilLocale} locale instance (currently Spanish).
     */
    public static Locale SPANISH = new Locale("es");
    
    /**
     * {@code UtilLocale} locale instance (currently Portuguese).
     */
    public static Locale PORTUGUESE = new Locale("pt");

    /**
     * Lazily initialized messages bundle and {@code UtilLocale} instance.
     */
    private static class LazyHolder {
        /**
         * {@code messages} locale bundle base name.
         */
        private static final String UTIL_BUNDLE_NAME = "org.util.resources.messages.messages";

        /**
         * {@code messages} locale bundle.
         */
        private static ResourceBundle UTIL_BUNDLE = ResourceBundle.getBundle(UTIL_BUNDLE_NAME, Locale.getDefault());

        private static UtilLocale UTIL_INSTANCE = new UtilLocale();
    }

    private UtilLocale() {
    }

    /**
     * Any language not listed, including an empty string, falls back to ENGLISH; a null language
     * throws NullPointerException.
     */
    public static Locale getUtilLocale(String language) {
        if (language.equals(FRENCH.getLanguage())) {
            return FRENCH;
        } else if (language.equals(SPANISH.getLanguage())) {
            return SPANISH;
        } else if (language.equals(PORTUGUESE.getLanguage())) {
            return PORTUGUESE;
        } else {
            return ENGLISH;
        }
    }

    /**
     * Get the unique {@code UtilLocale} instance.
     * 
     * @return the {@code UtilLocale} instance.
     */
    public static UtilLocale getUtilLocaleInstance() {
        return LazyHolder.UTIL_INSTANCE;
    }

    /**
     * Append a ":" to the given string. If the language of the current bundle
     * corresponds to the French language, a space is added before the ":".
     */
    public static String getUtilSemicolonString(String string) {
        // Uses the locale of the bundle that was actually found, which can be a fallback rather
        // than the requested locale. Example: "Name" gives "Name :" in French and "Name:"
        // otherwise.
        if (LazyHolder.UTIL_BUNDLE.getLocale().getLanguage().equals(FRENCH.getLanguage())) {
            return String.format("%s :", string);
        } else {
            return String.format("%s:", string);
        }
    }

    /**
     * Get the message belonging to the current locale and its associated string.
     * If the corresponding key does not exist, then return the parameter key.
     */
    public static String getUtilString(String key) {
        // Checking first avoids MissingResourceException, so a missing translation shows the key
        // itself.
        if (LazyHolder.UTIL_BUNDLE.containsKey(key)) {
            return LazyHolder.UTIL_BUNDLE.getString(key);
        }

        return key;
    }

    /**
     * Check if the messages bundle contains the given key.
     * 
     * @param key Key to search in the bundle.
     * @return True if the bundle contains the key, false otherwise.
     */
    public static boolean isUtilContainsKey(String key) {
        return LazyHolder.UTIL_BUNDLE.containsKey(key);
    }

    @Override
    public void setLocale(Locale locale) {
        // This instance method replaces static state, so the change affects every lookup
        // afterwards, not just this instance.
        LazyHolder.UTIL_BUNDLE = ResourceBundle.getBundle(
                LazyHolder.UTIL_BUNDLE_NAME, locale);
    }
}
