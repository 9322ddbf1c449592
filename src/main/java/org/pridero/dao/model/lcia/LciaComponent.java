/*
 * Component bundling one recipe endpoint and one recipe midpoint. Both fields start null, and the
 * setters store the given objects directly without copying them.
 */
package org.pridero.dao.model.lcia;

import org.pridero.dao.model.AbstractComponent;
import org.pridero.dao.model.lcia.recipe.RecipeEndpoint;
import org.pridero.dao.model.lcia.recipe.RecipeMidpoint;

public class LciaComponent extends AbstractComponent {
    
    private RecipeEndpoint recipeEndpoint;
    
    private RecipeMidpoint recipeMidpoint;

    public RecipeEndpoint getRecipeEndpoint() {
        return recipeEndpoint;
    }

    public void setRecipeEndpoint(final RecipeEndpoint recipeEndpoint) {
        this.recipeEndpoint = recipeEndpoint;
    }

    public RecipeMidpoint getRecipeMidpoint() {
        return recipeMidpoint;
    }

    public void setRecipeMidpoint(final RecipeMidpoint recipeMidpoint) {
        this.recipeMidpoint = recipeMidpoint;
    }
    
}
