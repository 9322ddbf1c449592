/*
 * Holds the relative resource path of the spreadsheet with the midpoint-to-endpoint conversions.
 */
package org.pridero.dao.importer.xls.model.lcia.recipe.converter;

public class RecipeEndpointConverterImporterUtils {
    public static final String CONVERSION_FILE = "org/pridero/dao/model/lcia/recipe/converter/Conversion midpoint vers endpoint.xlsx";
}
