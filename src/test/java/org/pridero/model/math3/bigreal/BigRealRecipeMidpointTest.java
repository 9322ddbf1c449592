/*
 * Checks that re-initializing a recipe mid point, whether built fresh or cloned, notifies
 * listeners and then equals one built directly by the builder's second factory in grams; it also
 * checks that a clone equals its source.
 */
package org.pridero.model.math3.bigreal;

import javax.measure.unit.SI;

import org.pridero.model.PropertyChangeObserver;
import org.junit.Assert;
import org.junit.Test;

public class BigRealRecipeMidpointTest {

	/**
	 * Check big real recipe mid point.
	 * 
	 * @param recipeMidpoint the big real recipe mid point
	 */
	private void check(BigRealRecipeMidpoint recipeMidpoint) {
		PropertyChangeObserver propertyChangeObserver = new PropertyChangeObserver();
		recipeMidpoint.addPropertyChangeListener(propertyChangeObserver);
		BigRealRecipeMidpointBuilder.initializeBigRealRecipeMidpoint2(recipeMidpoint, SI.GRAM);
		// Eighteen changes are expected by the time re-initialization ends, so a different number
		// of events fired breaks this check.
		Assert.assertEquals(18L, propertyChangeObserver.size());
		Assert.assertEquals(recipeMidpoint, BigRealRecipeMidpointBuilder.newBigRealRecipeMidpoint2(SI.GRAM));
	}

	@Test
	public void test() throws Exception {
		check(BigRealRecipeMidpointBuilder.newBigRealRecipeMidpoint1(SI.METER));
		check((BigRealRecipeMidpoint) BigRealRecipeMidpointBuilder.newBigRealRecipeMidpoint1(SI.METER).clone());
		// Clone equality
		Assert.assertEquals(BigRealRecipeMidpointBuilder.newBigRealRecipeMidpoint1(SI.METER), BigRealRecipeMidpointBuilder.newBigRealRecipeMidpoint1(SI.METER).clone());
	}
}
