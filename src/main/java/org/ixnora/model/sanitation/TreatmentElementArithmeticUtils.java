/*
 * Computes per-inhabitant impact (Lcia) totals for a set of treatment elements, one public method
 * per contribution: consumables, electricity, mass balance, reagents, and substructures with or
 * without a site. Each public method maps every element to an Lcia through a private Function
 * factory. It sums those with LciaArithmeticUtils.sumLcia, then divides by the summed inhabitants
 * of the same elements. The two substructure methods first keep only elements whose station has
 * infrastructure enabled, and use that filtered set for both the sum and the divisor. Consumables
 * are divided by 365 and substructures by amortization × 365 before summing.
 */
package org.ixnora.model.sanitation;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.List;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.LciaContribuableArithmeticUtils;
import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.arithmetic.LciaArithmetic;
import org.pridero.model.lcia.arithmetic.LciaArithmeticUtils;
import org.ixnora.model.component.AbstractStation;
import org.ixnora.model.component.t1object.T1Electricity;
import org.ixnora.model.component.t1object.T1Substructure;
import org.ixnora.model.site.Site;
import org.apache.commons.math3.util.BigReal;

public class TreatmentElementArithmeticUtils {

	/**
	 * A lazy filtered view: the predicate runs again on every iteration.
	 */
	private static Iterable<TreatmentElement> getInfrastructureEnabledTreatmentElements(
			final Iterable<TreatmentElement> treatmentElements) {
		return Iterables.filter(treatmentElements, isTreatmentElementInfrastructureEnabled());
	}

	private static Predicate<TreatmentElement> isTreatmentElementInfrastructureEnabled() {
		return new Predicate<TreatmentElement>() {
			public boolean apply(TreatmentElement treatmentElement) {
				// Needs every element to have a treatment set. getTreatment returns null when none
				// was assigned, which would throw here.
				return treatmentElement.getTreatment().isInfrastructureEnabled();
			}
		};
	}

	public static Lcia<BigReal> sumLciaConsumables(final LciaArithmetic<BigReal> lciaArithmetic, final Method method,
			final Iterable<TreatmentElement> treatmentElements) {
		// Example: consumable sums of 730 and 365 become 2 and 1 after each is divided by 365.
		// Their sum is 3, and with 100 + 200 inhabitants the result is 3 / 300 = 0.01.
		return lciaArithmetic.divides(//
				LciaArithmeticUtils.sumLcia(//
						lciaArithmetic,//
						Iterables.transform(treatmentElements, toLciaConsumable(lciaArithmetic, method))//
				),//
				TreatmentElementUtils.getSumInhabitants(treatmentElements)//
		);
	}

	public static Lcia<BigReal> sumLciaElectrifiables(final LciaArithmetic<BigReal> lciaArithmetic,
			final Method method, final Iterable<TreatmentElement> treatmentElements, T1Electricity electricity) {
		// electricity.get(method) is evaluated once, before any element is mapped. Example: with
		// consumptions 50 and 150 and 400 total inhabitants, the result is the electricity Lcia ×
		// 200 / 400 = 0.5 of it. electricity must not be null.
		return lciaArithmetic.divides(//
				LciaArithmeticUtils.sumLcia(//
						lciaArithmetic, //
						Iterables.transform(treatmentElements, toLciaElectrifiable(electricity.get(method), lciaArithmetic))//
				),//
				TreatmentElementUtils.getSumInhabitants(treatmentElements)//
		);
	}

	public static Lcia<BigReal> sumLciaMassBalances(final LciaArithmetic<BigReal> lciaArithmetic, final Method method,
			final Iterable<TreatmentElement> treatmentElements) {
		// Each station's mass balance is weighted by its element's inhabitants before summing,
		// giving an inhabitant-weighted average. Example: balances 2 and 4 serving 100 and 300
		// give (200 + 1200) / 400 = 3.5.
		return lciaArithmetic.divides(//
				LciaArithmeticUtils.sumLcia(//
						lciaArithmetic, //
						Iterables.transform(treatmentElements, toLciaMassBalance(lciaArithmetic, method))//
				),//
				TreatmentElementUtils.getSumInhabitants(treatmentElements)//
		);
	}

