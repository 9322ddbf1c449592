/*
 * Converts each treatment element's pathogen values into a human-health impact, multiplies it by
 * that element's inhabitants, sums over all elements and divides by the total inhabitants, which
 * gives an inhabitant-weighted mean. Viruses, bacteria and protozoa each add a linear term, and an
 * absent value adds zero. The endpoint method stores the sum as HUMAN_HEALTH. The midpoint method
 * stores the same sum divided by a conversion constant as HUMAN_TOXICITY.
 */
package org.ixnora.processing.model.sanitation.contribuable.treatment.pathogen;

import com.google.common.base.Function;
import com.google.common.base.Optional;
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
import org.ixnora.model.sanitation.TreatmentElement;
import org.ixnora.model.sanitation.TreatmentElementUtils;
import org.ixnora.model.station.pathogen.Pathogen;
import org.apache.commons.math3.util.BigReal;

public class PathogenRejectionLciaContribuableUtils {
  
  public static Lcia<BigReal> sumLciaPathogenRejections(final LciaArithmetic<BigReal> lciaArithmetic, final Method method, Iterable<TreatmentElement> treatmentElements) {
    
    // Iterables.transform is lazy, so the per-element function runs inside sumLcia, and
    // treatmentElements is iterated a second time for the inhabitant total. Example: impacts 2E-09
    // and 4E-09 with 100 and 300 inhabitants give (2E-07 + 1.2E-06) / 400 = 3.5E-09.
    return lciaArithmetic.divides(LciaArithmeticUtils.sumLcia(lciaArithmetic, 
        Iterables.transform(treatmentElements, 
            toLciaPathogenRejection(lciaArithmetic, method))), TreatmentElementUtils.getSumInhabitants(treatmentElements));
    
  }
  
  private static Function<TreatmentElement, Lcia<BigReal>> toLciaPathogenRejection(final LciaArithmetic<BigReal> lciaArithmetic, final Method method) {
    
    return new Function<TreatmentElement, Lcia<BigReal>>() {
      
      @Override
      public Lcia<BigReal> apply(final TreatmentElement treatmentElement) {
        
        // The method is matched with equals against the two recipe methods. Any other method
        // throws UnsupportedOperationException only when an element is reached during summation,
        // not when the function is built.
        if (method.equals(BigRealRecipeMethod.RECIPE_END_POINT)) {
          return lciaArithmetic.multiplies(getRecipeEndPointLciaPathogenRejection(treatmentElement.getTreatment().getPathogen()),
              treatmentElement.getInhabitants());
        } else if (method.equals(BigRealRecipeMethod.RECIPE_MID_POINT)) {
          return lciaArithmetic.multiplies(getRecipeMidPointLciaPathogenRejection(treatmentElement.getTreatment().getPathogen()),
              treatmentElement.getInhabitants());
        } else {
          throw new UnsupportedOperationException();
        }
        
      }

      // This is linear in the bacteria value: a value of 9 gives zero, 3.56 gives exactly rpeBRef,
      // and values above 9 turn negative. Example: 6 gives (9 - 6) / (9 - 3.56) × 9.52E-09 = 3 /
      // 5.44 × 9.52E-09 ≈ 5.25E-09.
      private BigReal getBacteriaRejectionHumanHealthImpact(BigReal bacteria) {
        final BigReal nine = new BigReal("9");
        final BigReal yeBRef = new BigReal("3.56");
        final BigReal rpeBRef = new BigReal("9.52E-09");
        final BigReal bacteriaRejectionHumanHealthImpact = nine.subtract(bacteria).divide(nine.subtract(yeBRef)).multiply(rpeBRef);
        return bacteriaRejectionHumanHealthImpact;
      }
      
      // An absent bacteria value contributes zero, not the reference impact.
      private BigReal getBacteriaRejectionHumanHealthImpact(Optional<BigReal> bacteria) {
        return bacteria.isPresent() ? getBacteriaRejectionHumanHealthImpact(bacteria.get()) : BigReal.ZERO;
      }
      
      // Same linear form, with 5 as the zero point and 4.33 as the reference. Example: 3 gives 2 /
      // 0.67 × 8.07E-11 ≈ 2.41E-10.
      private BigReal getProtozoaRejectionHumanHealthImpact(BigReal protozoa) {
        final BigReal five = new BigReal("5");
        final BigReal yePRef = new BigReal("4.33");
        final BigReal rpePRef = new BigReal("8.07E-11");
        final BigReal protozoaRejectionHumanHealthImpact = five.subtract(protozoa).divide(five.subtract(yePRef)).multiply(rpePRef);
        return protozoaRejectionHumanHealthImpact;
      }
      
      private BigReal getProtozoaRejectionHumanHealthImpact(Optional<BigReal> protozoa) {
        return protozoa.isPresent() ? getProtozoaRejectionHumanHealthImpact(protozoa.get()) : BigReal.ZERO;
      }
      
      // A fresh endpoint set is created for each element, and only HUMAN_HEALTH is put into it.
      private Lcia<BigReal> getRecipeEndPointLciaPathogenRejection(final Pathogen pathogen) {
        final Lcia<BigReal> lciaPathogenRejection = new BigRealRecipeEndpoint();
        lciaPathogenRejection.put(RecipeEndpointImpact.HUMAN_HEALTH, getRecipeEndPointPathogenRejectionHumanHealthImpact(pathogen));
        return lciaPathogenRejection;
      }
      
      // The three pathogen terms are added, so a pathogen with none of its values present yields
      // zero.
      private BigReal getRecipeEndPointPathogenRejectionHumanHealthImpact(Pathogen pathogen) {
        return getVirusesRejectionHumanHealthImpact(pathogen.getViruses()).add(
            getBacteriaRejectionHumanHealthImpact(pathogen.getBacteria())).add(
                getProtozoaRejectionHumanHealthImpact(pathogen.getProtozoa()));
      }
      
      private Lcia<BigReal> getRecipeMidPointLciaPathogenRejection(final Pathogen pathogen) {
        final Lcia<BigReal> lciaPathogenRejection = new BigRealRecipeMidpoint();
        // The midpoint reuses the endpoint human-health sum divided by
        // HUMAN_HEALTH_TO_HUMAN_TOXICITY, so both methods rest on the same three formulas.
        lciaPathogenRejection.put(RecipeMidpointImpact.HUMAN_TOXICITY, 
            getRecipeEndPointPathogenRejectionHumanHealthImpact(pathogen).divide(BigRealRecipeConversion.HUMAN_HEALTH_TO_HUMAN_TOXICITY));
        return lciaPathogenRejection;
      }
      
      // Same linear form, with 4 as the zero point and 2.25 as the reference. Example: 2 gives 2 /
      // 1.75 × 7.55E-09 ≈ 8.63E-09.
      private BigReal getVirusesRejectionHumanHealthImpact(BigReal viruses) {
        final BigReal four = new BigReal("4");
        final BigReal yeVRef = new BigReal("2.25");
        final BigReal rpeVRef = new BigReal("7.55E-09");
        final BigReal virusesRejectionHumanHealthImpact = four.subtract(viruses).divide(four.subtract(yeVRef)).multiply(rpeVRef);
        return virusesRejectionHumanHealthImpact;
      }
      
      private BigReal getVirusesRejectionHumanHealthImpact(Optional<BigReal> viruses) {
        return viruses.isPresent() ? getVirusesRejectionHumanHealthImpact(viruses.get()) : BigReal.ZERO;
      }
    
    };

  }
  
}
