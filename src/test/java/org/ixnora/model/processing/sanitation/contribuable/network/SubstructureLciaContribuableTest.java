/*
 * Checks a network substructure contribuable built from Sanitations.sanitation3() against expected
 * endpoint and midpoint results. The test method constructs the contribuable and hands it to a
 * private helper. That helper runs two comparisons through BigRealLciaContribuableTestUtils,
 * endpoint first and midpoint second, each with the trailing argument 1.
 */
package org.ixnora.model.processing.sanitation.contribuable.network;

import javax.measure.quantity.Dimensionless;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.math3.bigreal.BigRealRecipeMethod;
import org.pridero.model.math3.lcia.BigRealLciaContribuableTestUtils;
import org.pridero.model.math3.lcia.BigRealLciaUtils;
import org.ixnora.model.sanitation.Sanitations;
import org.ixnora.processing.model.sanitation.contribuable.network.SubstructureLciaContribuable;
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
		// Executed at class load, ahead of the expectation factories and the contribuable
		// constructor.
		Math3Arithmetic.initializeMath3Arithmetic();
	}
	
	
	/**
	 * Three entries that step by a constant, e.g. 2.40630653915741E-04 × 3 ≈ 7.21891961747222E-04.
	 */
	public static Lcia<BigReal> expectedRecipeEndpoint(){
		return BigRealLciaUtils.bigRealRecipeEndpoint(Dimensionless.UNIT,
				new String[]{"2.40630653915741E-04", "4.81261307831481E-04", "7.21891961747222E-04"});
	}
	
	public static Lcia<BigReal> expectedRecipeMidpoint(){
		// Entry k is about k × 2.40630653915741E-04, e.g. the eighteenth is 4.33135177048333E-03.
		return BigRealLciaUtils.bigRealRecipeMidpoint(Dimensionless.UNIT,
				new String[]{
				"2.40630653915741E-04",
				"4.81261307831481E-04",
				"7.21891961747222E-04",
				"9.62522615662962E-04",
				"1.20315326957870E-03",
				"1.44378392349444E-03",
				"1.68441457741018E-03",
				"1.92504523132592E-03",
				"2.16567588524166E-03",
				"2.40630653915740E-03",
				"2.64693719307314E-03",
				"2.88756784698889E-03",
				"3.12819850090463E-03",
				"3.36882915482037E-03",
				"3.60945980873611E-03",
				"3.85009046265185E-03",
				"4.09072111656759E-03",
				"4.33135177048333E-03"});
	}

	@Test
	public void test() throws Exception{
		test(new SubstructureLciaContribuable(Sanitations.sanitation3()));
	}
	
	private void test(SubstructureLciaContribuable substructureLciaContribuable){
		// The endpoint comparison runs before the midpoint one, and both use the single instance
		// built by the test method.
		BigRealLciaContribuableTestUtils.testLciaContribuableUlp(expectedRecipeEndpoint(),
				substructureLciaContribuable,
				BigRealRecipeMethod.RECIPE_END_POINT, 1);
		
		BigRealLciaContribuableTestUtils.testLciaContribuableUlp(expectedRecipeMidpoint(),
				substructureLciaContribuable,
				BigRealRecipeMethod.RECIPE_MID_POINT, 1);
	}
	
	
	

}
