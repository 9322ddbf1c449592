package org.pridero.dao.importer.xls.model.lcia.converter;

import org.pridero.model.lcia.converter.ImpactConverter;
import org.apache.poi.ss.usermodel.Workbook;
import org.util.io.Importer;

/**
 * Represents an importer for an {@link ImpactConverter} based on a {@link Workbook}.
 *
 * @param <T> the type of the conversion values of the {@link ImpactConverter}
 */
public interface ImpactConverterImporter<T> extends Importer<Workbook, ImpactConverter<T>> {

}
