/*
 * Holds one value of generic type T for each RecipeEndpointImpact (ECOSYSTEMS, HUMAN_HEALTH,
 * RESOURCES) in a single EnumMap. Every typed getter and setter reaches that map through the
 * private get and set. Equality and hash code are computed by reflection over the map, so two
 * instances are equal when their maps hold equal entries.
 */
package org.ixnora.dao.model.station.treatment.mass_balance;

import static org.pridero.model.lcia.recipe.endpoint.RecipeEndpointImpact.ECOSYSTEMS;
import static org.pridero.model.lcia.recipe.endpoint.RecipeEndpointImpact.HUMAN_HEALTH;
import static org.pridero.model.lcia.recipe.endpoint.RecipeEndpointImpact.RESOURCES;

import com.google.common.collect.Maps;

import java.util.EnumMap;

import org.pridero.model.lcia.recipe.endpoint.RecipeEndpointImpact;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class RecipeEndpointCaracterization<T> {

	/**
	 * Starts empty, so a getter returns null for any impact not yet set. Setting null stores the
	 * key with a null value, which equals treats as a different entry from an absent key.
	 */
	private final EnumMap<RecipeEndpointImpact, T> caracterizations = Maps.newEnumMap(RecipeEndpointImpact.class);

	private T get(RecipeEndpointImpact impact) { return caracterizations.get(impact); }

	private void set(RecipeEndpointImpact impact, T value) { this.caracterizations.put(impact, value); }

	@Override public boolean equals(Object obj) { return EqualsBuilder.reflectionEquals(this, obj); }

	@Override public int hashCode() { return HashCodeBuilder.reflectionHashCode(this); }

	public T getEcosystems() { return get(ECOSYSTEMS); }

	public T getHumanHealth() { return get(HUMAN_HEALTH); }

	public T getResources() { return get(RESOURCES); }

	public void setEcosystems(T value) { set(ECOSYSTEMS, value); }

	public void setHumanHealth(T value) { set(HUMAN_HEALTH, value); }

	public void setResources(T value) { set(RESOURCES, value); }
	
}
