package org.util.i18n;

import java.util.Locale;

import javax.swing.UIManager;

/**
 * Adapts application locales to the locales Swing ships texts for.
 */
public class UtilSwingLocale {
    
    // Portuguese is mapped to pt-BR for Swing
    private static Locale PORTUGUESE_SWING_INTERNAL = new Locale("pt", "BR");

    /**
     * Returns the locale Swing should use for the given locale.
     */
    public static Locale getSwingInternalLocale(Locale locale) {
        // Only Portuguese is remapped to pt-BR; every other locale is passed through unchanged.
        if (locale.getLanguage().equals(UtilLocale.PORTUGUESE.getLanguage())) {
            return PORTUGUESE_SWING_INTERNAL;
        } else {
            return locale;
        }
    }

    /**
     * Sets the file chooser's "all files" filter text for the Swing locale
     * matching the given locale.
     * 
     * @param currentLocale Desired locale (not necessarily supported by swing).
     */
    public static void initializeSwingLocale(Locale currentLocale) {
        // Copies the look-and-feel text for the mapped locale into UIManager defaults, so later
        // file choosers show it whatever the JVM default locale is.
        UIManager.put("FileChooser.acceptAllFileFilterText", UIManager.getLookAndFeelDefaults()
                .getString("FileChooser.acceptAllFileFilterText", getSwingInternalLocale(currentLocale)));
    }
}
