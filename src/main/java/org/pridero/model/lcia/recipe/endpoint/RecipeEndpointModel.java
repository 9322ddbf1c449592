/*
 * Keeps no values of its own: the three named endpoint accessors route through get and put, which
 * pass the key to the one delegate, and the unit is read and written there too. The no-argument
 * constructor supplies a fresh LciaModel, while subclasses may pass another delegate through the
 * protected constructor.
 */
package org.pridero.model.lcia.recipe.endpoint;

import javax.measure.unit.Unit;

import org.pridero.model.cloning.AcvCloner;
import org.pridero.model.lang3.AcvEqualsBuilder;
import org.pridero.model.lcia.Impact;
import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.LciaModel;
import org.util.jgoodies.binding.beans.BeanModel;

/**
 * ReCiPe endpoint view over a delegate Lcia, like RecipeMidpointModel: each named getter and
 * setter reads or writes the delegate under its RecipeEndpointImpact key.
 */
@SuppressWarnings("serial")
public class RecipeEndpointModel<T> extends BeanModel implements RecipeEndpointLcia<T> {

	/**
	 * Set once in the constructor; subclasses reach it through getLcia.
	 */
	private final Lcia<T> lcia;

	public RecipeEndpointModel() {
		this(new LciaModel<T>());
	}

	protected RecipeEndpointModel(Lcia<T> lcia) {
		super();
		this.lcia = lcia;
		// The delegate's events are forwarded as this model's own.
		observeBean(this.lcia);
	}

	@Override
	public Lcia<T> clone() {
		return AcvCloner.getAcvCloner().deepClone(this);
	}

	@Override
	public boolean equals(Object obj) {
		return AcvEqualsBuilder.acvReflectionEquals(this, obj);
	}

	@Override
	public T get(Impact<?> impact) {
		return lcia.get(impact);
	}

	/**
	 * Routing through get rather than the field lets a subclass that overrides get change every
	 * named getter as well.
	 */
	@Override
	public T getEcosystems() {
		return get(RecipeEndpointImpact.ECOSYSTEMS);
	}

	@Override
	public T getHumanHealth() {
		return get(RecipeEndpointImpact.HUMAN_HEALTH);
	}

	@Override
	public T getResources() {
		return get(RecipeEndpointImpact.RESOURCES);
	}

	@Override
	public Unit<?> getUnit() {
		return lcia.getUnit();
	}

	@Override
	public void put(Impact<?> impact, T value) {
		lcia.put(impact, value);
	}

	/**
	 * Likewise routed through put, so an override of put also sees the named writes.
	 */
	@Override
	public void setEcosystems(T value) {
		put(RecipeEndpointImpact.ECOSYSTEMS, value);
	}

	@Override
	public void setHumanHealth(T value) {
		put(RecipeEndpointImpact.HUMAN_HEALTH, value);
	}

	@Override
	public void setResources(T value) {
		put(RecipeEndpointImpact.RESOURCES, value);
	}

	@Override
	public void setUnit(Unit<?> unit) {
		lcia.setUnit(unit);
	}

	protected Lcia<T> getLcia() {
		return lcia;
	}
}
