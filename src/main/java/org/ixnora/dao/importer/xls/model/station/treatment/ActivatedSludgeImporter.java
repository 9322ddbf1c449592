/*
 * Builds a DaoActivatedSludge from a workbook whose first sheet describes the treatment and whose
 * second sheet holds the mass balances. A TreatmentImporter fills the general fields in place,
 * sharing the six catalogues held here. Then the nitrogen, phosphorus, carbon, etm and cto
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
import org.ixnora.dao.model.station.treatment.DaoActivatedSludge;
import org.ixnora.dao.model.station.treatment.mass_balance.carbon.CarbonMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.cto.CtoMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.etm.EtmMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.nitrogen.NitrogenMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.phosphorus.PhosphorusMassBalance;
import org.apache.poi.ss.usermodel.Workbook;
import org.util.io.Importer;

@AllArgsConstructor
public class ActivatedSludgeImporter implements Importer<Workbook, DaoActivatedSludge> {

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
    public DaoActivatedSludge importFrom(Workbook source) {

        DaoActivatedSludge activatedSludge = new DaoActivatedSludge();

        // TreatmentImporter returns nothing and writes into the object it was given, so it must
        // receive the same instance that is returned below.
        treatmentImporter(activatedSludge).importFrom(source.getSheetAt(0));

        // Sheet index 1 is fetched again for each balance, and each factory fills and returns the
        // new balance object passed to it.
        activatedSludge.setNitrogenMassBalance(
                nitrogenMassBalanceImporter(new NitrogenMassBalance()).importFrom(source.getSheetAt(1)));
        activatedSludge.setPhosphorusMassBalance(
                phosphorusMassBalanceImporter(new PhosphorusMassBalance()).importFrom(source.getSheetAt(1)));
        activatedSludge.setCarbonMassBalance(
                carbonMassBalanceImporter(new CarbonMassBalance()).importFrom(source.getSheetAt(1)));
        activatedSludge
                .setEtmMassBalance(etmMassBalanceImporter(new EtmMassBalance()).importFrom(source.getSheetAt(1)));
        activatedSludge
                .setCtoMassBalance(ctoMassBalanceImporter(new CtoMassBalance()).importFrom(source.getSheetAt(1)));

        return activatedSludge;
    }

    /**
     * A new TreatmentImporter bound to the target object is built for each import.
     */
    private TreatmentImporter treatmentImporter(DaoActivatedSludge activatedSludge) {
        return new TreatmentImporter(activatedSludge, consumables, reagents, infrastructures, spreadings,
                incinerations, lanfills);
    }
}
