/*
 * Checks a treatment substructure contribuable built from Sanitations.sanitation3() against
 * expected endpoint and midpoint results. The JUnit entry point constructs it and passes it to a
 * private helper. That helper calls BigRealLciaContribuableTestUtils.testLciaContribuableUlp
 * twice, for the endpoint method and then the midpoint method, each with trailing argument 1.
 */
package org.ixnora.model.processing.sanitation.contribuable.treatment;

import javax.measure.quantity.Dimensionless;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.math3.bigreal.BigRealRecipeMethod;
import org.pridero.model.math3.lcia.BigRealLciaContribuableTestUtils;
import org.pridero.model.math3.lcia.BigRealLciaUtils;
import org.ixnora.model.sanitation.Sanitations;
import org.ixnora.processing.model.sanitation.contribuable.treatment.SubstructureLciaContribuable;
import org.apache.commons.math3.util.BigReal;
import org.junit.Test;
import org.util.math3.algorithms.Math3Arithmetic;

/**
 * Test class for {@link SubstructureLciaContribuable}.
 *
 *
 */
public class SubstructureLciaContribuableTest {

	static{
		// Runs once at class load, ahead of building the expectations or the contribuable.
		Math3Arithmetic.initializeMath3Arithmetic();
	}


	public static Lcia<BigReal> expectedRecipeEndpoint(){
		// The three values are 1, 2 and 3 times 1.36986301369863E-07.
		return BigRealLciaUtils.bigRealRecipeEndpoint(Dimensionless.UNIT,
				new String[]{"1.36986301369863E-07", "2.73972602739726E-07", "4.10958904109589E-07"});
	}

	public static Lcia<BigReal> expectedRecipeMidpoint(){
		// Entry k is k × 1.36986301369863E-07, e.g. 18 × 1.36986301369863E-07 =
		// 2.46575342465753E-06, the last entry.
		return BigRealLciaUtils.bigRealRecipeMidpoint(Dimensionless.UNIT,
				new String[]{
				"1.36986301369863E-07",
				"2.73972602739726E-07",
				"4.10958904109589E-07",
				"5.47945205479452E-07",
				"6.84931506849315E-07",
				"8.21917808219178E-07",
				"9.58904109589041E-07",
				"1.09589041095890E-06",
				"1.23287671232877E-06",
				"1.36986301369863E-06",
				"1.50684931506849E-06",
				"1.64383561643836E-06",
				"1.78082191780822E-06",
				"1.91780821917808E-06",
				"2.05479452054795E-06",
				"2.19178082191781E-06",
				"2.32876712328767E-06",
				"2.46575342465753E-06"});
	}

	@Test
	public void test() throws Exception{
		test(new SubstructureLciaContribuable(Sanitations.sanitation3()));
	}
	
	private void test(SubstructureLciaContribuable substructureLciaContribuable){
		// The endpoint comparison comes first; the midpoint comparison reuses the same instance.
		BigRealLciaContribuableTestUtils.testLciaContribuableUlp(expectedRecipeEndpoint(),
				substructureLciaContribuable,
				BigRealRecipeMethod.RECIPE_END_POINT, 1);
		
		BigRealLciaContribuableTestUtils.testLciaContribuableUlp(expectedRecipeMidpoint(),
				substructureLciaContribuable,
				BigRealRecipeMethod.RECIPE_MID_POINT, 1);
	}
	
	
	

}
