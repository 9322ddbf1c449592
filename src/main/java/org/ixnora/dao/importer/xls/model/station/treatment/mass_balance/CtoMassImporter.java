/*
 * Reads a cto mass from the cell range given at construction, delegating to DefaultMassImporter
 * with a new CtoMass on every call.
 */
package org.ixnora.dao.importer.xls.model.station.treatment.mass_balance;

import lombok.AllArgsConstructor;

import org.ixnora.dao.model.station.treatment.mass_balance.cto.CtoMass;
import org.apache.poi.ss.usermodel.Sheet;

@AllArgsConstructor
public class CtoMassImporter implements MassImporter<CtoMass> {

    private final String area;

    @Override
    public CtoMass importFrom(Sheet sheet) {
        return new DefaultMassImporter<CtoMass>(new CtoMass(), area).importFrom(sheet);
    }
}
