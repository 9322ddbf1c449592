/*
 * Builds a phosphorus sludge mass from one cell range, filling its mass part and then its
 * reference part.
 */
package org.ixnora.dao.importer.xls.model.station.treatment.mass_balance;

import lombok.AllArgsConstructor;

import org.ixnora.dao.model.station.treatment.mass_balance.phosphorus.PhosphorusSludgeMass;
import org.apache.poi.ss.usermodel.Sheet;

@AllArgsConstructor
public class PhosphorusSludgeMassImporter implements MassImporter<PhosphorusSludgeMass> {

    private final String area;

    @Override
    public PhosphorusSludgeMass importFrom(Sheet sheet) {
        PhosphorusSludgeMass phosphorusSludgeMass = new PhosphorusSludgeMass();
        // Two separate PhosphorusMassImporter calls on the same range give mass and reference
        // distinct objects with identical cell values.
        phosphorusSludgeMass.setMass(new PhosphorusMassImporter(area).importFrom(sheet));
        phosphorusSludgeMass.setReference(new PhosphorusMassImporter(area).importFrom(sheet));
        return phosphorusSludgeMass;
    }
}
