/*
 * Flattens SewerRR networks into one lazy sequence of PrimaryComponentElement copies. For each
 * network it joins its first elements at their own counts, then its second elements through
 * SubsetNetworkElementUtils, then its third through SubNetworkElementUtils. Those helpers multiply
 * nested counts by every enclosing count. The multi-network form concatenates the per-network
 * results in input order.
 */
package org.ixnora.model.component.element;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import org.ixnora.model.component.t1object.SewerRR;

public class NetworkUtils 
{
	private static Function<SewerRR, Iterable<PrimaryComponentElement>> toPrimaryComponents() {
		return new Function<SewerRR, Iterable<PrimaryComponentElement>>() {
			@Override
			public Iterable<PrimaryComponentElement> apply(SewerRR network) {
				// Example: a third element with count 3 holds a subset with count 2, which holds a
				// primary with count 5. That primary comes out with count 5 × (2 × 3) = 30.
				return Iterables.concat(getFirstPrimaryComponentElements(network), getSecondPrimaryComponentElements(network), getThirdPrimaryComponentElements(network));
			}
            
			private Iterable<PrimaryComponentElement> getFirstPrimaryComponentElements(SewerRR network) {
				return PrimaryComponentElementUtils.toPrimaryComponentElements(network.getFirstElements());
			}

			private Iterable<PrimaryComponentElement> getSecondPrimaryComponentElements(SewerRR network) {
				return SubsetNetworkElementUtils.toPrimaryComponentElements(network.getSecondElements());
			}

			private Iterable<PrimaryComponentElement> getThirdPrimaryComponentElements(SewerRR network) {
				return SubNetworkElementUtils.toPrimaryComponentElements(network.getThirdElements());
			}
		};
	}
	
	public static Iterable<PrimaryComponentElement> toPrimaryComponents(Iterable<SewerRR> networks) {
		return Iterables.concat(Iterables.transform(networks, toPrimaryComponents()));
	}
	
	public static Iterable<PrimaryComponentElement> toPrimaryComponents(SewerRR network) {
		return toPrimaryComponents().apply(network);
	}
}
