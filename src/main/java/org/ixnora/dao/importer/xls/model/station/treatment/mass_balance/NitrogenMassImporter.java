/*
 * Reads a nitrogen mass from the configured cell range. DefaultMassImporter fills a new
 * NitrogenMass on each call, so results never share state.
 */
package org.ixnora.dao.importer.xls.model.station.treatment.mass_balance;

import lombok.AllArgsConstructor;

import org.ixnora.dao.model.station.treatment.mass_balance.nitrogen.NitrogenMass;
import org.apache.poi.ss.usermodel.Sheet;

@AllArgsConstructor
public class NitrogenMassImporter implements MassImporter<NitrogenMass> {

    private final String area;

    @Override
    public NitrogenMass importFrom(Sheet sheet) {
        return new DefaultMassImporter<NitrogenMass>(new NitrogenMass(), area).importFrom(sheet);
    }
}
