/*
 * Computes, for each treatment element, a human-health impact from its station's sludge
 * production, spreading weight and dryness. These are summed over the elements and divided by the
 * total inhabitants of all elements. The endpoint method stores the figure as HUMAN_HEALTH. The
 * midpoint method stores it divided by a conversion constant as HUMAN_TOXICITY. Each call builds
 * new impact sets, and no state is kept between elements.
 */
package org.ixnora.processing.model.sanitation.contribuable.treatment.pathogen;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.arithmetic.LciaArithmetic;
import org.pridero.model.lcia.arithmetic.LciaArithmeticUtils;
import org.pridero.model.lcia.recipe.endpoint.RecipeEndpointImpact;
import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointImpact;
import org.pridero.model.math3.bigreal.BigRealRecipeConversion;
import org.pridero.model.math3.bigreal.BigRealRecipeEndpoint;
import org.pridero.model.math3.bigreal.BigRealRecipeMethod;
import org.pridero.model.math3.bigreal.BigRealRecipeMidpoint;
import org.ixnora.model.component.AbstractStation;
import org.ixnora.model.sanitation.TreatmentElement;
import org.ixnora.model.sanitation.TreatmentElementUtils;
import org.ixnora.model.station.pathogen.Pathogen;
import org.ixnora.model.station.sludge.Sludge;
import org.apache.commons.math3.util.BigReal;
import org.util.math3.algorithms.BigRealArithmetic;

public class PathogenSludgeLciaContribuableUtils {

  public static Lcia<BigReal> sumLciaPathogenSludges(final LciaArithmetic<BigReal> lciaArithmetic, final Method method, Iterable<TreatmentElement> treatmentElements) {
    
    // Unlike the rejection sum, the element impacts are not multiplied by inhabitants before
    // summing. The division therefore yields total sludge impact per inhabitant rather than a
    // weighted mean.
    return lciaArithmetic.divides(LciaArithmeticUtils.sumLcia(lciaArithmetic, 
        Iterables.transform(treatmentElements, 
            toLciaPathogenSludge(method))), TreatmentElementUtils.getSumInhabitants(treatmentElements));
    
  }
  
  private static Function<TreatmentElement, Lcia<BigReal>> toLciaPathogenSludge(final Method method) {
    
    return new Function<TreatmentElement, Lcia<BigReal>>() {
      
      @Override
      public Lcia<BigReal> apply(final TreatmentElement treatmentElement) {
        
        // Same dispatch as the rejection utility: a method other than the two recipe methods
        // throws UnsupportedOperationException while summation reaches an element.
        if (method.equals(BigRealRecipeMethod.RECIPE_END_POINT)) {
          return getRecipeEndPointLciaPathogenSludge(treatmentElement.getTreatment());
        } else if (method.equals(BigRealRecipeMethod.RECIPE_MID_POINT)) {
          return getRecipeMidPointLciaPathogenSludge(treatmentElement.getTreatment());
        } else {
          throw new UnsupportedOperationException();
        }
        
      }
      
      private Lcia<BigReal> getRecipeEndPointLciaPathogenSludge(final AbstractStation treatment) {
        // Both the sludge and the pathogen are taken from the element's treatment station.
        return getRecipeEndPointLciaPathogenSludge(treatment.getSludge(), treatment.getPathogen());
      }
        
      private Lcia<BigReal> getRecipeEndPointLciaPathogenSludge(final Sludge sludge, final Pathogen pathogen) {
        final Lcia<BigReal> lciaPathogenSludge = new BigRealRecipeEndpoint();
        lciaPathogenSludge.put(RecipeEndpointImpact.HUMAN_HEALTH , getRecipeEndPointPathogenSludgeHumanHealthImpact(sludge, pathogen));
        return lciaPathogenSludge;
      }
      
      private BigReal getRecipeEndPointPathogenSludgeHumanHealthImpact(Sludge sludge, Pathogen pathogen) {
        final BigReal production = sludge.getProduction();
        final BigReal dryness = sludge.getDryness();
        // Of the sludge's parts, only the spreading part's weight enters this formula.
        final BigReal spreading = sludge.getSpreading().getWeight();
        final BigReal rpbRef = new BigReal("9.46E-07");
        // The product of production, spreading weight, dryness and 9.46E-07 is divided by HUNDRED
        // × HUNDRED, and a zero in any factor gives zero. Example: production 1000, weight 50 and
        // dryness 20 give 0.946 before that division.
        final BigReal pathogenSludgeHumanHealthImpact = production.multiply(spreading).multiply(dryness).multiply(rpbRef).divide(BigRealArithmetic.HUNDRED.multiply(BigRealArithmetic.HUNDRED));
        return pathogenSludgeHumanHealthImpact;
      }
        
      private Lcia<BigReal> getRecipeMidPointLciaPathogenSludge(final AbstractStation treatment) {
        return getRecipeMidPointLciaPathogenSludge(treatment.getSludge(), treatment.getPathogen());
      }
        
      private Lcia<BigReal> getRecipeMidPointLciaPathogenSludge(final Sludge sludge, final Pathogen pathogen) {
        final Lcia<BigReal> lciaPathogenSludge = new BigRealRecipeMidpoint();
        // The midpoint figure is the endpoint figure divided by HUMAN_HEALTH_TO_HUMAN_TOXICITY, so
        // the two methods differ only by that constant.
        lciaPathogenSludge.put(RecipeMidpointImpact.HUMAN_TOXICITY, 
            getRecipeEndPointPathogenSludgeHumanHealthImpact(sludge, pathogen).divide(BigRealRecipeConversion.HUMAN_HEALTH_TO_HUMAN_TOXICITY));
        return lciaPathogenSludge;
      }

    };

  }

}
