/*
 * Query helpers over collections of network elements. They check whether a network is referenced,
 * sum inhabitants, and project the networks out, using Guava predicates and lazy transforms.
 */
package org.ixnora.model.sanitation;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import org.ixnora.model.component.t1object.SewerRR;
import org.apache.commons.math3.util.BigReal;
import org.util.algorithms.GenericSummarize;
import org.util.object.IdentifiableUtils;

public class NetworkElementUtils {

	private static Predicate<NetworkElement> isNetworkUsedInNetworkElement(final SewerRR network) {
		return new Predicate<NetworkElement>() {
			@Override
			public boolean apply(NetworkElement networkElement) {
				// Compares through IdentifiableUtils.isIdentifiableEquals, not equals, and
				// elements with no network are passed to it as null.
				return IdentifiableUtils.isIdentifiableEquals(networkElement.getNetwork(), network);
			}
		};
	}

	public static boolean isNetworkUsedInNetworkElements(Iterable<NetworkElement> networkElements, SewerRR network) {
		// Stops at the first element using the network; an empty collection gives false.
		return Iterables.any(networkElements, isNetworkUsedInNetworkElement(network));
	}

	public static BigReal getSumInhabitants(Iterable<NetworkElement> networkElements) {
		// Sums each element's inhabitants as BigReal through a lazy view; this total is the
		// divisor in NetworkElementArithmeticUtils.
		return GenericSummarize.genericSum(BigReal.class, Iterables.transform(networkElements, toInhabitants()));
	}

	public static Iterable<SewerRR> networks(Iterable<NetworkElement> networkElements) {
		// Lazy view, so it follows later changes to the elements, and null networks appear as null
		// entries.
		return Iterables.transform(networkElements, toNetwork());
	}

	private static Function<NetworkElement, BigReal> toInhabitants() {
		return new Function<NetworkElement, BigReal>() {
			@Override
			public BigReal apply(NetworkElement networkElement) {
				return networkElement.getInhabitants();
			}
		};
	}

	private static Function<NetworkElement, SewerRR> toNetwork() {
		return new Function<NetworkElement, SewerRR>() {
			@Override
			public SewerRR apply(NetworkElement networkElement) {
				return networkElement.getNetwork();
			}
		};
	}

}
