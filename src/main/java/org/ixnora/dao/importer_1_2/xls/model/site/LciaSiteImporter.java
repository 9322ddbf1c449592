/*
 * Fills a site-level component with off-site and on-site recipe midpoint and endpoint results read
 * from fixed cell ranges of the workbook's sheets named "Midpoint" and "Endpoint". The component
 * is given at construction and filled in place, so calling importFrom again overwrites the same
 * four values.
 */
package org.ixnora.dao.importer_1_2.xls.model.site;

import java.beans.ConstructorProperties;

import org.pridero.dao.importer.xls.model.lcia.recipe.RecipeEndpointImporter;
import org.pridero.dao.importer.xls.model.lcia.recipe.RecipeMidpointImporter;
import org.pridero.dao.importer.xls.model.lcia.recipe.UnitImporter;
import org.ixnora.dao.model.site.LciaSiteComponent;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.util.io.Importer;

public class LciaSiteImporter<T extends LciaSiteComponent> implements Importer<Workbook, T> {
  private final T lciaSiteComponent;

  @ConstructorProperties("lciaSiteComponent")
  public LciaSiteImporter(final T lciaSiteComponent) {
    this.lciaSiteComponent = lciaSiteComponent;
  }

  @Override
  public T importFrom(final Workbook workbook) {
    // POI's getSheet returns null when no sheet has that name, and that null is then passed on to
    // the recipe importers.
    Sheet midpointSheet = workbook.getSheet("Midpoint");
    Sheet endpointSheet = workbook.getSheet("Endpoint");

    UnitImporter unitImporter = new UnitImporter();
    // Column D holds the off-site values and column E the on-site ones; midpoints span rows 18 to
    // 35 (18 cells) and endpoints rows 19 to 21 (3 cells).
    lciaSiteComponent.setOffSiteRecipeMidpoint(new RecipeMidpointImporter("D18:D35", unitImporter).importFrom(midpointSheet));
    lciaSiteComponent.setOffSiteRecipeEndpoint(new RecipeEndpointImporter("D19:D21", unitImporter).importFrom(endpointSheet));
    lciaSiteComponent.setOnSiteRecipeMidpoint(new RecipeMidpointImporter("E18:E35", unitImporter).importFrom(midpointSheet));
    lciaSiteComponent.setOnSiteRecipeEndpoint(new RecipeEndpointImporter("E19:E21", unitImporter).importFrom(endpointSheet));

    return lciaSiteComponent;
  }
}
