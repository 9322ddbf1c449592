/*
 * Builds a nitrogen sludge mass whose mass and reference parts are both read from the same cell
 * range.
 */
package org.ixnora.dao.importer.xls.model.station.treatment.mass_balance;

import lombok.AllArgsConstructor;

import org.ixnora.dao.model.station.treatment.mass_balance.nitrogen.NitrogenSludgeMass;
import org.apache.poi.ss.usermodel.Sheet;

@AllArgsConstructor
public class NitrogenSludgeMassImporter implements MassImporter<NitrogenSludgeMass> {

    private final String area;

    @Override
    public NitrogenSludgeMass importFrom(Sheet sheet) {
        NitrogenSludgeMass nitrogenSludgeMass = new NitrogenSludgeMass();
        // Each part gets its own NitrogenMassImporter call, so mass and reference are separate
        // objects holding the same cell values.
        nitrogenSludgeMass.setMass(new NitrogenMassImporter(area).importFrom(sheet));
        nitrogenSludgeMass.setReference(new NitrogenMassImporter(area).importFrom(sheet));
        return nitrogenSludgeMass;
    }
}
