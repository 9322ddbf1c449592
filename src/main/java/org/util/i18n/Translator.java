/*
 * Contract for a registry of Translatable objects that translates them all on demand.
 */
package org.util.i18n;

public interface Translator {

	void addTranslatable(Translatable translatable);

	void removeTranslatable(Translatable translatable);

	void translate();

}
