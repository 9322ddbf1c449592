/*
 * Exposes a validation result model and a release method for the object's cleanup.
 */
package org.util.swing.jgoodies.validation;

import com.jgoodies.validation.ValidationResultModel;

public interface ValidationSupport {
  ValidationResultModel getValidationResultModel();
  void release();
}
