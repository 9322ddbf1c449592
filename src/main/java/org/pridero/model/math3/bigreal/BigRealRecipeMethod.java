package org.pridero.model.math3.bigreal;

import java.util.List;

import javax.measure.quantity.Dimensionless;
import javax.measure.unit.Unit;

import org.apache.commons.math3.util.BigReal;
import org.pridero.model.lcia.Impact;
import org.pridero.model.lcia.LciaComponent;
import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.Normalization;
import org.pridero.model.lcia.recipe.endpoint.RecipeEndpointImpact;
import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointImpact;
import org.pridero.model.math3.lcia.DefaultMath3Normalization;

import com.google.common.collect.ImmutableList;

/**
 * The two ReCiPe methods on BigReal scores. The property names are those under which an
 * LciaComponent stores the method's Lcia.
 */
public enum BigRealRecipeMethod implements Method {

	RECIPE_END_POINT("ReCiPe Endpoint", LciaComponent.PROPERTY_RECIPE_ENDPOINT, RecipeEndpointImpact.class,
			RecipeEndpointImpact.values(),
			// ReCiPe 2008 Europe H/A normalization values per person and year, in the order of
			// RecipeEndpointImpact: species.yr, DALY, $
			normalization("Europe ReCiPe H/A", "1.51E-4", "1.54E-2", "3.06E2")),

	RECIPE_MID_POINT("ReCiPe Midpoint", LciaComponent.PROPERTY_RECIPE_MIDPOINT, RecipeMidpointImpact.class,
			RecipeMidpointImpact.values(),
			// ReCiPe 2008 Europe H normalization values per person and year, in the order of
			// RecipeMidpointImpact; water depletion has none (0 gives a zero factor)
			normalization("Europe ReCiPe H", "4.53E3", "1.12E4", "1.56E3", "1.09E1", "4.15E-1", "6.28E2",
					"6.27E3", "8.40E0", "1.01E1", "7.14E2", "1.62E-1", "2.20E-2", "1.49E1", "5.67E1", "3.44E1",
					"8.26E0", "4.02E2", "0"));

	private final String name;
	private final String propertyName;
	private final Class<? extends Enum<?>> impactClass;
	private final Impact<?>[] impacts;
	private final List<Normalization> normalizations;

	private BigRealRecipeMethod(String name, String propertyName, Class<? extends Enum<?>> impactClass,
			Impact<?>[] impacts, Normalization normalization) {
		this.name = name;
		this.propertyName = propertyName;
		this.impactClass = impactClass;
		this.impacts = impacts;
		this.normalizations = ImmutableList.of(normalization);
	}

	/**
	 * Each factor is the inverse of the normalization value, so a score equal to the value of one
	 * person and year normalizes to 1; a zero value gives a zero factor.
	 */
	private static Normalization normalization(String name, String... values) {
		BigReal[] factors = new BigReal[values.length];
		for (int i = 0; i < values.length; i++) {
			BigReal value = new BigReal(values[i]);
			factors[i] = value.compareTo(BigReal.ZERO) == 0 ? BigReal.ZERO : BigReal.ONE.divide(value);
		}
		return new DefaultMath3Normalization<BigReal>(name, factors);
	}

	@Override
	public Class<? extends Enum<?>> getImpactClass() {
		return impactClass;
	}

	@Override
	public Impact<?>[] getImpacts() {
		return impacts.clone();
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * Scores carry no unit of their own.
	 */
	@Override
	public Unit<?> getUnit() {
		return Dimensionless.UNIT;
	}

	@Override
	public List<Normalization> getNormalizations() {
		return normalizations;
	}

	@Override
	public String getPropertyName() {
		return propertyName;
	}

}
