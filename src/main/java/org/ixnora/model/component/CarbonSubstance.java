/*
 * Fixed set of carbon substances, each passing its name, status and optional mass to a wrapped
 * DefaultChemicalSubstance and reading them back from it. The element ratio is derived by dividing
 * the mass by the constant 12, and defaultInputValues builds a list aligned with the constants'
 * declaration order.
 */
package org.ixnora.model.component;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.Arrays;
import java.util.List;

import org.pridero.model.component.ChemicalSubstance;
import org.pridero.model.component.DefaultChemicalSubstance;
import org.pridero.model.component.Status;

public enum CarbonSubstance implements ChemicalSubstance {

	CO2("C-CO2", Status.OUTPOUT, new BigDecimal(44)),
	CH4("C-CH4", Status.OUTPOUT, new BigDecimal(16)),

	INERTE("C-'inerte' (DCO rejetée)", Status.OUTPOUT, new BigDecimal(32)),

	DBO5("DBO5 charge organique entrante", Status.INPUT);

	private final DefaultChemicalSubstance chemicalSubstance;
	private static final BigDecimal carbonMass = new BigDecimal(12);

	/**
	 * Computed from values() while the class initialises, after the constants exist; it is 4 for
	 * the constants above and follows any added constant.
	 */
	public static final int carbonSubstanceSize = CarbonSubstance.values().length;

	CarbonSubstance(String name, Status status) {
		this(name, status, null);
	}

	CarbonSubstance(String name, Status status, BigDecimal mass) {
		chemicalSubstance = new DefaultChemicalSubstance(name, status, mass);
	}

	/**
	 * Returns one element per constant in declaration order, holding defaultValue where
	 * Status.isInput is true and null elsewhere; Lists.newArrayList copies Guava's lazy transform
	 * into a mutable list, so defaultInputValues(0) gives four entries.
	 */
	public static <T extends Number> List<T> defaultInputValues(
		final T defaultValue){
		return Lists.newArrayList(Iterables.transform(Arrays.asList(values()),
			new Function<ChemicalSubstance, T>() {

				@Override
				public T apply(ChemicalSubstance chemicalSubstance) {
					return Status.isInput(chemicalSubstance)
						? defaultValue : null;
				}
			}));
	}

	/**
	 * CO2 gives 44/12, about 3.667, rounded to 34 significant digits by DECIMAL128.
	 */
	@Override
	public BigDecimal getElementRatio() {
		return getMass().divide(carbonMass, MathContext.DECIMAL128);
	}

	@Override
	public BigDecimal getMass() {
		return chemicalSubstance.getMass();
	}

	@Override
	public String getName() {
		return chemicalSubstance.getName();
	}

	@Override
	public Status getStatus() {
		return chemicalSubstance.getStatus();
	}

}
