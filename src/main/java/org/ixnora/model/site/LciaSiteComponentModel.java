/*
 * Stores a component's four impact results in one map keyed by the pair of method and site. Each
 * setter goes through putLcia, and each getter goes through getLcia with the matching method and
 * Site constant. A stored result is a clone of the argument, so later changes to the caller's
 * object do not reach the model. The getter returns that clone, not the object that was passed in.
 */
package org.ixnora.model.site;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.LciaComponentModel;
import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.recipe.endpoint.RecipeEndpointLcia;
import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointLcia;
import org.pridero.model.math3.bigreal.BigRealRecipeMethod;
import org.apache.commons.collections.map.MultiKeyMap;

public class LciaSiteComponentModel<T> extends LciaComponentModel<T> implements LciaSiteComponent<T> {
	
	/**
	 * Commons Collections MultiKeyMap with two keys, method then site. get and put must pass them
	 * in the same order.
	 */
	private final MultiKeyMap lcias = new MultiKeyMap();

	@Override
	@SuppressWarnings("unchecked")
	public Lcia<T> getLcia(Method method, Site site) {
		// Null until a result has been set for this method and site.
		return (Lcia<T>)lcias.get(method, site);
	}

	@Override
	public RecipeEndpointLcia<T> getOffSiteRecipeEndpoint() {
		// The cast holds because only setOffSiteRecipeEndpoint stores under this key, and it
		// accepts a RecipeEndpointLcia.
		return (RecipeEndpointLcia<T>) getLcia(BigRealRecipeMethod.RECIPE_END_POINT, Site.OFF_SITE);
	}
	
	@Override
	public RecipeMidpointLcia<T> getOffSiteRecipeMidpoint() {
		return (RecipeMidpointLcia<T>) getLcia(BigRealRecipeMethod.RECIPE_MID_POINT, Site.OFF_SITE);
	}

	@Override
	public RecipeEndpointLcia<T> getOnSiteRecipeEndpoint() {
		return (RecipeEndpointLcia<T>) getLcia(BigRealRecipeMethod.RECIPE_END_POINT, Site.ON_SITE);
	}

	@Override
	public RecipeMidpointLcia<T> getOnSiteRecipeMidpoint() {
		return (RecipeMidpointLcia<T>) getLcia(BigRealRecipeMethod.RECIPE_MID_POINT, Site.ON_SITE);
	}

	@SuppressWarnings("unchecked")
	private void putLcia(Method method, Site site, Lcia<T> lcia, String propertyName) {
		// A null argument throws NullPointerException here, before the map is changed.
		Lcia<T> newLcia = lcia.clone();
		// The clone is observed under the property name before it replaces the old one.
		observeBean(newLcia, propertyName);
		Lcia<T> oldLcia = (Lcia<T>)lcias.put(method, site, newLcia);
		// The result that was replaced is released, and it is null on the first set for this key.
		releaseBean(oldLcia);
		// The event is fired last, carrying the old and new clones, so listeners see the map
		// already updated.
		firePropertyChange(propertyName, oldLcia, newLcia);
	}
	
	@Override
	public void setOffSiteRecipeEndpoint(RecipeEndpointLcia<T> offSiteRecipeEndpoint) {
		putLcia(BigRealRecipeMethod.RECIPE_END_POINT, Site.OFF_SITE, offSiteRecipeEndpoint, PROPERTY_OFF_SITE_RECIPE_ENDPOINT);
	}
	
	@Override
	public void setOffSiteRecipeMidpoint(RecipeMidpointLcia<T> offSiteRecipeMidpoint) {
		putLcia(BigRealRecipeMethod.RECIPE_MID_POINT, Site.OFF_SITE, offSiteRecipeMidpoint, PROPERTY_OFF_SITE_RECIPE_MIDPOINT);
	}

	@Override
	public void setOnSiteRecipeEndpoint(RecipeEndpointLcia<T> onSiteRecipeEndpoint) {
		putLcia(BigRealRecipeMethod.RECIPE_END_POINT, Site.ON_SITE, onSiteRecipeEndpoint, PROPERTY_ON_SITE_RECIPE_ENDPOINT);
	}

	@Override
	public void setOnSiteRecipeMidpoint(RecipeMidpointLcia<T> onSiteRecipeMidpoint) {
		putLcia(BigRealRecipeMethod.RECIPE_MID_POINT, Site.ON_SITE, onSiteRecipeMidpoint, PROPERTY_ON_SITE_RECIPE_MIDPOINT);
	}

}
