/*
 * Builds a waste stabilization pond record from a workbook. Sheet 0 feeds the general treatment
 * data through TreatmentImporter. Sheet 1 feeds five mass balances (nitrogen, phosphorus, carbon,
 * etm, cto), each read from its own fixed cell block by a TreatmentMassBalanceImporter factory.
 * The plant-level lists given to the constructor are only passed on to TreatmentImporter. Each
 * call creates a fresh pond, so one importer can serve several workbooks.
 */
package org.ixnora.dao.importer.xls.model.station.treatment;

import lombok.AllArgsConstructor;

import org.ixnora.dao.importer.xls.model.station.treatment.mass_balance.TreatmentMassBalanceImporter;
import org.ixnora.dao.model.station.Consumable;
import org.ixnora.dao.model.station.Infrastructure;
import org.ixnora.dao.model.station.Reagent;
import org.ixnora.dao.model.station.sludge.Incineration;
import org.ixnora.dao.model.station.sludge.Landfill;
import org.ixnora.dao.model.station.sludge.Spreading;
import org.ixnora.dao.model.station.treatment.DaoWasteStabilizationPond;
import org.ixnora.dao.model.station.treatment.mass_balance.carbon.CarbonMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.cto.CtoMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.etm.EtmMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.nitrogen.NitrogenMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.phosphorus.PhosphorusMassBalance;
import org.apache.poi.ss.usermodel.Workbook;
import org.util.io.Importer;

@AllArgsConstructor
public class WasteStabilizationPondImporter implements Importer<Workbook, DaoWasteStabilizationPond> {

    /** List of consumable in the plant*/
    private final Iterable<Consumable> consumables;
    /** List of reagent in the plant*/
    private final Iterable<Reagent> reagents;
    /** List of infrastructure which influence the treatment*/
    private final Iterable<Infrastructure> infrastructures;
    /**
     * Sludge outlets of the plant; like the three lists above, they are handed unchanged to
     * TreatmentImporter.
     */
    private final Iterable<Spreading> spreadings;
    private final Iterable<Incineration> incinerations;
    private final Iterable<Landfill> lanfills;

    @Override
    public DaoWasteStabilizationPond importFrom(Workbook workbook) {
        DaoWasteStabilizationPond wasteStabilizationPond = new DaoWasteStabilizationPond();
        // The result of this importFrom is not used: only what the TreatmentImporter writes into
        // the pond it was built with is kept. Sheet 0 must exist, or getSheetAt throws.
        treatmentImporter(wasteStabilizationPond).importFrom(workbook.getSheetAt(0));
        // All five balances read the same sheet 1 without colliding, because each factory targets
        // a different row band: nitrogen 6-13, phosphorus 15-17, carbon 19-22, etm 24-36, cto
        // 37-39.
        wasteStabilizationPond.setNitrogenMassBalance(TreatmentMassBalanceImporter.nitrogenMassBalanceImporter(new NitrogenMassBalance()).importFrom(workbook.getSheetAt(1)));
        wasteStabilizationPond.setPhosphorusMassBalance(TreatmentMassBalanceImporter.phosphorusMassBalanceImporter(new PhosphorusMassBalance()).importFrom(workbook.getSheetAt(1)));
        wasteStabilizationPond.setCarbonMassBalance(TreatmentMassBalanceImporter.carbonMassBalanceImporter(new CarbonMassBalance()).importFrom(workbook.getSheetAt(1)));
        wasteStabilizationPond.setEtmMassBalance(TreatmentMassBalanceImporter.etmMassBalanceImporter(new EtmMassBalance()).importFrom(workbook.getSheetAt(1)));
        wasteStabilizationPond.setCtoMassBalance(TreatmentMassBalanceImporter.ctoMassBalanceImporter(new CtoMassBalance()).importFrom(workbook.getSheetAt(1)));
        return wasteStabilizationPond;
    }

    private TreatmentImporter treatmentImporter(DaoWasteStabilizationPond wasteStabilizationPond) {
        return new TreatmentImporter(wasteStabilizationPond, consumables, reagents, infrastructures, spreadings, incinerations, lanfills);
    }
}
