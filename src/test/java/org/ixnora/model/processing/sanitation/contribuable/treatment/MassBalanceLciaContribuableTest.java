/*
 * Compares the results of a treatment mass-balance contribuable built from
 * Sanitations.sanitation3() with fixed endpoint and midpoint values, but the JUnit method is
 * marked @Ignore, so the runner skips it. When it runs, the helper asks the contribuable for its
 * result under each method. It then asserts with BigRealLciaUtils.ulpLciaEquals, passing 2 rather
 * than the 1 used by the sibling tests.
 */
package org.ixnora.model.processing.sanitation.contribuable.treatment;

import javax.measure.quantity.Dimensionless;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.LciaContribuable;
import org.pridero.model.lcia.Method;
import org.pridero.model.math3.bigreal.BigRealRecipeEndpoint;
import org.pridero.model.math3.bigreal.BigRealRecipeMethod;
import org.pridero.model.math3.bigreal.BigRealRecipeMidpoint;
import org.pridero.model.math3.lcia.BigRealLciaUtils;
import org.ixnora.model.sanitation.Sanitations;
import org.ixnora.processing.model.sanitation.contribuable.treatment.MassBalanceLciaContribuable;
import org.apache.commons.math3.util.BigReal;
import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;
import org.util.math3.algorithms.Math3Arithmetic;
import org.util.math3.beanutils.BigRealBeanUtils;

public class MassBalanceLciaContribuableTest {

	static{
		// Both initializers run at class load; this class additionally initializes
		// BigRealBeanUtils.
		Math3Arithmetic.initializeMath3Arithmetic();
		BigRealBeanUtils.initializeBigRealBeanutils();
	}


	public static BigRealRecipeEndpoint expectedRecipeEndpoint(){
		return BigRealLciaUtils.bigRealRecipeEndpoint(Dimensionless.UNIT,
				new String[]{"0.00294593588769524","0.0000127774503594808",	"0"	});
	}

	public static BigRealRecipeMidpoint expectedRecipeMidpoint(){
		// Unlike the sibling tests, these eighteen values are not multiples of one step, and
		// entries 2 and 12 to 18 are zero.
		return BigRealLciaUtils.bigRealRecipeMidpoint(Dimensionless.UNIT,
				new String[]{
						"1349.74419047619","0",	"6.426",	"0.483212903225806","4.62456","1198.60568","0.0023",
						"0.839314285714286","13.384946912","12.841664448",
						"24.0270915004","0","0","0","0","0","0","0"
				});

	}

	@Test
	@Ignore
	public void test() throws Exception{
		test(new MassBalanceLciaContribuable(Sanitations.sanitation3()));
	}
	
	private void test(MassBalanceLciaContribuable massBalanceLciaContribuable){
		// Assert.assertTrue throws on failure, so a failing endpoint check stops the midpoint
		// check from running.
		testLcia(expectedRecipeEndpoint(), massBalanceLciaContribuable, BigRealRecipeMethod.RECIPE_END_POINT);
		testLcia(expectedRecipeMidpoint(), massBalanceLciaContribuable, BigRealRecipeMethod.RECIPE_MID_POINT);
		
	}

	private void testLcia(Lcia<BigReal> expected, Lcia<BigReal> lcia, Method method){
		// The trailing 2 is handed to ulpLciaEquals as is.
		Assert.assertTrue(BigRealLciaUtils.ulpLciaEquals(expected, lcia, method, 2));
	}

	private void testLcia(Lcia<BigReal> expected, LciaContribuable<BigReal> lciaContribuable, Method method){
		// Fetches the result for the given method from the contribuable and delegates to the
		// overload above.
		testLcia(expected, lciaContribuable.getLcia(method), method);
	}
	
	

}
