/*
 * Reads a DaoConstructedWetland from a workbook. Sheet 0 goes through TreatmentImporter_1_2, which
 * sets the shared treatment fields on the new object itself. Sheet 1 is then read five times, once
 * each for the nitrogen, carbon, phosphorus, etm and cto balances, using the static importer
 * factories of TreatmentMassBalanceImporter. The reference lists passed to the constructor are
 * kept as given and reused for every import.
 */
package org.ixnora.dao.importer_1_2.xls.model.station.treatment;

import java.beans.ConstructorProperties;
import java.util.List;

import org.ixnora.dao.importer_1_1.xls.model.station.treatment.mass_balance.TreatmentMassBalanceImporter;
import org.ixnora.dao.model.station.Consumable;
import org.ixnora.dao.model.station.Infrastructure;
import org.ixnora.dao.model.station.Reagent;
import org.ixnora.dao.model.station.Transport;
import org.ixnora.dao.model.station.sludge.Incineration;
import org.ixnora.dao.model.station.sludge.Landfill;
import org.ixnora.dao.model.station.sludge.Spreading;
import org.ixnora.dao.model.station.sludge.SpreadingOnSite;
import org.ixnora.dao.model.station.sludge.StepTreatment;
import org.ixnora.dao.model.station.treatment.DaoConstructedWetland;
import org.ixnora.dao.model.station.treatment.mass_balance.carbon.CarbonMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.cto.CtoMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.etm.EtmMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.nitrogen.NitrogenMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.phosphorus.PhosphorusMassBalance;
import org.apache.poi.ss.usermodel.Workbook;
import org.util.io.Importer;

public class ConstructedWetlandImporter_1_2 implements Importer<Workbook, DaoConstructedWetland> {

    /**
     * Stored by reference, not copied; the caller still owns these lists, and its changes affect
     * later imports.
     */
    private final List<Consumable> consumables;
    private final List<Reagent> reagents;
    private final List<Infrastructure> infrastructures;
    private final List<Spreading> spreadings;
    private final List<Incineration> incinerations;
    private final List<Landfill> lanfills;
    private final List<SpreadingOnSite> spreadingOnSites;
    private final List<StepTreatment> stepTreatments;
    private final List<Transport> transports;

    @Override
    public DaoConstructedWetland importFrom(final Workbook workbook) {
        // The treatment importer fills this instance directly instead of returning one, so the
        // result must be created first.
        final DaoConstructedWetland constructedWetland = new DaoConstructedWetland();
        // Only the first two sheets are used, with fixed indexes: 0 for the treatment and 1 for
        // all mass balances.
        treatmentImporter(constructedWetland).importFrom(workbook.getSheetAt(0));
        // Every balance importer starts from a fresh empty balance, and its return value is what
        // gets stored.
        constructedWetland.setNitrogenMassBalance(TreatmentMassBalanceImporter.nitrogenMassBalanceImporter(new NitrogenMassBalance())
                .importFrom(workbook.getSheetAt(1)));
        constructedWetland.setCarbonMassBalance(TreatmentMassBalanceImporter.carbonMassBalanceImporter(new CarbonMassBalance())
                .importFrom(workbook.getSheetAt(1)));
        constructedWetland.setPhosphorusMassBalance(TreatmentMassBalanceImporter.phosphorusMassBalanceImporter(new PhosphorusMassBalance())
                .importFrom(workbook.getSheetAt(1)));
        constructedWetland.setEtmMassBalance(TreatmentMassBalanceImporter.etmMassBalanceImporter(new EtmMassBalance())
                .importFrom(workbook.getSheetAt(1)));
        constructedWetland.setCtoMassBalance(TreatmentMassBalanceImporter.ctoMassBalanceImporter(new CtoMassBalance())
                .importFrom(workbook.getSheetAt(1)));
        return constructedWetland;
    }

    /**
     * Creating the importer per call ties it to this one result, so concurrent or repeated imports
     * do not share a treatment.
     */
    private TreatmentImporter_1_2 treatmentImporter(final DaoConstructedWetland constructedWetland) {
        return new TreatmentImporter_1_2(
                constructedWetland,
                consumables,
                reagents,
                infrastructures, spreadings,
                incinerations,
                lanfills, spreadingOnSites, stepTreatments,
                transports);
    }

    /**
     * java.beans tooling matches these names to constructor parameters by position, so the list
     * must keep the parameter order.
     */
    @ConstructorProperties({"consumables", "reagents", "infrastructures", "spreadings", "incinerations", "lanfills",
            "spreadingOnSites", "stepTreatments", "transports"})
    public ConstructedWetlandImporter_1_2(final List<Consumable> consumables, final List<Reagent> reagents,
            final List<Infrastructure> infrastructures, final List<Spreading> spreadings,
            final List<Incineration> incinerations, final List<Landfill> lanfills,
            final List<SpreadingOnSite> spreadingOnSites, final List<StepTreatment> stepTreatments,
            final List<Transport> transports) {
        // Lists are accepted without checks; null reaches TreatmentImporter_1_2 unchanged.
        this.consumables = consumables;
        this.reagents = reagents;
        this.infrastructures = infrastructures;
        this.spreadings = spreadings;
        this.incinerations = incinerations;
        this.lanfills = lanfills;
        this.spreadingOnSites = spreadingOnSites;
        this.stepTreatments = stepTreatments;
        this.transports = transports;
    }
}
