package org.util.jgoodies.validation;

import com.jgoodies.validation.ValidationMessage;

/**
 * {@link ValidationMessage} ayant une catégorie.
 */
abstract public interface CategoryValidationMessage extends ValidationMessage {

    /**
     * ValidationItem category.
     * 
     * @return
     */
    String categoryText();
}
