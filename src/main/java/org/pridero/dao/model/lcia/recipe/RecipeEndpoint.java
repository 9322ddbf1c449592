package org.pridero.dao.model.lcia.recipe;

import com.google.common.collect.Lists;

import javax.measure.unit.Unit;

import org.pridero.dao.model.lcia.DefaultLCIA;
import org.pridero.model.lcia.recipe.endpoint.RecipeEndpointImpact;
import org.apache.commons.lang3.builder.EqualsBuilder;

/**
 * A trivial implementation of a recipe endpoint lcia.
 */
@SuppressWarnings("PMD.UnnecessaryCaseChange")
public class RecipeEndpoint implements
		org.pridero.model.lcia.recipe.endpoint.RecipeEndpoint<String> {
	/**
	 * The lcia to store, update and present the data.
	 */
	private final DefaultLCIA<RecipeEndpointImpact> lcia;

	/**
	 * The unit that this lcia is expressed in.
	 */
	private Unit<?> unit;

	/**
	 * Constructor for the {@link RecipeEndpoint} class.
	 */
	public RecipeEndpoint() {
		// Every constant of the enum is handed over, so each category the enum declares is known
		// to the lcia from the start.
		lcia = new DefaultLCIA<RecipeEndpointImpact>(
				RecipeEndpointImpact.class,
				RecipeEndpointImpact.values());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(final Object obj) {
		// Compares every non-static, non-transient field by reflection, so both the lcia and the
		// unit must match, and the lcia counts only through its own equals.
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	/**
	 * Returns all the impact categories of this lcia.
	 */
	public Iterable<RecipeEndpointImpact> getDescriptions() {
		// A new mutable list on each call, in enum declaration order; changing it has no effect on
		// this object.
		return Lists.newArrayList(RecipeEndpointImpact.values());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getEcosystems() {
		return lcia.getValue(RecipeEndpointImpact.ECOSYSTEMS);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getHumanHealth() {
		return lcia.getValue(RecipeEndpointImpact.HUMAN_HEALTH);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getResources() {
		return lcia.getValue(RecipeEndpointImpact.RESOURCES);
	}

	/**
	 * Returns the unit that this lcia is expressed in.
	 */
	public Unit<?> getUnit() {
		// Null until setUnit is called; the unit is kept apart from the lcia values.
		return unit;
	}

	/**
	 * Returns the values of all the impact categories.
	 */
	public Iterable<String> getValues() {
		return lcia.getValues();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setEcosystems(final String value) {
		lcia.setValue(RecipeEndpointImpact.ECOSYSTEMS, value);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setHumanHealth(final String value) {
		lcia.setValue(RecipeEndpointImpact.HUMAN_HEALTH, value);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setResources(final String value) {
		lcia.setValue(RecipeEndpointImpact.RESOURCES, value);
	}

	/**
	 * Sets the unit that this lcia is expressed in.
	 */
	public void setUnit(final Unit<?> unit) {
		this.unit = unit;
	}

	/**
	 * Sets the values of all the impact categories.
	 */
	public void setValues(final Iterable<String> values) {
		lcia.setValues(values);
	}

}
