/*
 * Keeps a list of registered Translatable objects and, when translate is called, asks each one in
 * turn to translate itself.
 */
package org.util.i18n;

import com.google.common.collect.Lists;

import java.util.List;

public class DefaultTranslator implements Translator {

    /**
     * Objects are translated in the order they were added. Duplicates are allowed, so an object
     * added twice is translated twice, and remove drops only its first occurrence.
     */
    private final List<Translatable> translatables = Lists.newArrayList();

    @Override
    public void addTranslatable(Translatable translatable) {
        translatables.add(translatable);
    }

    @Override
    public void removeTranslatable(Translatable translatable) {
        translatables.remove(translatable);
    }

    @Override
    public void translate() {
        for (Translatable translatable : translatables) {
            translatable.translate();
        }
    }
}
