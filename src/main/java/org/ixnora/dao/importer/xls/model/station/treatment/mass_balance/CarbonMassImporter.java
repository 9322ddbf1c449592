/*
 * Reads a carbon mass from one cell range of a sheet by handing a fresh CarbonMass and the range
 * text to DefaultMassImporter, so each call returns a new object.
 */
package org.ixnora.dao.importer.xls.model.station.treatment.mass_balance;

import lombok.AllArgsConstructor;

import org.ixnora.dao.model.station.treatment.mass_balance.carbon.CarbonMass;
import org.apache.poi.ss.usermodel.Sheet;

@AllArgsConstructor
public class CarbonMassImporter implements MassImporter<CarbonMass> {

    private final String area;

    @Override
    public CarbonMass importFrom(Sheet sheet) {
        return new DefaultMassImporter<CarbonMass>(new CarbonMass(), area).importFrom(sheet);
    }
}
