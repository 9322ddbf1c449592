/*
 * Supplies a Guava Function that wraps each ValidationMessage in a
 * DefaultCategoryValidationMessage carrying a fixed category; each apply builds a new wrapper.
 */
package org.util.jgoodies.validation;

import com.google.common.base.Function;
import com.jgoodies.validation.ValidationMessage;

public class CategoryValidationMessageUtils {

    /**
     * Ajout d'une categorie
     * 
     * @param category
     * @return
     */
    public static Function<ValidationMessage, DefaultCategoryValidationMessage> toCategoryValidationMessage(
            final String category) {
        return new Function<ValidationMessage, DefaultCategoryValidationMessage>() {

            @Override
            public DefaultCategoryValidationMessage apply(
                    final ValidationMessage validationMessage) {
                // The wrapper keeps the original message, whose text, key and severity it reports
                // unchanged.
                return new DefaultCategoryValidationMessage(category,
                        validationMessage);
            }
        };
    }
}
