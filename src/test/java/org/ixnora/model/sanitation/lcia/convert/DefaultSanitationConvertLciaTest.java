/*
 * Checks how DefaultSanitationConvertLcia combines a sanitation LCIA result with an impact
 * converter. The mocks give each midpoint impact one sanitation value and one converter factor, in
 * the order getRecipeMidpointImpacts returns the impacts. The test expects the unit and the
 * sanitation to pass through unchanged. It also expects each converted impact to equal its listed
 * value and the maximum to be the largest of them.
 */
package org.ixnora.model.sanitation.lcia.convert;

import static edu.rice.cs.plt.iter.IterUtil.zip;
import static org.pridero.model.lcia.recipe.midpoint.RecipeMidpointImpactUtils.getRecipeMidpointImpacts;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.equalTo;
import static org.mockito.Mockito.when;
import static org.util.math3.BigRealUtils.bigReals;

import com.google.common.collect.ImmutableList;

import edu.rice.cs.plt.tuple.Pair;
import edu.rice.cs.plt.tuple.Triple;

import java.util.List;

import org.pridero.model.lcia.converter.ImpactConverter;
import org.pridero.model.lcia.converter.ImpactConverterConvertAnswer;
import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointImpact;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.model.sanitation.lcia.SanitationLcia;
import org.apache.commons.math3.util.BigReal;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mock;
import org.mockito.runners.MockitoJUnitRunner;
import org.util.math3.algorithms.Math3Arithmetic;

@RunWith(MockitoJUnitRunner.class)
public class DefaultSanitationConvertLciaTest {

  static {
    // Runs once when the class loads, before the runner creates mocks and before any BigReal is
    // built.
    Math3Arithmetic.initializeMath3Arithmetic();
  }

  private static final List<String> SANITATION_IMPACTS = ImmutableList.of("2", "3", "4", "5", "6", "7", "8",
      "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19");
  private static final List<String> CONVERTERS = ImmutableList.of("3", "4", "5", "6", "7", "8", "9", "10",
      "11", "12", "13", "14", "15", "16", "17", "18", "19", "20");
  /**
   * Each expected value is the product of the sanitation impact and the converter factor at the
   * same position, for example 2 × 3 = 6 and 19 × 20 = 380.
   */
  private static final List<String> EXPECTED_SANITATION_CONVERT_IMPACTS = ImmutableList.of("6", "12", "20",
      "30", "42", "56", "72", "90", "110", "132", "156", "182", "210", "240", "272", "306", "342", "380");

  @Mock
  private Sanitation sanitation;
  @Mock
  private SanitationLcia sanitationLcia;
  @Mock
  private ImpactConverter<BigReal> impactConverter;

  private SanitationConvertLcia sanitationConvertLcia;

  @Before
  public void before() {

    mockSanitationLcia();
    mockImpactConverter();

    // The stubs are installed before construction, so the object under test sees them from its
    // first use.
    sanitationConvertLcia = new DefaultSanitationConvertLcia(sanitationLcia,
        impactConverter);

  }

  private void mockImpactConverter() {

    when(impactConverter.getUnit()).thenReturn("unit");
    for (final Triple<RecipeMidpointImpact, BigReal, BigReal> zip : zip(getRecipeMidpointImpacts(),
        bigReals(SANITATION_IMPACTS), bigReals(CONVERTERS))) {
      // Mockito matches these arguments by equality, so convert is stubbed only for each impact
      // paired with its own sanitation value; any other pair returns null.
      when(impactConverter.convert(zip.first(), zip.second())).thenAnswer(
          ImpactConverterConvertAnswer.getConvertAnswer(BigReal.class, zip.third()));
    }

  }

  private void mockSanitationLcia() {

    when(sanitationLcia.getSanitation()).thenReturn(sanitation);
    for (final Pair<RecipeMidpointImpact, BigReal> zip : zip(getRecipeMidpointImpacts(),
        bigReals(SANITATION_IMPACTS))) {
      when(sanitationLcia.get(zip.first())).thenReturn(zip.second());
    }

  }

  @Test
  public void testSanitationConvertLcia() {

    assertThat(sanitationConvertLcia.getUnit(), equalTo("unit"));
    assertThat(sanitationConvertLcia.getSanitation(), equalTo(sanitation));

    // 380 is the last and largest expected value, 19 × 20.
    assertThat(sanitationConvertLcia.getMax(), equalTo(new BigReal("380")));

    for (final Pair<RecipeMidpointImpact, BigReal> zip : zip(getRecipeMidpointImpacts(),
        bigReals(EXPECTED_SANITATION_CONVERT_IMPACTS))) {
      assertThat(sanitationConvertLcia.get(zip.first()), equalTo(zip.second()));
    }

  }

}
