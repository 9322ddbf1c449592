/*
 * Functional type whose name constant is read once, from the localized "Minimum.text" string.
 */
package org.util.functional;

import org.util.i18n.UtilLocale;

public interface MinimumElement extends Functional {

    /**
     * Constants
     */
    String MINIMUM_ELEMENT_NAME = UtilLocale.getUtilString("Minimum.text");
}
