/*
 * Builds a DaoConstructedWetland from a workbook whose first sheet describes the treatment and
 * whose second sheet holds the mass balances. A TreatmentImporter fills the general fields in
 * place, sharing the six catalogues held here. Then the nitrogen, carbon, phosphorus, etm and cto
 * balances are each read from the second sheet. Each balance is read by a
 * TreatmentMassBalanceImporter factory that is given a new, empty balance object.
 */
package org.ixnora.dao.importer.xls.model.station.treatment;

import static org.ixnora.dao.importer.xls.model.station.treatment.mass_balance.TreatmentMassBalanceImporter.carbonMassBalanceImporter;
import static org.ixnora.dao.importer.xls.model.station.treatment.mass_balance.TreatmentMassBalanceImporter.ctoMassBalanceImporter;
import static org.ixnora.dao.importer.xls.model.station.treatment.mass_balance.TreatmentMassBalanceImporter.etmMassBalanceImporter;
import static org.ixnora.dao.importer.xls.model.station.treatment.mass_balance.TreatmentMassBalanceImporter.nitrogenMassBalanceImporter;
import static org.ixnora.dao.importer.xls.model.station.treatment.mass_balance.TreatmentMassBalanceImporter.phosphorusMassBalanceImporter;

import lombok.AllArgsConstructor;

import org.ixnora.dao.model.station.Consumable;
import org.ixnora.dao.model.station.Infrastructure;
import org.ixnora.dao.model.station.Reagent;
import org.ixnora.dao.model.station.sludge.Incineration;
import org.ixnora.dao.model.station.sludge.Landfill;
import org.ixnora.dao.model.station.sludge.Spreading;
import org.ixnora.dao.model.station.treatment.DaoConstructedWetland;
import org.ixnora.dao.model.station.treatment.mass_balance.carbon.CarbonMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.cto.CtoMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.etm.EtmMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.nitrogen.NitrogenMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.phosphorus.PhosphorusMassBalance;
import org.apache.poi.ss.usermodel.Workbook;
import org.util.io.Importer;

@AllArgsConstructor
public class ConstructedWetlandImporter implements Importer<Workbook, DaoConstructedWetland> {

    /**
     * Catalogues forwarded to TreatmentImporter, which hands them to the element importers that
     * resolve the consumables, reagents and infrastructure listed on the first sheet.
     */
    private final Iterable<Consumable> consumables;
    private final Iterable<Reagent> reagents;
    private final Iterable<Infrastructure> infrastructures;

    /**
     * Disposal-route catalogues forwarded through TreatmentImporter to SludgeImporter, where the
     * codes on the sheet are matched against them.
     */
    private final Iterable<Spreading> spreadings;
    private final Iterable<Incineration> incinerations;
    private final Iterable<Landfill> lanfills;

    @Override
    public DaoConstructedWetland importFrom(Workbook source) {

        DaoConstructedWetland constructedWetland = new DaoConstructedWetland();

        // TreatmentImporter returns nothing and writes into the object it was given, so it must
        // receive the same instance that is returned below.
        treatmentImporter(constructedWetland).importFrom(source.getSheetAt(0));

        // Sheet index 1 is fetched again for each balance, and each factory fills and returns the
        // new balance object passed to it.
        constructedWetland.setNitrogenMassBalance(
                nitrogenMassBalanceImporter(new NitrogenMassBalance()).importFrom(source.getSheetAt(1)));
        constructedWetland
                .setCarbonMassBalance(carbonMassBalanceImporter(new CarbonMassBalance()).importFrom(source.getSheetAt(1)));
        constructedWetland.setPhosphorusMassBalance(
                phosphorusMassBalanceImporter(new PhosphorusMassBalance()).importFrom(source.getSheetAt(1)));
        constructedWetland
                .setEtmMassBalance(etmMassBalanceImporter(new EtmMassBalance()).importFrom(source.getSheetAt(1)));
        constructedWetland
                .setCtoMassBalance(ctoMassBalanceImporter(new CtoMassBalance()).importFrom(source.getSheetAt(1)));

        return constructedWetland;
    }

    /**
     * A new TreatmentImporter bound to the target object is built for each import.
     */
    private TreatmentImporter treatmentImporter(DaoConstructedWetland constructedWetland) {
        return new TreatmentImporter(constructedWetland, consumables, reagents, infrastructures, spreadings,
                incinerations, lanfills);
    }
}
