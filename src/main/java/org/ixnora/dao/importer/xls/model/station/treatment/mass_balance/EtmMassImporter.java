/*
 * Reads an etm mass from the cell range given at construction, delegating to DefaultMassImporter
 * with a new EtmMass on every call.
 */
package org.ixnora.dao.importer.xls.model.station.treatment.mass_balance;

import lombok.AllArgsConstructor;

import org.ixnora.dao.model.station.treatment.mass_balance.etm.EtmMass;
import org.apache.poi.ss.usermodel.Sheet;

@AllArgsConstructor
public class EtmMassImporter implements MassImporter<EtmMass> {

    private final String area;

    @Override
    public EtmMass importFrom(Sheet sheet) {
        return new DefaultMassImporter<EtmMass>(new EtmMass(), area).importFrom(sheet);
    }
}
