package org.ixnora.model.sanitation;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.util.jgoodies.validation.ValidationResultUtils;

/**
 * Validates a whole category by passing it, as an iterable of elements, to the
 * result-concatenation utility with a new per-element validator.
 */
public class NetworkElementCategoryValidator implements Validator<NetworkElementCategory> {

  @Override
  public ValidationResult validate(NetworkElementCategory networkElementCategory) {
    // A fresh NetworkElementValidator per call; it holds no state, so creating one each time
    // changes no results.
    return ValidationResultUtils.concatValidationResults(networkElementCategory, new NetworkElementValidator());
  }

}
