/*
 * Starts from a valid sample sludge, then breaks and restores its rules in turn.
 */
package org.ixnora.model.station.sludge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.apache.commons.math3.util.BigReal;
import org.junit.Test;
import org.util.math3.algorithms.Math3Arithmetic;

/** The rules of the "Devenir des Boues" dialog: routes sum to 100, production is not negative. */
public class SludgeValidatorTest {

	static {
		Math3Arithmetic.initializeMath3Arithmetic();
	}

	@Test
	public void routesMustSumToAHundredAndProductionMustNotBeNegative() {
		final SludgeValidator validator = new SludgeValidator();
		final SludgeModel sludge = Sludges.sludge1();
		assertFalse(validator.validate(sludge).hasErrors());

		// Moving 0.5 onto spreading leaves the routes summing to 100.5, which is an error. Taking
		// 0.5 off incineration restores 100, so only the total counts, not which route holds it.
		sludge.getSpreading().setWeight(sludge.getSpreading().getWeight().add(new BigReal("0.5")));
		assertTrue(validator.validate(sludge).hasErrors());

		sludge.getIncineration().setWeight(sludge.getIncineration().getWeight().subtract(new BigReal("0.5")));
		assertFalse(validator.validate(sludge).hasErrors());

		// The routes are balanced again, so this error comes from production alone.
		sludge.setProduction(new BigReal("-1"));
		assertTrue(validator.validate(sludge).hasErrors());
	}
}
