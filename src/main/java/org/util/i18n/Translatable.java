package org.util.i18n;

/**
 * Anything whose displayed text has to be rebuilt after the locale changes.
 */
public interface Translatable {

    /**
     * Called to let an object translate itself.
     */
    void translate();

}
