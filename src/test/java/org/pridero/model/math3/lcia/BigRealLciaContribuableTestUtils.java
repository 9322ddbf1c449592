package org.pridero.model.math3.lcia;

import javax.measure.unit.SI;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.LciaContribuable;
import org.pridero.model.lcia.LciaContribuableTestUtils;
import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.arithmetic.LciaArithmetic;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.pridero.model.math3.bigreal.BigRealRecipeEndpointBuilder;
import org.pridero.model.math3.bigreal.BigRealRecipeMethod;
import org.pridero.model.math3.bigreal.BigRealRecipeMidpointBuilder;
import org.apache.commons.math3.util.BigReal;
import org.junit.Assert;

/**
 * Test helpers for big real LCIA contribuables.
 */
public class BigRealLciaContribuableTestUtils {

	/**
	 * Runs the shared contribuable checks once with the ReCiPe endpoint method and once with the
	 * midpoint method, using set-1 values in meters as the reference.
	 */
	public static void testBigRealLciaContribuable(LciaContribuable<BigReal> lciaContribuable, int multiplier) {
		// The int multiplier is wrapped as a BigReal, so the check uses exact decimal arithmetic.
		LciaContribuableTestUtils.testLciaContribuable((LciaArithmetic) new BigRealLciaArithmetic(), lciaContribuable, BigRealRecipeMethod.RECIPE_END_POINT, (Lcia) BigRealRecipeEndpointBuilder.newBigRealRecipeEndpoint1(SI.METER), new BigReal(multiplier));

		LciaContribuableTestUtils.testLciaContribuable((LciaArithmetic) new BigRealLciaArithmetic(), lciaContribuable, BigRealRecipeMethod.RECIPE_MID_POINT, (Lcia) BigRealRecipeMidpointBuilder.newBigRealRecipeMidpoint1(SI.METER), new BigReal(multiplier));
	}

	/**
	 * Tests LCIA contribuable with ulp.
	 * 
	 * @param expectedLcia the expected LCIA
	 * @param lcia the LCIA
	 * @param method the LCIA method
	 * @param ulp the ulp
	 */
	public static void testLciaContribuableUlp(Lcia<BigReal> expectedLcia, Lcia<BigReal> lcia, Method method, int ulp) {
		// Equality is judged within the given ulp tolerance for the method's impacts, not by exact
		// value.
		Assert.assertTrue(BigRealLciaUtils.ulpLciaEquals(expectedLcia, lcia, method, ulp));
	}

	/**
	 * Tests LCIA contribuable with ulp.
	 * 
	 * @param expectedLcia the expected LCIA
	 * @param lciaContribuable the LCIA contribuable
	 * @param method the LCIA method
	 * @param ulp the ulp
	 */
	public static void testLciaContribuableUlp(Lcia<BigReal> expectedLcia, LciaContribuable<BigReal> lciaContribuable, Method method, int ulp) {
		// The LCIA is computed from the contribuable for the given method before comparing.
		testLciaContribuableUlp(expectedLcia, lciaContribuable.getLcia(method), method, ulp);
	}
}
