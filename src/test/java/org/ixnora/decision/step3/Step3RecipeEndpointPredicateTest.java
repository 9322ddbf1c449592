/*
 * Unit test for Step3RecipeEndpointPredicate that stubs three CompareSanitationConvertLcia mocks
 * with one value per ReCiPe midpoint impact and checks the predicate's answer impact by impact.
 * MockitoJUnitRunner creates the mocks, and before() stubs them from the string lists and builds
 * the predicate. The test then zips the impacts with the expected booleans in
 * getRecipeMidpointImpacts order.
 */
package org.ixnora.decision.step3;

import static edu.rice.cs.plt.iter.IterUtil.zip;
import static org.pridero.model.lcia.recipe.midpoint.RecipeMidpointImpactUtils.getRecipeMidpointImpacts;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.equalTo;
import static org.mockito.Mockito.when;
import static org.util.math3.BigRealUtils.bigReals;

import com.google.common.collect.ImmutableList;

import edu.rice.cs.plt.tuple.Pair;

import java.util.List;

import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointImpact;
import org.ixnora.model.sanitation.lcia.convert.compare.CompareSanitationConvertLcia;
import org.apache.commons.math3.util.BigReal;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mock;
import org.mockito.runners.MockitoJUnitRunner;
import org.util.math3.algorithms.Math3Arithmetic;

@RunWith(MockitoJUnitRunner.class)
public class Step3RecipeEndpointPredicateTest {

  static {
    // Runs once when the class loads, before before() turns the impact strings into BigReal
    // values.
    Math3Arithmetic.initializeMath3Arithmetic();
  }

  /**
   * The three lists hold only 0.005 or 0.015 and switch in blocks of four, two and one. Across the
   * three lists, each group of eight impacts therefore runs through all eight low/high
   * combinations.
   */
  private static final List<String> COMPARE_SANITATION_CONVERT_IMPACTS1 =
      ImmutableList.of(
          "0.005", "0.005", "0.005", "0.005", "0.015", "0.015",
          "0.015", "0.015", "0.005", "0.005", "0.005", "0.005",
          "0.015", "0.015", "0.015", "0.015", "0.005", "0.005"
      );

  private static final List<String> COMPARE_SANITATION_CONVERT_IMPACTS2 =
      ImmutableList.of(
          "0.005", "0.005", "0.015", "0.015", "0.005", "0.005",
          "0.015", "0.015", "0.005", "0.005", "0.015", "0.015",
          "0.005", "0.005", "0.015", "0.015", "0.005", "0.005"
      );

  private static final List<String> COMPARE_SANITATION_CONVERT_IMPACTS3 =
      ImmutableList.of(
          "0.005", "0.015", "0.005", "0.015", "0.005", "0.015",
          "0.005", "0.015", "0.005", "0.015", "0.005", "0.015",
          "0.005", "0.015", "0.005", "0.015", "0.005", "0.015"
      );

  @Mock
  CompareSanitationConvertLcia compareSanitationConvertLcia1;
  @Mock
  CompareSanitationConvertLcia compareSanitationConvertLcia2;
  @Mock
  CompareSanitationConvertLcia compareSanitationConvertLcia3;

  Step3RecipeEndpointPredicate step3RecipeEndpointPredicate;

  private void mockCompareSanitationConvertLcia(
      CompareSanitationConvertLcia compareSanitationConvertLcia,
      Iterable<String> impacts) {

    for (Pair<RecipeMidpointImpact, BigReal> recipeMidpointImpactImpactPair :
        zip(
            getRecipeMidpointImpacts(),
            bigReals(impacts)
        )) {

      // Impacts and values are paired by position, so the list order must match
      // getRecipeMidpointImpacts.
      when(compareSanitationConvertLcia.get(recipeMidpointImpactImpactPair.first()))
          .thenReturn(recipeMidpointImpactImpactPair.second());
    }
  }

  @Before
  public void before() {
    mockCompareSanitationConvertLcia(
        compareSanitationConvertLcia1,
        COMPARE_SANITATION_CONVERT_IMPACTS1);
    mockCompareSanitationConvertLcia(
        compareSanitationConvertLcia2,
        COMPARE_SANITATION_CONVERT_IMPACTS2);
    mockCompareSanitationConvertLcia(
        compareSanitationConvertLcia3,
        COMPARE_SANITATION_CONVERT_IMPACTS3);
    // The predicate is built after stubbing, with its list in the same order as the three impact
    // lists.
    step3RecipeEndpointPredicate =
        new Step3RecipeEndpointPredicate(
            ImmutableList.of(
                compareSanitationConvertLcia1,
                compareSanitationConvertLcia2,
                compareSanitationConvertLcia3
            ));
  }


  /**
   * False exactly where all three mocks give 0.005 (positions 0, 8 and 16) and true wherever at
   * least one gives 0.015. For example, position 1 reads 0.005, 0.005, 0.015 and expects true.
   */
  private static final List<Boolean> EXPECTED_STEP3_RECIPE_ENDPOINT_PREDICATES = ImmutableList.of(
      false, true, true, true, true, true,
      true, true, false, true, true, true,
      true, true, true, true, false, true
  );

  @Test
  public void testStep3RecipeEndpointPredicate() {
    for (Pair<RecipeMidpointImpact, Boolean> predicatePair :
        zip(
            getRecipeMidpointImpacts(),
            EXPECTED_STEP3_RECIPE_ENDPOINT_PREDICATES
            )) {
      // Each assertion checks one impact, and the first mismatch ends the test.
      assertThat(
          step3RecipeEndpointPredicate.apply(predicatePair.first()),
          equalTo(predicatePair.second())
      );
    }
  }

}
