/*
 * Checks that a SludgeEOL's weight lies in the percentage range and reports failures at error
 * severity, using the name given at construction.
 */
package org.ixnora.model.station.sludge.eol;

import com.jgoodies.validation.Severity;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import java.beans.ConstructorProperties;

import org.util.jgoodies.validation.range.RangeContainValidatorUtils;
import org.util.math3.algorithms.BigRealArithmetic;

public class SludgeEOLValidator implements Validator<SludgeEOL> {

	private final String name;

	@Override
	public ValidationResult validate(SludgeEOL value) {
		// A fresh percent validator is built from the stored name on every call, and only the
		// weight is checked.
		return RangeContainValidatorUtils.percentValidator(new BigRealArithmetic(), name, Severity.ERROR)
				.validate(value.getWeight());
	}

	@ConstructorProperties("name")
	public SludgeEOLValidator(String name) {
		super();
		this.name = name;
	}
}
