/*
 * Checks that re-initializing a recipe end point, whether built fresh or cloned, notifies
 * listeners and then equals one built directly with the builder's second standard values in grams;
 * it also checks that a clone equals its source.
 */
package org.pridero.model.math3.bigreal;

import javax.measure.unit.SI;

import org.pridero.model.PropertyChangeObserver;
import org.junit.Assert;
import org.junit.Test;

public class BigRealRecipeEndpointTest {

	/**
	 * Check big real recipe end point.
	 * 
	 * @param recipeEndpoint the big real recipe end point
	 */
	private void check(BigRealRecipeEndpoint recipeEndpoint) {
		PropertyChangeObserver propertyChangeObserver = new PropertyChangeObserver();
		recipeEndpoint.addPropertyChangeListener(propertyChangeObserver);
		BigRealRecipeEndpointBuilder.initializeBigRealRecipeEndpoint2(recipeEndpoint, SI.GRAM);
		// Exactly three changes must be recorded by the time re-initialization ends, so a
		// different number of events fired breaks this check.
		Assert.assertEquals(3L, propertyChangeObserver.size());
		Assert.assertEquals(recipeEndpoint, BigRealRecipeEndpointBuilder.newBigRealRecipeEndpoint2(SI.GRAM));
	}

	@Test
	public void test() throws Exception {
		check(BigRealRecipeEndpointBuilder.newBigRealRecipeEndpoint1(SI.METER));
		check((BigRealRecipeEndpoint) BigRealRecipeEndpointBuilder.newBigRealRecipeEndpoint1(SI.METER).clone());
		// Clone equality
		Assert.assertEquals(BigRealRecipeEndpointBuilder.newBigRealRecipeEndpoint1(SI.METER), BigRealRecipeEndpointBuilder.newBigRealRecipeEndpoint1(SI.METER).clone());
	}
}
