/*
 * Adds a category text to a wrapped message; the formatted text, key and severity still come from
 * the wrapped message through ValidationMessageDecorator.
 */
package org.util.jgoodies.validation;

import com.jgoodies.validation.ValidationMessage;

public class DefaultCategoryValidationMessage extends
        ValidationMessageDecorator implements CategoryValidationMessage {
    private final String categoryText;

    public DefaultCategoryValidationMessage(final String categoryText, ValidationMessage validationMessage) {
        super(validationMessage);
        this.categoryText = categoryText;
    }

    @Override
    public String categoryText() {
        return categoryText;
    }
}
