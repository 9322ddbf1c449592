/*
 * Fixes the importer contract for endpoint converters: a Workbook goes in and a
 * RecipeEndpointConverter of T comes out.
 */
package org.pridero.dao.importer.xls.model.lcia.recipe.converter;

import org.pridero.model.lcia.recipe.midpoint.converter.RecipeEndpointConverter;
import org.apache.poi.ss.usermodel.Workbook;
import org.util.io.Importer;

public interface RecipeEndpointConverterImporter<T> extends Importer<Workbook, RecipeEndpointConverter<T>> {}
