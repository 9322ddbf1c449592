/*
 * Produces data names by delegating each fn call to a NumberedNameGenerator built from a prefix
 * and an underscore character. Reset throws that delegate away and builds a fresh one from the
 * same prefix.
 */
package org.util.data.name.generator;

import org.util.i18n.UtilLocale;
import org.util.object.NameGenerator;
import org.util.object.NumberedNameGenerator;

public final class NumberedDataNameGenerator extends AbstractDataNameGenerator {

    private final String prefix;
    private NameGenerator nameGenerator;

    public NumberedDataNameGenerator() {
        // The default prefix is the localized "Data.text" string.
        this(UtilLocale.getUtilString("Data.text"));
    }

    public NumberedDataNameGenerator(final String prefix) {
        this.prefix = prefix;
        initializeNameGenerator();
    }

    @Override
    public String fn() {
        return nameGenerator.fn();
    }

    private void initializeNameGenerator() {
        nameGenerator = new NumberedNameGenerator(prefix, '_');
    }

    @Override
    public void reset() {
        // Replacing the delegate discards whatever state the old one held.
        initializeNameGenerator();
    }
}