	public static Lcia<BigReal> sumLciaReagents(final LciaArithmetic<BigReal> lciaArithmetic, final Method method,
			final Iterable<TreatmentElement> treatmentElements) {
		// Unlike consumables, reagent sums are not divided by 365 before the cross-element sum.
		return lciaArithmetic.divides(//
				LciaArithmeticUtils.sumLcia(//
						lciaArithmetic, //
						Iterables.transform(treatmentElements, toLciaReagent(lciaArithmetic, method))//
				),//
				TreatmentElementUtils.getSumInhabitants(treatmentElements)//
		);
	}

	public static Lcia<BigReal> sumLciaSiteSubstructures(final LciaArithmetic<BigReal> lciaArithmetic,
			final Method method, final Site site, final Iterable<TreatmentElement> treatmentElements) {

		// Copied into a list because it is iterated twice, for the sum and for the divisor.
		// Copying also means the predicate runs once per element rather than once per pass.
		List<TreatmentElement> infrastructureEnabledTreatmentElements = ImmutableList
				.copyOf(getInfrastructureEnabledTreatmentElements(treatmentElements));
		return lciaArithmetic.divides(//
				LciaArithmeticUtils.sumLcia(//
						lciaArithmetic, //
						Iterables.transform(infrastructureEnabledTreatmentElements,//
								toLciaSiteSubstructure(lciaArithmetic, method, site))//
				),//
				TreatmentElementUtils.getSumInhabitants(infrastructureEnabledTreatmentElements)//
		);
	}

	public static Lcia<BigReal> sumLciaSubstructures(final LciaArithmetic<BigReal> lciaArithmetic, final Method method,
			final Iterable<TreatmentElement> treatmentElements) {

		// Same filtering and double use as sumLciaSiteSubstructures. Only the per-element mapping
		// differs.
		List<TreatmentElement> infrastructureEnabledTreatmentElements = ImmutableList
				.copyOf(getInfrastructureEnabledTreatmentElements(treatmentElements));
		return lciaArithmetic.divides(//
				LciaArithmeticUtils.sumLcia(//
						lciaArithmetic, //
						Iterables.transform(infrastructureEnabledTreatmentElements, toLciaSubstructure(lciaArithmetic, method))//
				),//
				TreatmentElementUtils.getSumInhabitants(infrastructureEnabledTreatmentElements)//
		);
	}

	private static Function<TreatmentElement, Lcia<BigReal>> toLciaConsumable(
			final LciaArithmetic<BigReal> lciaArithmetic, final Method method) {
		return new Function<TreatmentElement, Lcia<BigReal>>() {
			public Lcia<BigReal> apply(TreatmentElement treatmentElement) {
				return getLciaConsumable(treatmentElement.getTreatment());
			}

			private Lcia<BigReal> getLciaConsumable(AbstractStation treatment) {
				return getLciaConsumable(LciaContribuableArithmeticUtils.sumLciaContribuables(lciaArithmetic, method,
						treatment.getConsumables()));
			}

			private Lcia<BigReal> getLciaConsumable(Lcia<BigReal> lciaConsumable) {
				// The 365 divisor applies to each station's consumables before they are summed
				// across elements.
				return lciaArithmetic.divides(lciaConsumable, new BigReal(365));
			}
		};
	}

	private static Function<TreatmentElement, Lcia<BigReal>> toLciaElectrifiable(final Lcia<BigReal> lciaElectricity,
			final LciaArithmetic<BigReal> lciaArithmetic) {
		return new Function<TreatmentElement, Lcia<BigReal>>() {
			public Lcia<BigReal> apply(TreatmentElement treatmentElement) {
				return getLciaElectrifiable(treatmentElement.getTreatment(), lciaElectricity);
			}

			private Lcia<BigReal> getLciaElectrifiable(AbstractStation treatment, Lcia<BigReal> lciaElectricity) {
				return getLciaElectrifiable(treatment.getElectricConsumption(), lciaElectricity);
			}

			private Lcia<BigReal> getLciaElectrifiable(BigReal consumption, Lcia<BigReal> lciaElectricity) {
				// Inhabitants are not applied per element here, only in the final division by
				// their sum.
				return lciaArithmetic.multiplies(lciaElectricity, consumption);
			}
		};
	}

