/*
 * Checks rejection sums on the sample nitrogen mass balance, and the validator that requires all
 * rejections to total 100. The sample starts at 50 and fails; a larger NN2 in the other rejection
 * then brings it to 100 and it passes.
 */
package org.ixnora.model.station.mass_balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.common.base.Optional;

import org.apache.commons.math3.util.BigReal;
import org.ixnora.model.station.mass_balance.nitrogen.NitrogenMassBalanceModel;
import org.ixnora.model.station.mass_balance.nitrogen.NitrogenRejectionMassModel;
import org.ixnora.model.station.treatment.mass_balance.nitrogen.NitrogenMassBalances;
import org.ixnora.model.station.treatment.mass_balance.nitrogen.NitrogenMasses;
import org.junit.Test;
import org.pridero.model.mass_balance.MassBalanceArithmeticUtils;
import org.pridero.model.mass_balance.RejectionElementMassBalanceValidator;
import org.util.math3.algorithms.Math3Arithmetic;

/** The mass balance arithmetic and the balance rule the "Bilan matière" dialog rests on. */
public class MassBalanceRulesTest {

	static {
		// The arithmetic setup must run before any BigReal sum in the tests.
		Math3Arithmetic.initializeMath3Arithmetic();
	}

	/**
	 * compareTo ignores scale, so a sum built from 54.00 still matches "100". get() throws if the
	 * sum is absent.
	 */
	private static void assertSum(final String expected, final Optional<BigReal> sum) {
		assertEquals(0, new BigReal(expected).compareTo(sum.get()));
	}

	@Test
	public void rejectionsAddUpTheirPresentValuesAndBalanceOnlyAtAHundred() {
		final NitrogenMassBalanceModel nitrogen = NitrogenMassBalances.nitrogenMassBalance();
		nitrogen.setOther(NitrogenMasses.nitrogenMass2());
		// 1 + 2 + 3 + 4, the absent forms left out; sludge counts its mass, not its reference.
		assertSum("10", MassBalanceArithmeticUtils.sumRejection(nitrogen, TreatmentRejections.AIR, BigReal.class));
		assertSum("10", MassBalanceArithmeticUtils.sumRejection(nitrogen, TreatmentRejections.SLUDGE, BigReal.class));
		// All rejections together give 50, half of what the validator below requires.
		assertSum("50", MassBalanceArithmeticUtils.sumRejection(nitrogen, TreatmentRejections.values(), BigReal.class));

		final RejectionElementMassBalanceValidator<BigReal, NitrogenMassBalanceModel> validator = new RejectionElementMassBalanceValidator<>(
				new BigReal(100), TreatmentRejections.values(), BigReal.class);
		assertTrue(validator.validate(nitrogen).hasErrors());

		// Since the total goes from 50 to 100, the NN2 value this replaces counted 4.
		final NitrogenRejectionMassModel rest = NitrogenMasses.nitrogenMass2();
		rest.setNN2(Optional.of(new BigReal("54.00")));
		nitrogen.setOther(rest);
		assertSum("100", MassBalanceArithmeticUtils.sumRejection(nitrogen, TreatmentRejections.values(), BigReal.class));
		assertTrue(validator.validate(nitrogen).isEmpty());
	}
}
