/*
 * Tests that DefaultRecipeEndpointConverter keeps a separate impact converter for each endpoint
 * impact (human health, ecosystems and resources) and returns exactly the one registered under
 * each.
 */
package org.pridero.model.lcia.recipe.midpoint.converter;

import org.pridero.model.lcia.converter.ImpactConverter;
import org.pridero.model.lcia.recipe.endpoint.RecipeEndpointImpact;
import org.apache.commons.math3.util.BigReal;
import org.hamcrest.MatcherAssert;
import org.hamcrest.Matchers;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mock;
import org.mockito.runners.MockitoJUnitRunner;

@RunWith(MockitoJUnitRunner.class)
public class DefaultRecipeEndpointConverterTest {
	
	@Mock
	ImpactConverter<BigReal> humanHealthImpactConverter;
	@Mock
	ImpactConverter<BigReal> ecosystemsImpactConverter;
	@Mock
	ImpactConverter<BigReal> resourcesImpactConverter;
	
	RecipeEndpointConverter<BigReal> recipeEndpointConverter;
	
	@Before
	public void before(){
		// A fresh converter for each test, filled with distinct mocks, so a lookup that mixed up
		// its keys would return the wrong mock and fail.
		recipeEndpointConverter = new DefaultRecipeEndpointConverter<BigReal>();
		
		recipeEndpointConverter.putImpactConverter(RecipeEndpointImpact.HUMAN_HEALTH, humanHealthImpactConverter);
		recipeEndpointConverter.putImpactConverter(RecipeEndpointImpact.ECOSYSTEMS, ecosystemsImpactConverter);
		recipeEndpointConverter.putImpactConverter(RecipeEndpointImpact.RESOURCES, resourcesImpactConverter);
	}

	@Test
	public void testGetImpactConverter() throws Exception {
		// Each lookup must return the same mock that was registered under that impact key.
		MatcherAssert.assertThat(recipeEndpointConverter.getImpactConverter(RecipeEndpointImpact.HUMAN_HEALTH), Matchers.equalTo(humanHealthImpactConverter));
		MatcherAssert.assertThat(recipeEndpointConverter.getImpactConverter(RecipeEndpointImpact.ECOSYSTEMS), Matchers.equalTo(ecosystemsImpactConverter));
		MatcherAssert.assertThat(recipeEndpointConverter.getImpactConverter(RecipeEndpointImpact.RESOURCES), Matchers.equalTo(resourcesImpactConverter));
	}
}
