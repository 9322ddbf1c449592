/*
 * Validates a lift station on two fronts, its electric consumption and its material assembly, and
 * merges both results into one with the electric findings first.
 */
package org.ixnora.model.component.t1object;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.pridero.model.Component;
import org.pridero.model.assembly.AssemblyValidator;
import org.ixnora.model.component.element.T1MaterialElement;
import org.apache.commons.math3.util.BigReal;
import org.util.algorithms.GenericArithmetic;
import org.util.jgoodies.validation.ValidationResultUtils;

/**
 * Validate the {@link T1LiftStation}.
 * 
 * 
 */
public class LiftStationValidator implements Validator<T1LiftStation> {

  private final ElectrifiableValidator electrifiableValidator = new ElectrifiableValidator();
  /**
   * Built once per validator from the custom sources and arithmetic passed to the constructor.
   */
  private final AssemblyValidator<BigReal, T1MaterialElement> assemblyValidator;

  public LiftStationValidator(Iterable<? extends Component> customSources,
      GenericArithmetic<BigReal> genericArithmetic) {
    assemblyValidator = new AssemblyValidator<>(customSources, genericArithmetic);
  }

  private ValidationResult getAssemblyValidationResult(T1LiftStation liftStation) {
    return assemblyValidator.validate(liftStation);
  }

  private ValidationResult getElectrifiableValidationResult(Electrifiable electrifiable) {
    return electrifiableValidator.validate(electrifiable);
  }

  /**
   * A lift station is both Electrifiable and an assembly, so the same object feeds both checks.
   * Both checks always run as arguments, even when the first one reports errors.
   */
  @Override
  public ValidationResult validate(T1LiftStation liftStation) {
    return ValidationResultUtils.concatValidationResults(getElectrifiableValidationResult(liftStation),
        getAssemblyValidationResult(liftStation));
  }

}
