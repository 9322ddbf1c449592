/*
 * Tests one midpoint category against LCIA results converted to a single endpoint: the largest
 * compared value for that category must exceed 0.01.
 */
package org.ixnora.decision.step3;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;

import java.util.List;

import org.pridero.model.lcia.converter.ImpactConverter;
import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointImpact;
import org.ixnora.model.sanitation.lcia.SanitationLcia;
import org.ixnora.model.sanitation.lcia.convert.SanitationConvertLciaUtils;
import org.ixnora.model.sanitation.lcia.convert.compare.CompareSanitationConvertLcia;
import org.ixnora.model.sanitation.lcia.convert.compare.CompareSanitationConvertLciaUtils;
import org.apache.commons.math3.util.BigReal;

public class Step3RecipeEndpointPredicate
		implements Predicate<
				RecipeMidpointImpact> {
	private final List<
			CompareSanitationConvertLcia> compareSanitationConvertLcias;

	public Step3RecipeEndpointPredicate(
			final Iterable<
					CompareSanitationConvertLcia> compareSanitationConvertLcias) {
		// ImmutableList.copyOf takes a snapshot, so later changes to the passed iterable do not
		// affect results; it also rejects null elements.
		this.compareSanitationConvertLcias = ImmutableList.copyOf(
				compareSanitationConvertLcias);
	}

	public Step3RecipeEndpointPredicate(
			final Iterable<
					SanitationLcia> sanitationLcias,
			final ImpactConverter<
					BigReal> impactConverter) {
		// Converts each LCIA with the endpoint converter, then builds the comparison objects that
		// the first constructor stores.
		this(
				CompareSanitationConvertLciaUtils.getCompareSanitationConvertLcias(
						SanitationConvertLciaUtils.getSanitationConvertLcias(
								sanitationLcias,
								impactConverter)));
	}

	@Override
	public boolean apply(
			final RecipeMidpointImpact impact) {
		// The comparison is strict: a maximum of 0.02 returns true, while exactly 0.01 returns
		// false.
		return CompareSanitationConvertLciaUtils.getMaxCompareSanitationConvertLciaImpact(
				compareSanitationConvertLcias,
				impact).compareTo(
						new BigReal(
								"0.01")) > 0;
	}
}
