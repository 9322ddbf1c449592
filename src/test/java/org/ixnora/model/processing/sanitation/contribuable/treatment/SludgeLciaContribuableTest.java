/*
 * Checks a treatment sludge contribuable against expected endpoint and midpoint results. The test
 * first takes the sludge of every treatment element in Sanitations.sanitation3() and passes it to
 * Sludges.addTransportToSludge. It then builds the contribuable from that same sanitation with a
 * DefaultSludgeLcia. A helper compares the contribuable with the three endpoint values and then
 * with the eighteen midpoint values.
 */
package org.ixnora.model.processing.sanitation.contribuable.treatment;

import javax.measure.quantity.Dimensionless;

import org.pridero.model.math3.bigreal.BigRealRecipeEndpoint;
import org.pridero.model.math3.bigreal.BigRealRecipeMethod;
import org.pridero.model.math3.bigreal.BigRealRecipeMidpoint;
import org.pridero.model.math3.lcia.BigRealLciaContribuableTestUtils;
import org.pridero.model.math3.lcia.BigRealLciaUtils;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.model.sanitation.Sanitations;
import org.ixnora.model.sanitation.TreatmentElement;
import org.ixnora.model.station.sludge.Sludges;
import org.ixnora.processing.model.sanitation.contribuable.treatment.DefaultSludgeLcia;
import org.ixnora.processing.model.sanitation.contribuable.treatment.SludgeLciaContribuable;
import org.junit.Test;
import org.util.math3.algorithms.Math3Arithmetic;

/**
 * Test class for the Sludge Lcia Contribuable.
 * 
 *
 */
public class SludgeLciaContribuableTest {

	static{
		// Class-load initialization that precedes every expectation and the sanitation setup.
		Math3Arithmetic.initializeMath3Arithmetic();
	}
	
	
	private static BigRealRecipeEndpoint expectedRecipeEndpoint(){
		return BigRealLciaUtils.bigRealRecipeEndpoint(
				Dimensionless.UNIT, 
				new String[]{"7.3333E-04",	"1.4667E-03",	"2.2E-03"	});
	}
	
	private static BigRealRecipeMidpoint expectedRecipeMidpoint(){
		// The values step by about 7.3333E-04 and are written to five significant digits, e.g.
		// entry 18 is 1.32E-02, listed as 1.32E-02.
		return BigRealLciaUtils.bigRealRecipeMidpoint(
				Dimensionless.UNIT, 
				new String[]{
						"7.3333E-04",
						"1.4667E-03",
						"2.2E-03",
						"2.9333E-03",
						"3.6667E-03",
						"4.4E-03",
						"5.1333E-03",
						"5.8667E-03",
						"6.6E-03",
						"7.3333E-03",
						"8.0667E-03",
						"8.8E-03",
						"9.5333E-03",
						"1.0267E-02",
						"1.1E-02",
						"1.1733E-02",
						"1.2467E-02",
						"1.32E-02"
				});
	}
	

	@Test
	public void test() throws Exception{
		// The sanitation is held in a variable so the sludge set-up below and the contribuable act
		// on the same object.
		Sanitation sanitation = Sanitations.sanitation3();
		for(TreatmentElement treatmentElement : sanitation.getTreatmentElements()){
			// This runs for every treatment element before construction, so the expected values
			// are checked against sludges that have gone through this call.
			Sludges.addTransportToSludge(treatmentElement.getTreatment().getSludge());
		}
		
		// The second argument supplies the sludge computation used alongside the sanitation.
		test(new SludgeLciaContribuable(sanitation,new DefaultSludgeLcia()));
	}
	
	private void test(SludgeLciaContribuable sludgeLciaContribuable){
		// The endpoint check runs before the midpoint check on this one instance, both with
		// trailing argument 1.
		BigRealLciaContribuableTestUtils.testLciaContribuableUlp(expectedRecipeEndpoint(),
				sludgeLciaContribuable,
				BigRealRecipeMethod.RECIPE_END_POINT, 1);
		
		BigRealLciaContribuableTestUtils.testLciaContribuableUlp(expectedRecipeMidpoint(),
				sludgeLciaContribuable,
				BigRealRecipeMethod.RECIPE_MID_POINT, 1);	
	}
	
	
	

}
