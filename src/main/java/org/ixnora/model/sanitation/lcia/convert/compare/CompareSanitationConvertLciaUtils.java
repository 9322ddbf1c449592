/*
 * Helpers for the relative view. Converted results are wrapped into compare objects, and one
 * category's values can be pulled out across several sanitations or reduced to their maximum. A
 * print helper writes one sanitation's values, category by category. The transforms are lazy Guava
 * views, so wrapping and lookup happen on iteration.
 */
package org.ixnora.model.sanitation.lcia.convert.compare;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import java.io.PrintStream;

import net.sf.jga.algorithms.Summarize;

import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointImpact;
import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointImpactUtils;
import org.ixnora.model.sanitation.lcia.convert.SanitationConvertLcia;
import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.math3.util.BigReal;

public class CompareSanitationConvertLciaUtils {

	/**
	 * Lazy view of one category's relative value taken from each sanitation in turn, in input
	 * order.
	 */
	public static Iterable<BigReal> getCompareSanitationConvertLciaImpacts(Iterable<CompareSanitationConvertLcia> compareSanitationConvertLcias, RecipeMidpointImpact impact) {
		return Iterables.transform(compareSanitationConvertLcias, toImpact(impact));
	}
	
	/**
	 * Each iteration builds new DefaultCompareSanitationConvertLcia objects, which recompute the
	 * ratios from the current converted values.
	 */
	public static Iterable<CompareSanitationConvertLcia> getCompareSanitationConvertLcias(Iterable<SanitationConvertLcia> sanitationConvertLcias) {
		return Iterables.transform(sanitationConvertLcias, toCompareSanitationConvertLcia());
	}

	/**
	 * Largest relative value for one category across all given sanitations. For example, relative
	 * values 0.25 and 0.5 give 0.5.
	 */
	public static BigReal getMaxCompareSanitationConvertLciaImpact(Iterable<CompareSanitationConvertLcia> compareSanitationConvertLcias, RecipeMidpointImpact impact) {
		return Summarize.max(getCompareSanitationConvertLciaImpacts(compareSanitationConvertLcias, impact));
	}
	
	/**
	 * Writes the sanitation name, then one line per category in the order that
	 * RecipeMidpointImpactUtils returns them.
	 */
	public static void printCompareSanitationConvertLcia(CompareSanitationConvertLcia compareSanitationConvertLcia, PrintStream printStream) {
		printStream.println(compareSanitationConvertLcia.getSanitation().getName());
		for (RecipeMidpointImpact impact : RecipeMidpointImpactUtils.getRecipeMidpointImpacts()) {
			// Each line has the category, its value turned into text by BeanUtils ConvertUtils,
			// then the unit, separated by single spaces after the colon.
			printStream.println(String.format("%s: %s %s",
					impact,
					ConvertUtils.convert(compareSanitationConvertLcia.get(impact), String.class),
					compareSanitationConvertLcia.getUnit()));
		}
	}

	private static Function<SanitationConvertLcia, CompareSanitationConvertLcia> toCompareSanitationConvertLcia() {
		return new Function<SanitationConvertLcia, CompareSanitationConvertLcia>() {
			@Override
			public CompareSanitationConvertLcia apply(SanitationConvertLcia sanitationConvertLcia) {
				return new DefaultCompareSanitationConvertLcia(sanitationConvertLcia);
			}
		};
	}

	private static Function<CompareSanitationConvertLcia, BigReal> toImpact(final RecipeMidpointImpact impact) {
		return new Function<CompareSanitationConvertLcia, BigReal>() {
			@Override
			public BigReal apply(CompareSanitationConvertLcia compareSanitationConvertLcia) {
				return compareSanitationConvertLcia.get(impact);
			}
		};
	}
	
}
