/*
 * Gives access to the validation result model that reports a bean's validation state.
 */
package org.util.swing.jgoodies.validation;

import com.jgoodies.validation.ValidationResultModel;

public interface BeanValidationSupport {
  ValidationResultModel getValidationResultModel();
}
