/*
 * Checks an Electrifiable's electric consumption against a lower bound of zero and reports
 * failures at error severity under the consumption's display name.
 */
package org.ixnora.model.component.t1object;

import com.jgoodies.validation.Severity;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.apache.commons.math3.util.BigReal;
import org.util.jgoodies.validation.range.RangeContainValidatorUtils;

public class ElectrifiableValidator implements Validator<Electrifiable> {

	private final Validator<BigReal> electricConsumptionValidator;

	public ElectrifiableValidator() {
		// Built once and reused for every call; only the consumption is checked, not its unit.
		electricConsumptionValidator = RangeContainValidatorUtils.atLeastValidator(BigReal.ZERO,
				Electrifiable.NAME_ELECTRIC_CONSUMPTION, Severity.ERROR);
	}

	@Override
	public ValidationResult validate(Electrifiable electrifiable) {
		return electricConsumptionValidator.validate(electrifiable.getElectricConsumption());
	}

}
