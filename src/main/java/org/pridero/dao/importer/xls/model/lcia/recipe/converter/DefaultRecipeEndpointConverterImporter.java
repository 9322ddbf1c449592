/*
 * Builds a RecipeEndpointConverter from a spreadsheet workbook by running three per-impact
 * importers, one each for human health, ecosystems and resources, and storing each result under
 * the matching RecipeEndpointImpact key. The class-type constructor wires default importers that
 * each read one column of rows 6 to 23, tagged with that impact's unit. The annotated constructor
 * takes the three importers directly.
 */
package org.pridero.dao.importer.xls.model.lcia.recipe.converter;

import java.beans.ConstructorProperties;

import org.pridero.dao.importer.xls.model.lcia.converter.DefaultImpactConverterImporter;
import org.pridero.dao.importer.xls.model.lcia.converter.ImpactConverterImporter;
import org.pridero.model.lcia.recipe.endpoint.RecipeEndpointImpact;
import org.pridero.model.lcia.recipe.midpoint.converter.DefaultRecipeEndpointConverter;
import org.pridero.model.lcia.recipe.midpoint.converter.RecipeEndpointConverter;
import org.apache.poi.ss.SpreadsheetVersion;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.AreaReference;

public class DefaultRecipeEndpointConverterImporter<T> implements RecipeEndpointConverterImporter<T> {
    private final ImpactConverterImporter<T> humanHealthImpactConverterImporter;
    private final ImpactConverterImporter<T> ecosystemsImpactConverterImporter;
    private final ImpactConverterImporter<T> resourcesImpactConverterImporter;
    
    /**
     * Columns C, D and E map to human health, ecosystems and resources, and each range spans the
     * same 18 rows. EXCEL97 checks the references against the .xls grid limits.
     */
    public DefaultRecipeEndpointConverterImporter(final Class<T> classType) {
        this(
                new DefaultImpactConverterImporter<T>(
                        classType,
                        RecipeEndpointImpact.HUMAN_HEALTH.getUnit(),
                        new AreaReference("C6:C23", SpreadsheetVersion.EXCEL97)
                ),
                new DefaultImpactConverterImporter<T>(
                        classType,
                        RecipeEndpointImpact.ECOSYSTEMS.getUnit(),
                        new AreaReference("D6:D23", SpreadsheetVersion.EXCEL97)
                ),
                new DefaultImpactConverterImporter<T>(
                        classType,
                        RecipeEndpointImpact.RESOURCES.getUnit(),
                        new AreaReference("E6:E23", SpreadsheetVersion.EXCEL97)
                )
        );
    }

    @Override
    public RecipeEndpointConverter<T> importFrom(final Workbook workbook) {
        // A new converter is created on every call, so separate imports never share impact
        // entries.
        RecipeEndpointConverter<T> recipeEndpointConverter = new DefaultRecipeEndpointConverter<>();
        
        // All three importers read the same workbook in turn, and if any of them throws, no
        // converter is returned.
        recipeEndpointConverter.putImpactConverter(
                RecipeEndpointImpact.HUMAN_HEALTH,
                humanHealthImpactConverterImporter.importFrom(workbook)
        );
        recipeEndpointConverter.putImpactConverter(
                RecipeEndpointImpact.ECOSYSTEMS,
                ecosystemsImpactConverterImporter.importFrom(workbook)
        );
        recipeEndpointConverter.putImpactConverter(
                RecipeEndpointImpact.RESOURCES,
                resourcesImpactConverterImporter.importFrom(workbook)
        );
        
        return recipeEndpointConverter;
    }

    /**
     * Names the constructor parameters for java.beans tooling and for frameworks that bind
     * properties to constructor arguments, so the names must stay in the same order as the
     * parameter list.
     */
    @ConstructorProperties({
        "humanHealthImpactConverterImporter",
        "ecosystemsImpactConverterImporter",
        "resourcesImpactConverterImporter"
    })
    public DefaultRecipeEndpointConverterImporter(
            final ImpactConverterImporter<T> humanHealthImpactConverterImporter,
            final ImpactConverterImporter<T> ecosystemsImpactConverterImporter,
            final ImpactConverterImporter<T> resourcesImpactConverterImporter) {
        this.humanHealthImpactConverterImporter = humanHealthImpactConverterImporter;
        this.ecosystemsImpactConverterImporter = ecosystemsImpactConverterImporter;
        this.resourcesImpactConverterImporter = resourcesImpactConverterImporter;
    }
}
