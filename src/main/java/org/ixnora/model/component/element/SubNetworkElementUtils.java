/*
 * Expands SubNetworkElement entries into the PrimaryComponentElements of their SewerSR component.
 * Each entry contributes its component's first elements, scaled directly, followed by its second
 * elements. Those pass through SubsetNetworkElementUtils and are scaled again by each subset's own
 * count. The factor is the entry's count times the caller's multiplier, which is ONE by default.
 */
package org.ixnora.model.component.element;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import org.apache.commons.math3.util.BigReal;

public class SubNetworkElementUtils 
{
	private static Function<SubNetworkElement, Iterable<PrimaryComponentElement>> toPrimaryComponentElements(BigReal multiplier) {
		return new Function<SubNetworkElement, Iterable<PrimaryComponentElement>>() {
			@Override
			public Iterable<PrimaryComponentElement> apply(SubNetworkElement subNetworkElement) {
				return Iterables.concat(getFirstPrimaryComponentElements(subNetworkElement), getSecondPrimaryComponentElements(subNetworkElement));
			}
            
			private Iterable<PrimaryComponentElement> getFirstPrimaryComponentElements(SubNetworkElement subNetworkElement) {
				// Example: an entry count of 4 and a multiplier of 2 scale a primary count of 3 to
				// 24.
				return PrimaryComponentElementUtils.toPrimaryComponentElements(subNetworkElement.getElement().getFirstElements(), subNetworkElement.getCount().multiply(multiplier));
			}

			private Iterable<PrimaryComponentElement> getSecondPrimaryComponentElements(SubNetworkElement subNetworkElement) {
				return SubsetNetworkElementUtils.toPrimaryComponentElements(subNetworkElement.getElement().getSecondElements(), subNetworkElement.getCount().multiply(multiplier));
			}
		};
	}

	public static Iterable<PrimaryComponentElement> toPrimaryComponentElements(Iterable<SubNetworkElement> subNetworkElements) {
		return toPrimaryComponentElements(subNetworkElements, BigReal.ONE);
	}
	
	public static Iterable<PrimaryComponentElement> toPrimaryComponentElements(Iterable<SubNetworkElement> subNetworkElements, BigReal multiplier) {
		// concat flattens the per-entry sequences into one lazy sequence, keeping input order.
		return Iterables.concat(Iterables.transform(subNetworkElements, toPrimaryComponentElements(multiplier)));
	}
}
