/*
 * Builds a new DaoWasteStabilizationPond from a workbook: sheet 0 is read by the general treatment
 * importer into that same object, then the nitrogen, phosphorus, carbon, ETM and CTO balances are
 * read from sheet 1, each into a fresh balance object. The catalog lists given to the constructor
 * are used only to build the treatment importer.
 */
package org.ixnora.dao.importer_1_1.xls.model.station.treatment;

import java.util.List;

import lombok.AllArgsConstructor;

import org.ixnora.dao.importer_1_1.xls.model.station.treatment.mass_balance.TreatmentMassBalanceImporter;
import org.ixnora.dao.model.station.Consumable;
import org.ixnora.dao.model.station.Infrastructure;
import org.ixnora.dao.model.station.Reagent;
import org.ixnora.dao.model.station.Transport;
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
public class WasteStabilizationPondImporter_1_1 implements Importer<Workbook, DaoWasteStabilizationPond>
{
	private final List<Consumable> consumables;
	private final List<Reagent> reagents;
	private final List<Infrastructure> infrastructures;
	private final List<Spreading> spreadings;
	private final List<Incineration> incinerations;
	private final List<Landfill> lanfills;
	private final List<Transport> transports;

	@Override
	public DaoWasteStabilizationPond importFrom(Workbook source)
	{
		// A new pond is created on each call, so repeated imports share no result objects; the
		// treatment importer writes into this instance rather than returning one.
		DaoWasteStabilizationPond treatment = new DaoWasteStabilizationPond();

		// getSheetAt throws IllegalArgumentException for an index past the last sheet, so the
		// workbook needs at least two sheets.
		this.treatmentImporter(treatment).importFrom(source.getSheetAt(0));

		// Each balance reads its own row band of sheet 1 into a newly created object, so the five
		// balances share no state.
		treatment.setNitrogenMassBalance(TreatmentMassBalanceImporter.nitrogenMassBalanceImporter(new NitrogenMassBalance()).importFrom(source.getSheetAt(1)));
		treatment.setPhosphorusMassBalance(TreatmentMassBalanceImporter.phosphorusMassBalanceImporter(new PhosphorusMassBalance()).importFrom(source.getSheetAt(1)));
		treatment.setCarbonMassBalance(TreatmentMassBalanceImporter.carbonMassBalanceImporter(new CarbonMassBalance()).importFrom(source.getSheetAt(1)));
		treatment.setEtmMassBalance(TreatmentMassBalanceImporter.etmMassBalanceImporter(new EtmMassBalance()).importFrom(source.getSheetAt(1)));
		treatment.setCtoMassBalance(TreatmentMassBalanceImporter.ctoMassBalanceImporter(new CtoMassBalance()).importFrom(source.getSheetAt(1)));

		return treatment;
	}

	/**
	 * A new importer is built per call because TreatmentImporter_1_1 keeps its target pond in a
	 * final field.
	 */
	private TreatmentImporter_1_1 treatmentImporter(DaoWasteStabilizationPond treatment)
	{
		return new TreatmentImporter_1_1(treatment, consumables, reagents, infrastructures, spreadings, incinerations, lanfills, transports);
	}
}
