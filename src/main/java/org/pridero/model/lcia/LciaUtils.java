/*
 * Helpers over Lcia tables driven by a Method's impact list. They compare two tables impact by
 * impact, fill a table from a value sequence, read a component's result and print one line per
 * impact.
 */
package org.pridero.model.lcia;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import edu.rice.cs.plt.iter.IterUtil;
import edu.rice.cs.plt.tuple.Pair;

import javax.measure.unit.Unit;

import org.pridero.model.Component;
import org.apache.commons.beanutils.ConvertUtils;
import org.bitbucket.dollar.Dollar;

public class LciaUtils {

	/**
	 * True when every impact of the method compares as 0 between the two tables. An empty impact
	 * list gives true. A value missing from lcia1 throws NullPointerException.
	 */
	public static <T extends Comparable<T>> boolean compareToLciaEquals(
			Lcia<T> lcia1, Lcia<T> lcia2, Method method) {
		return Iterables.all(Dollar.$(method.getImpacts()), isCompareToEqual(lcia1, lcia2));
	}

	public static <T> Lcia<T> getComponentLcia(Component component,
			Method method) {
		// Components that are not contributors give null rather than an exception.
		return component instanceof LciaContribuable ? LciaContribuableUtils
				.getLcia((LciaContribuable<T>) component, method) : null;
	}

	public static <T, LCIA extends Lcia<T>> LCIA initializeLcia(LCIA lcia,
		Impact<?>[] impacts, Iterable<T> values) {

		// Pairs the i-th impact with the i-th value, so the values must follow the order of the
		// impacts array.
		for (Pair<Impact<?>, T> p : IterUtil.zip(Dollar.$(impacts), values)) {
			lcia.put(p.first(), p.second());
		}

		return lcia;
	}

	public static <T, LCIA extends Lcia<T>> LCIA initializeLcia(LCIA lcia,
			Unit<?> unit, Method method, Iterable<T> values) {
		// Sets the unit first, then fills the values in the order of method.getImpacts().
		lcia.setUnit(unit);
		return LciaUtils.initializeLcia(lcia, method.getImpacts(), values);
	}

	private static <T extends Comparable<T>> Predicate<Impact<?>> isCompareToEqual(
			final Lcia<T> lcia1, final Lcia<T> lcia2) {
		return new Predicate<Impact<?>>() {

			@Override
			public boolean apply(Impact<?> impact) {
				return isCompareToEqual(lcia1.get(impact), lcia2.get(impact));
			}

			// Uses compareTo rather than equals, so BigDecimal values such as 1.0 and 1.00 count
			// as equal.
			private boolean isCompareToEqual(T t1, T t2) {
				return t1.compareTo(t2) == 0;
			}

		};
	}

	public static <T> void printLcia(Lcia<T> lcia, Method method) {
		for (Impact<?> impact : method.getImpacts()) {
			// Each line holds the impact, a colon, the value converted to text by ConvertUtils and
			// the impact's unit text.
			System.out.println(String.format("%s: %s %s", impact, ConvertUtils.convert(
					lcia.get(impact), String.class), impact.getUnit()));
		}
	}
}