	private static Function<TreatmentElement, Lcia<BigReal>> toLciaMassBalance(
			final LciaArithmetic<BigReal> lciaArithmetic, final Method method) {
		return new Function<TreatmentElement, Lcia<BigReal>>() {
			public Lcia<BigReal> apply(TreatmentElement treatmentElement) {
				return getLciaMassBalance(treatmentElement.getTreatment(), treatmentElement.getInhabitants());
			}

			private Lcia<BigReal> getLciaMassBalance(AbstractStation treatment, BigReal inhabitants) {
				// Weighting by the element's own inhabitants is what makes the final division an
				// average rather than a plain per-inhabitant sum.
				return lciaArithmetic.multiplies(treatment.getLciaMassBalance(method), inhabitants);
			}
		};
	}

	private static Function<TreatmentElement, Lcia<BigReal>> toLciaReagent(final LciaArithmetic<BigReal> lciaArithmetic,
			final Method method) {
		return new Function<TreatmentElement, Lcia<BigReal>>() {
			public Lcia<BigReal> apply(TreatmentElement treatmentElement) {
				return getLciaReagent(treatmentElement.getTreatment());
			}

			private Lcia<BigReal> getLciaReagent(AbstractStation treatment) {
				// The summed reagents enter the total unscaled.
				return LciaContribuableArithmeticUtils.sumLciaContribuables(lciaArithmetic, method,
						treatment.getReagents());
			}
		};
	}

	private static Function<TreatmentElement, Lcia<BigReal>> toLciaSiteSubstructure(
			final LciaArithmetic<BigReal> lciaArithmetic, final Method method, final Site site) {
		return new Function<TreatmentElement, Lcia<BigReal>>() {
			public Lcia<BigReal> apply(TreatmentElement treatmentElement) {
				// Example: a substructure Lcia of 10950 with the default amortization of 30 gives
				// 10950 / (30 × 365) = 1 for that element.
				return getLciaSubstructure(treatmentElement.getTreatment(), treatmentElement.getAmortization());
			}

			private Lcia<BigReal> getLciaSubstructure(AbstractStation treatment, BigReal amortization) {
				return getLciaSubstructure(treatment.getInfrastructure(), amortization);
			}

			private Lcia<BigReal> getLciaSubstructure(T1Substructure infrastructure, BigReal amortization) {
				// The site-dependent getLcia call is what separates this from toLciaSubstructure.
				// An amortization of zero makes the divisor zero.
				return lciaArithmetic.divides(//
						infrastructure.getLcia(method, site),//
						amortization.multiply(365)//
				);
			}
		};
	}

	private static Function<TreatmentElement, Lcia<BigReal>> toLciaSubstructure(
			final LciaArithmetic<BigReal> lciaArithmetic, final Method method) {
		return new Function<TreatmentElement, Lcia<BigReal>>() {
			public Lcia<BigReal> apply(TreatmentElement treatmentElement) {
				return getLciaSubstructure(treatmentElement.getTreatment(), treatmentElement.getAmortization());
			}

			private Lcia<BigReal> getLciaSubstructure(AbstractStation treatment, BigReal amortization) {
				return getLciaSubstructure(treatment.getInfrastructure(), amortization);
			}

			// Same amortization × 365 spread as the site variant, but the impact is taken without
			// a site.
			private Lcia<BigReal> getLciaSubstructure(T1Substructure infrastructure, BigReal amortization) {
				return lciaArithmetic.divides(//
						infrastructure.getLcia(method),//
						amortization.multiply(365)//
				);
			}
		};
	}
}
