/*
 * Typed read and write access to the three endpoint scores: ecosystems, human health and
 * resources.
 */
package org.pridero.model.lcia.recipe.endpoint;

/**
 * One named value per RecipeEndpointImpact.
 */
public interface RecipeEndpoint<T> {

	T getEcosystems();

	T getHumanHealth();

	T getResources();

	void setEcosystems(T value);

	void setHumanHealth(T value);

	void setResources(T value);

}
