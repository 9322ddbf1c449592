/*
 * Extends LciaComponent with four independent result slots, split into on-site versus off-site and
 * into RecipeEndpoint versus RecipeMidpoint. Each getter and setter pair touches exactly one
 * field, so the slots are filled separately and all start as null.
 */
package org.ixnora.dao.model.site;

import org.pridero.dao.model.lcia.LciaComponent;
import org.pridero.dao.model.lcia.recipe.RecipeEndpoint;
import org.pridero.dao.model.lcia.recipe.RecipeMidpoint;

public class LciaSiteComponent extends LciaComponent {

    public RecipeEndpoint getOffSiteRecipeEndpoint() {
        return offSiteRecipeEndpoint;
    }

    public void setOffSiteRecipeEndpoint(RecipeEndpoint offSiteRecipeEndpoint) {
        this.offSiteRecipeEndpoint = offSiteRecipeEndpoint;
    }

    public RecipeMidpoint getOffSiteRecipeMidpoint() {
        return offSiteRecipeMidpoint;
    }

    public void setOffSiteRecipeMidpoint(RecipeMidpoint offSiteRecipeMidpoint) {
        this.offSiteRecipeMidpoint = offSiteRecipeMidpoint;
    }

    public RecipeEndpoint getOnSiteRecipeEndpoint() {
        return onSiteRecipeEndpoint;
    }

    public void setOnSiteRecipeEndpoint(RecipeEndpoint onSiteRecipeEndpoint) {
        this.onSiteRecipeEndpoint = onSiteRecipeEndpoint;
    }

    public RecipeMidpoint getOnSiteRecipeMidpoint() {
        return onSiteRecipeMidpoint;
    }

    public void setOnSiteRecipeMidpoint(RecipeMidpoint onSiteRecipeMidpoint) {
        this.onSiteRecipeMidpoint = onSiteRecipeMidpoint;
    }

    /**
     * Off-site endpoint result; stays null until setOffSiteRecipeEndpoint runs.
     */
    private RecipeEndpoint offSiteRecipeEndpoint;

    private RecipeMidpoint offSiteRecipeMidpoint;

    /**
     * On-site values are held apart from the off-site ones, and nothing here combines or derives
     * one from the other.
     */
    private RecipeEndpoint onSiteRecipeEndpoint;

    private RecipeMidpoint onSiteRecipeMidpoint;

}
