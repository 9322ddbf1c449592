/*
 * Integration test that loads ReCiPe midpoint impact values for three sanitation options from a
 * spreadsheet, feeds them through mocks into Step3ImpactPredicate and checks the predicate's
 * result for each midpoint impact. The data provider supplies the workbook path and the expected
 * booleans. The JGiven given step reads columns B, C and D of the sheet into three mocked
 * SanitationLcia objects and builds the predicate. The then step compares each impact's answer in
 * getRecipeMidpointImpacts order. The given step must run first, because it sets the predicate
 * field that the then step uses.
 */
package org.ixnora.decision.step3;

import static com.google.common.collect.Iterables.transform;
import static edu.rice.cs.plt.iter.IterUtil.zip;
import static org.pridero.dao.importer.xls.XlsUtils.cellIterable;
import static org.pridero.dao.importer.xls.XlsUtils.toFormulaValue;
import static org.pridero.dao.importer.xls.XlsUtils.workbook;
import static org.pridero.model.lcia.recipe.midpoint.RecipeMidpointImpactUtils.getRecipeMidpointImpacts;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.equalTo;
import static org.mockito.Mockito.when;
import static org.util.math3.BigRealUtils.bigReals;

import com.google.common.collect.ImmutableList;
import com.tngtech.java.junit.dataprovider.DataProvider;
import com.tngtech.java.junit.dataprovider.DataProviderRunner;
import com.tngtech.java.junit.dataprovider.UseDataProvider;
import com.tngtech.jgiven.junit.SimpleScenarioTest;

import edu.rice.cs.plt.tuple.Pair;

import java.util.List;

import org.pridero.dao.importer.xls.XlsUtils;
import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointImpact;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.model.sanitation.lcia.SanitationLcia;
import org.apache.commons.math3.util.BigReal;
import org.apache.poi.ss.SpreadsheetVersion;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.AreaReference;
import org.apache.poi.ss.util.CellReference;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.mockito.MockitoAnnotations;
import org.util.math3.algorithms.Math3Arithmetic;
import org.util.math3.beanutils.BigRealBeanUtils;

@RunWith(DataProviderRunner.class)
public class Step3ImpactPredicateIT extends SimpleScenarioTest<Step3ImpactPredicateIT> {

  @BeforeClass
  public static void beforeClass() {
    // Runs once before any scenario, so the arithmetic and bean utilities are set up before
    // BigReal values are built from spreadsheet cells.
    Math3Arithmetic.initializeMath3Arithmetic();
    BigRealBeanUtils.initializeBigRealBeanutils();
  }

  @DataProvider
  public static Object[][] getStep3DecisionDataProvider() {
    // One scenario with 18 expected results, one per row of the impact ranges B2:B19, C2:C19 and
    // D2:D19, in the same order as getRecipeMidpointImpacts.
    return new Object[][] {
        {
          "org/ixnora/decision/step3/scenarios-1.xlsx",
          ImmutableList.of(
              true, false, false, true, true, true,
              false, true, true, false, false, false,
              false, true, true, false, false, true)
        }
    };
  }

  @Mock
  private Sanitation sanitation1;
  @Mock
  private Sanitation sanitation2;
  @Mock
  private Sanitation sanitation3;
  @Mock
  private SanitationLcia sanitationLcia1;
  @Mock
  private SanitationLcia sanitationLcia2;
  @Mock
  private SanitationLcia sanitationLcia3;

  private Step3ImpactPredicate step3ImpactPredicate;

  private void mockSanitationLcia(
      SanitationLcia sanitationLcia,
      Sanitation sanitation,
      Sheet sheet,
      CellReference sanitationNameCellReference,
      AreaReference impactCellReferenceArea) {
    // Row 1 of the column gives the sanitation name, and the LCIA mock returns its sanitation
    // mock.
    Mockito.when(sanitation.getName()).thenReturn(XlsUtils.cellToString(sheet, sanitationNameCellReference));
    Mockito.when(sanitationLcia.getSanitation()).thenReturn(sanitation);
    // Impacts and cell values are paired by position: the first impact gets the first cell of the
    // area, evaluated as a formula value and converted to BigReal. The sheet rows must therefore
    // follow the impact order.
    for (Pair<RecipeMidpointImpact, BigReal> midpointImpactImpactPair :
        zip(getRecipeMidpointImpacts(),
            bigReals(
                transform(
                    cellIterable(impactCellReferenceArea),
                    toFormulaValue(sheet)
                )
            )
        )
        ) {
      Mockito.when(sanitationLcia.get(midpointImpactImpactPair.first())).thenReturn(midpointImpactImpactPair.second());
    }
  }

  private void step3ScenarioFile(String scenariofile) throws Exception {
    try {
      // Mocks are initialized here rather than by a runner, since the class runs under
      // DataProviderRunner; this must come before any stubbing.
      MockitoAnnotations.initMocks(this);
      Workbook workbook = workbook(scenariofile);
      // The sheet is looked up by this exact name, so the workbook must contain it.
      Sheet sheet = workbook.getSheet("Scénarios midpoint");
      mockSanitationLcia(
          sanitationLcia1,
          sanitation1,
          sheet,
          new CellReference("B1"),
          new AreaReference("B2:B19", SpreadsheetVersion.EXCEL97));
      mockSanitationLcia(
          sanitationLcia2,
          sanitation2,
          sheet,
          new CellReference("C1"),
          new AreaReference("C2:C19", SpreadsheetVersion.EXCEL97));
      mockSanitationLcia(
          sanitationLcia3,
          sanitation3,
          sheet,
          new CellReference("D1"),
          new AreaReference("D2:D19", SpreadsheetVersion.EXCEL97));
      // The predicate is built only after all three mocks are stubbed, and the list order fixes
      // the order in which the predicate receives the sanitation options.
      step3ImpactPredicate = new Step3ImpactPredicate(
          ImmutableList.of(
              sanitationLcia1,
              sanitationLcia2,
              sanitationLcia3
          ));
    } catch (Throwable throwable) {
      throw throwable;
    }
  }

  private void expectedPredicates(List<Boolean> expectedPredicates) {
    for (Pair<RecipeMidpointImpact, Boolean> predicatePair :
        zip(
            getRecipeMidpointImpacts(),
            expectedPredicates
        )) {
      // Each impact's predicate value must equal the boolean at the same position; for the first
      // impact the expected value is true.
      assertThat(
          step3ImpactPredicate.apply(predicatePair.first()),
          equalTo(predicatePair.second()));
    }
  }

  @Test
  @UseDataProvider("getStep3DecisionDataProvider")
  public void testStep3ImpactPredicate(String endpointScenarioFile, List<Boolean> expectedPredicates) throws Exception {
    // given() and then() return this test instance as the JGiven stage, so both steps work on the
    // same fields.
    given().step3ScenarioFile(endpointScenarioFile);
    then().expectedPredicates(expectedPredicates);
  }
}
