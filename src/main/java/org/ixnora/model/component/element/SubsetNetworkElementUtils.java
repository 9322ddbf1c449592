/*
 * Expands SubsetNetworkElement entries into the PrimaryComponentElements listed as first elements
 * of each SewerSE component. Each count is scaled by the entry's count times a multiplier, which
 * defaults to ONE. The result is a lazy, flattened view in input order.
 */
package org.ixnora.model.component.element;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import org.apache.commons.math3.util.BigReal;

public class SubsetNetworkElementUtils 
{
	private static Function<SubsetNetworkElement, Iterable<PrimaryComponentElement>> toPrimaryComponentElements(BigReal multiplier) {
		return new Function<SubsetNetworkElement, Iterable<PrimaryComponentElement>>() {
			@Override
			public Iterable<PrimaryComponentElement> apply(SubsetNetworkElement subsetNetworkElement) {
				// Example: an entry count of 2 with a multiplier of 3 turns a primary count of 5
				// into 30.
				return PrimaryComponentElementUtils.toPrimaryComponentElements(subsetNetworkElement.getElement().getFirstElements(), subsetNetworkElement.getCount().multiply(multiplier));
			}
		};
	}

	public static Iterable<PrimaryComponentElement> toPrimaryComponentElements(Iterable<SubsetNetworkElement> subsetNetworkElements) {
		return toPrimaryComponentElements(subsetNetworkElements, BigReal.ONE);
	}
	
	public static Iterable<PrimaryComponentElement> toPrimaryComponentElements(Iterable<SubsetNetworkElement> subsetNetworkElements, BigReal multiplier) {
		return Iterables.concat(Iterables.transform(subsetNetworkElements, toPrimaryComponentElements(multiplier)));
	}
}
