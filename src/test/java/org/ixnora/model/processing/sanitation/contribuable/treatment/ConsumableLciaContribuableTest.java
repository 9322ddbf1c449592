/*
 * Checks a treatment consumable contribuable built from Sanitations.sanitation3() against
 * hard-coded endpoint and midpoint results. The JUnit method constructs it and passes it to a
 * helper that compares the endpoint result and then the midpoint result. Each comparison passes
 * the trailing argument 1.
 */
package org.ixnora.model.processing.sanitation.contribuable.treatment;

import javax.measure.quantity.Dimensionless;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.math3.bigreal.BigRealRecipeMethod;
import org.pridero.model.math3.lcia.BigRealLciaContribuableTestUtils;
import org.pridero.model.math3.lcia.BigRealLciaUtils;
import org.ixnora.model.sanitation.Sanitations;
import org.ixnora.processing.model.sanitation.contribuable.treatment.ConsumableLciaContribuable;
import org.apache.commons.math3.util.BigReal;
import org.junit.Test;
import org.util.math3.algorithms.Math3Arithmetic;

/**
 * Test class for {@link ConsumableLciaContribuable}.
 *
 *
 */
public class ConsumableLciaContribuableTest {

	static{
		// Runs when the class is loaded, before either expectation is built.
		Math3Arithmetic.initializeMath3Arithmetic();
	}
	
	
	public static Lcia<BigReal> expectedRecipeEndpoint(){
		return BigRealLciaUtils.bigRealRecipeEndpoint(Dimensionless.UNIT,
				new String[]{"5.4795E-06",	"1.0959E-05",	"1.6438E-05"	});
	}
	
	/**
	 * The values grow by a step of about 5.4795E-06 and are written to five significant digits, so
	 * the eighteenth reads 9.8630E-05 rather than 18 × 5.4795E-06 = 9.8631E-05.
	 */
	public static Lcia<BigReal> expectedRecipeMidpoint(){
		return BigRealLciaUtils.bigRealRecipeMidpoint(Dimensionless.UNIT,
				new String[]{
				"5.4795E-06",
				"1.0959E-05",
				"1.6438E-05",
				"2.1918E-05",
				"2.7397E-05",
				"3.2877E-05",
				"3.8356E-05",
				"4.3836E-05",
				"4.9315E-05",
				"5.4795E-05",
				"6.0274E-05",
				"6.5753E-05",
				"7.1233E-05",
				"7.6712E-05",
				"8.2192E-05",
				"8.7671E-05",
				"9.3151E-05",
				"9.8630E-05"});
	}

	@Test
	public void test() throws Exception{
		test(new ConsumableLciaContribuable(Sanitations.sanitation3()));
	}
	
	private void test(ConsumableLciaContribuable consumableLciaContribuable){
		// The three endpoint values repeat the first three midpoint values.
		BigRealLciaContribuableTestUtils.testLciaContribuableUlp(expectedRecipeEndpoint(),
				consumableLciaContribuable,
				BigRealRecipeMethod.RECIPE_END_POINT, 1);
		
		BigRealLciaContribuableTestUtils.testLciaContribuableUlp(expectedRecipeMidpoint(),
				consumableLciaContribuable,
				BigRealRecipeMethod.RECIPE_MID_POINT, 1);
	}
	
	
	

}
