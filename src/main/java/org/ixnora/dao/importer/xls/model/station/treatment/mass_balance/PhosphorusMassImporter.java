/*
 * Reads a phosphorus mass from the configured cell range. DefaultMassImporter fills a new
 * PhosphorusMass on each call, so repeated reads return independent objects.
 */
package org.ixnora.dao.importer.xls.model.station.treatment.mass_balance;

import lombok.AllArgsConstructor;

import org.ixnora.dao.model.station.treatment.mass_balance.phosphorus.PhosphorusMass;
import org.apache.poi.ss.usermodel.Sheet;

@AllArgsConstructor
public class PhosphorusMassImporter implements MassImporter<PhosphorusMass> {

    private final String area;

    @Override
    public PhosphorusMass importFrom(Sheet sheet) {
        return new DefaultMassImporter<PhosphorusMass>(new PhosphorusMass(), area).importFrom(sheet);
    }
}
