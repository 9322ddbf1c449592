/*
 * Joins a delegated ComponentModel, which holds id, name, unit, metadata and mutability, with a
 * map of Lcia results keyed by Method. The wrapped component is passed to observeBean at
 * construction. put stores a clone of each given Lcia and observes it under the method's property
 * name. It then releases the replaced one and fires a change carrying the old and new values. The
 * ReCiPe endpoint and midpoint accessors read and write the same map under two fixed
 * BigRealRecipeMethod keys.
 */
package org.pridero.model.lcia;

import com.google.common.collect.Maps;

import java.util.Map;
import java.util.UUID;

import javax.measure.unit.Unit;

import lombok.SneakyThrows;

import org.pridero.model.Component;
import org.pridero.model.ComponentModel;
import org.pridero.model.Metadata;
import org.pridero.model.cloning.AcvCloner;
import org.pridero.model.lang3.AcvEqualsBuilder;
import org.pridero.model.lcia.recipe.endpoint.RecipeEndpointLcia;
import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointLcia;
import org.pridero.model.math3.bigreal.BigRealRecipeMethod;
import org.util.jgoodies.binding.beans.BeanModel;

public class LciaComponentModel<T> extends BeanModel implements LciaComponent<T> {

	/**
	 * One Lcia per method. Lookups rely on Method's equals and hashCode.
	 */
	private final Map<Method, Lcia<T>> lcias = Maps.newHashMap();

	private final Component component = new ComponentModel();

	public LciaComponentModel() {
		super();
		observeBean(component);
	}

	@Override
	public LciaComponent<T> clone() {
		return AcvCloner.getAcvCloner().deepClone(this);
	}

	@Override
	public boolean equals(Object obj) {
		return AcvEqualsBuilder.acvReflectionEquals(this, obj);
	}

	@Override
	public Lcia<T> get(Method method) {
		return lcias.get(method);
	}

	@Override
	public UUID getId() {
		// The cast assumes the component's id is a UUID; any other type throws ClassCastException.
		return (UUID) component.getId();
	}

	@Override
	public Lcia<T> getLcia(Method method) {
		return get(method);
	}

	@Override
	public Metadata getMetadata() {
		return component.getMetadata();
	}

	@Override
	public String getName() {
		return component.getName();
	}

	@Override
	public RecipeEndpointLcia<T> getRecipeEndpoint() {
		// Gives null when no endpoint result was stored. An Lcia of another kind under this key
		// throws ClassCastException.
		return (RecipeEndpointLcia<T>) lcias
				.get(BigRealRecipeMethod.RECIPE_END_POINT);
	}

	@Override
	public RecipeMidpointLcia<T> getRecipeMidpoint() {
		return (RecipeMidpointLcia<T>) lcias
				.get(BigRealRecipeMethod.RECIPE_MID_POINT);
	}

	@Override
	public Unit<?> getUnit() {
		return component.getUnit();
	}

	@Override
	public UUID getUuid() {
		return component.getUuid();
	}

	@Override
	public boolean isMutable() {
		return component.isMutable();
	}

	@Override
	@SneakyThrows
	public void put(Method method, Lcia<T> lcia) {
		// Stores a clone rather than the caller's object. A null lcia throws NullPointerException
		// before the map is touched.
		Lcia<T> newLcia = lcia.clone();
		observeBean(newLcia, method.getPropertyName());
		// oldLcia is null on the first put for this method.
		Lcia<T> oldLcia = lcias.put(method, newLcia);
		releaseBean(oldLcia);
		// The event uses the same property name that was given to observeBean for the new Lcia.
		firePropertyChange(method.getPropertyName(), oldLcia, newLcia);
	}

	@Override
	public void setMetadata(Metadata metadata) {
		component.setMetadata(metadata);
	}

	@Override
	public void setMutable(boolean mutable) {
		component.setMutable(mutable);
	}

	@Override
	public void setName(String name) {
		component.setName(name);
	}

	@Override
	public void setRecipeEndpoint(RecipeEndpointLcia<T> recipeEndpoint) {
		put(BigRealRecipeMethod.RECIPE_END_POINT, recipeEndpoint);
	}

	@Override
	public void setRecipeMidpoint(RecipeMidpointLcia<T> recipeMidpoint) {
		put(BigRealRecipeMethod.RECIPE_MID_POINT, recipeMidpoint);
	}

	@Override
	public void setUnit(Unit<?> unit) {
		component.setUnit(unit);
	}

	@Override
	public void setUuid(UUID uuid) {
		component.setUuid(uuid);
	}

}
