/*
 * Gives a component one impact assessment result for each pairing of method and site: on-site and
 * off-site, each with endpoint and midpoint. The property name constants label the changes that
 * the setters report.
 */
package org.ixnora.model.site;

import org.pridero.model.lcia.LciaComponent;
import org.pridero.model.lcia.recipe.endpoint.RecipeEndpointLcia;
import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointLcia;
import org.ixnora.model.lcia.site.LciaSiteContribuable;

public interface LciaSiteComponent<T> extends LciaComponent<T>, LciaSiteContribuable<T>{

	/**
	 * LciaSiteComponentModel passes these names to observeBean and firePropertyChange, so
	 * listeners can tell which of the four results changed.
	 */
	public static final String PROPERTY_OFF_SITE_RECIPE_ENDPOINT = "offSiteRecipeEndpoint";
	public static final String PROPERTY_OFF_SITE_RECIPE_MIDPOINT = "offSiteRecipeMidpoint";
	public static final String PROPERTY_ON_SITE_RECIPE_ENDPOINT = "onSiteRecipeEndpoint";
	public static final String PROPERTY_ON_SITE_RECIPE_MIDPOINT = "onSiteRecipeMidpoint";
	
	RecipeEndpointLcia<T> getOffSiteRecipeEndpoint();

	RecipeMidpointLcia<T> getOffSiteRecipeMidpoint();

	RecipeEndpointLcia<T> getOnSiteRecipeEndpoint();

	RecipeMidpointLcia<T> getOnSiteRecipeMidpoint();

	void setOffSiteRecipeEndpoint(RecipeEndpointLcia<T> offSiteRecipeEndpoint);

	void setOffSiteRecipeMidpoint(RecipeMidpointLcia<T> offSiteRecipeMidpoint);

	void setOnSiteRecipeEndpoint(RecipeEndpointLcia<T> onSiteRecipeEndpoint);

	void setOnSiteRecipeMidpoint(RecipeMidpointLcia<T> onSiteRecipeMidpoint);

}
