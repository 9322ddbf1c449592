/*
 * Checks a treatment electrifiable contribuable built from Sanitations.sanitation3() against
 * expected endpoint and midpoint results. The test builds the contribuable and hands it to a
 * helper. The helper compares it with the three endpoint values and then with the eighteen
 * midpoint values, in that order.
 */
package org.ixnora.model.processing.sanitation.contribuable.treatment;

import javax.measure.quantity.Dimensionless;

import org.pridero.model.math3.bigreal.BigRealRecipeEndpoint;
import org.pridero.model.math3.bigreal.BigRealRecipeMethod;
import org.pridero.model.math3.bigreal.BigRealRecipeMidpoint;
import org.pridero.model.math3.lcia.BigRealLciaContribuableTestUtils;
import org.pridero.model.math3.lcia.BigRealLciaUtils;
import org.ixnora.model.sanitation.Sanitations;
import org.ixnora.processing.model.sanitation.contribuable.treatment.ElectrifiableLciaContribuable;
import org.junit.Test;
import org.util.math3.algorithms.Math3Arithmetic;

/**
 * Test class for {@link ElectrifiableLciaContribuable}.
 *
 *
 */
public class ElectrifiableLciaContribuableTest {

	static{
		// Executed at class load, so it precedes every expectation and constructor call.
		Math3Arithmetic.initializeMath3Arithmetic();
	}
	
	
	public static BigRealRecipeEndpoint expectedRecipeEndpoint(){
		return BigRealLciaUtils.bigRealRecipeEndpoint(Dimensionless.UNIT,
				new String[]{"6.667E-05",	"1.333E-04",	"2E-04"	});
	}
	
	/**
	 * The values step by about 6.667E-05 and are given to four significant digits, with trailing
	 * zeros dropped, e.g. entry 3 is 2E-04 and entry 18 is 1.2E-03.
	 */
	public static BigRealRecipeMidpoint expectedRecipeMidpoint(){
		return BigRealLciaUtils.bigRealRecipeMidpoint(Dimensionless.UNIT,
				new String[]{
				"6.667E-05",
				"1.333E-04",
				"2E-04",
				"2.667E-04",
				"3.333E-04",
				"4E-04",
				"4.667E-04",
				"5.333E-04",
				"6E-04",
				"6.667E-04",
				"7.333E-04",
				"8E-04",
				"8.667E-04",
				"9.333E-04",
				"1E-03",
				"1.067E-03",
				"1.133E-03",
				"1.2E-03"});
	}



	@Test
	public void test() throws Exception{
		test(new ElectrifiableLciaContribuable(Sanitations.sanitation3()));
	}
	
	private void test(ElectrifiableLciaContribuable electrifiableLciaContribuable){
		BigRealLciaContribuableTestUtils.testLciaContribuableUlp(expectedRecipeEndpoint(),
				electrifiableLciaContribuable,
				BigRealRecipeMethod.RECIPE_END_POINT, 1);
		
		// Midpoint check on the same instance used for the endpoint check, again with trailing
		// argument 1.
		BigRealLciaContribuableTestUtils.testLciaContribuableUlp(expectedRecipeMidpoint(),
				electrifiableLciaContribuable,
				BigRealRecipeMethod.RECIPE_MID_POINT, 1);
	}
	
	
	

}
