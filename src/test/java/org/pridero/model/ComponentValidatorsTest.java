/*
 * Checks the component validator against existing components named "Béton" and "PVC". An empty
 * name and the duplicate "PVC" are errors, while the new name "Fonte" passes. The element
 * validator with BigReal arithmetic rejects a count of -1 and accepts zero, so zero is an allowed
 * quantity.
 */
package org.pridero.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableList;

import org.apache.commons.math3.util.BigReal;
import org.junit.Test;
import org.pridero.model.assembly.ElementValidator;
import org.pridero.model.lcia.assembly.LciaElementModel;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.util.math3.algorithms.BigRealArithmetic;

/** The checks behind OK of every component editor: a unique, non-empty name and no negative quantity. */
public class ComponentValidatorsTest {

	/**
	 * A component with only its name set, enough for the name checks.
	 */
	private static ComponentModel component(final String name) {
		final ComponentModel component = new ComponentModel();
		component.setName(name);
		return component;
	}

	@Test
	public void aNameMustBeNonEmptyAndUnlikeTheOthers() {
		final ComponentValidator validator = new ComponentValidator(ImmutableList.of(component("Béton"), component("PVC")));
		assertTrue(validator.validate(component("")).hasErrors());
		assertTrue(validator.validate(component("PVC")).hasErrors());
		// "Fonte" is non-empty and matches neither existing name, so no error is reported.
		assertFalse(validator.validate(component("Fonte")).hasErrors());
	}

	@Test
	public void anElementQuantityMustNotBeNegative() {
		final LciaElementModel<BigReal, ComponentModel> element = new LciaElementModel<>(component("Béton"),
				new BigReal("-1"), "", ComponentModel.class, new BigRealLciaArithmetic());
		final ElementValidator<BigReal> validator = new ElementValidator<>(new BigRealArithmetic());
		assertTrue(validator.validate(element).hasErrors());
		// Zero is the smallest accepted count: -1 failed above, 0 passes below.
		element.setCount(BigReal.ZERO);
		assertFalse(validator.validate(element).hasErrors());
	}
}
