/*
 * Checks a network electrifiable contribuable built from Sanitations.sanitation3() against fixed
 * expected results for two methods. The JUnit entry point builds the contribuable and passes it to
 * a private helper. The helper compares it first with the three-value endpoint expectation and
 * then with the eighteen-value midpoint expectation. Both expectations are built from decimal
 * strings with a dimensionless unit.
 */
package org.ixnora.model.processing.sanitation.contribuable.network;

import javax.measure.quantity.Dimensionless;

import org.pridero.model.math3.bigreal.BigRealRecipeEndpoint;
import org.pridero.model.math3.bigreal.BigRealRecipeMethod;
import org.pridero.model.math3.bigreal.BigRealRecipeMidpoint;
import org.pridero.model.math3.lcia.BigRealLciaContribuableTestUtils;
import org.pridero.model.math3.lcia.BigRealLciaUtils;
import org.ixnora.model.sanitation.Sanitations;
import org.ixnora.processing.model.sanitation.contribuable.network.ElectrifiableLciaContribuable;
import org.junit.Test;
import org.util.math3.algorithms.Math3Arithmetic;

/**
 * Test class for {@link ElectrifiableLciaContribuable}.
 *
 *
 */
public class ElectrifiableLciaContribuableTest {

	static{
		// Runs once when the class loads, so it always happens before any expected value is built
		// or any contribuable is constructed.
		Math3Arithmetic.initializeMath3Arithmetic();
	}
	
	public static BigRealRecipeEndpoint expectedRecipeEndpoint(){
		return BigRealLciaUtils.bigRealRecipeEndpoint(Dimensionless.UNIT,
				new String[]{"2.03773584905660", "4.07547169811321", "6.11320754716981"});
	}
	
	/**
	 * Entry k is k times the first, e.g. 2.03773584905660 × 18 = 36.6792452830188, listed as
	 * 3.66792452830189E+01; the first three entries equal the endpoint values.
	 */
	public static BigRealRecipeMidpoint expectedRecipeMidpoint(){
		return BigRealLciaUtils.bigRealRecipeMidpoint(Dimensionless.UNIT,
				new String[]{
				"2.03773584905660E+00",
				"4.07547169811321E+00",
				"6.11320754716981E+00",
				"8.15094339622642E+00",
				"1.01886792452830E+01",
				"1.22264150943396E+01",
				"1.42641509433962E+01",
				"1.63018867924528E+01",
				"1.83396226415094E+01",
				"2.03773584905660E+01",
				"2.24150943396226E+01",
				"2.44528301886792E+01",
				"2.64905660377358E+01",
				"2.85283018867925E+01",
				"3.05660377358491E+01",
				"3.26037735849057E+01",
				"3.46415094339623E+01",
				"3.66792452830189E+01"});
	}
	
	

	@Test
	public void test() throws Exception{
		test(new ElectrifiableLciaContribuable(Sanitations.sanitation3()));
	}
	
	private void test(ElectrifiableLciaContribuable electrifiableLciaContribuable){
		BigRealLciaContribuableTestUtils.testLciaContribuableUlp(expectedRecipeEndpoint(),
				electrifiableLciaContribuable,
				BigRealRecipeMethod.RECIPE_END_POINT, 1);
		
		// The same instance is reused for the midpoint check, with the same trailing argument 1 as
		// the endpoint call.
		BigRealLciaContribuableTestUtils.testLciaContribuableUlp(expectedRecipeMidpoint(),
				electrifiableLciaContribuable,
				BigRealRecipeMethod.RECIPE_MID_POINT, 1);
	}
	
	
	

}
