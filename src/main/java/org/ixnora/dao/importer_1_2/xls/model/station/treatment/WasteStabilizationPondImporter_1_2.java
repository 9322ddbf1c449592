/*
 * Builds a DaoWasteStabilizationPond from a workbook in two stages. Sheet 0 goes to a
 * TreatmentImporter_1_2 that is given the new pond and the nine lists held here. Sheet 1 is then
 * read five times, once per mass-balance kind, and each result is set on the pond. The lists are
 * fixed at construction and passed to every treatment importer built, so one instance can import
 * many workbooks against the same data. The workbook must have at least two sheets, because index
 * 1 is always requested.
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
import org.ixnora.dao.model.station.treatment.DaoWasteStabilizationPond;
import org.ixnora.dao.model.station.treatment.mass_balance.carbon.CarbonMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.cto.CtoMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.etm.EtmMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.nitrogen.NitrogenMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.phosphorus.PhosphorusMassBalance;
import org.apache.poi.ss.usermodel.Workbook;
import org.util.io.Importer;

public class WasteStabilizationPondImporter_1_2 implements Importer<Workbook, DaoWasteStabilizationPond> {

	/**
	 * The lists are kept as the references given, not copied, so later changes made by the caller
	 * are seen by every later import.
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
	public DaoWasteStabilizationPond importFrom(Workbook workbook) {
		// The pond is created first so that the station importer receives it as its target; the
		// value returned by that station import is not used.
		DaoWasteStabilizationPond wasteStabilizationPond = new DaoWasteStabilizationPond();

		/* Station sheet */
		treatmentImporter(wasteStabilizationPond).importFrom(workbook.getSheetAt(0));

		/* Mass balance sheet */
		wasteStabilizationPond.setNitrogenMassBalance(TreatmentMassBalanceImporter.nitrogenMassBalanceImporter(new NitrogenMassBalance())
				.importFrom(workbook.getSheetAt(1)));
		// Each mass-balance importer starts from a fresh, empty balance object and reads the same
		// sheet, index 1, independently of the others.
		wasteStabilizationPond.setPhosphorusMassBalance(TreatmentMassBalanceImporter.phosphorusMassBalanceImporter(new PhosphorusMassBalance())
				.importFrom(workbook.getSheetAt(1)));
		wasteStabilizationPond.setCarbonMassBalance(TreatmentMassBalanceImporter.carbonMassBalanceImporter(new CarbonMassBalance())
				.importFrom(workbook.getSheetAt(1)));
		wasteStabilizationPond.setEtmMassBalance(TreatmentMassBalanceImporter.etmMassBalanceImporter(new EtmMassBalance()).importFrom(workbook.getSheetAt(1)));
		wasteStabilizationPond.setCtoMassBalance(TreatmentMassBalanceImporter.ctoMassBalanceImporter(new CtoMassBalance()).importFrom(workbook.getSheetAt(1)));

		return wasteStabilizationPond;
	}

	/**
	 * A new TreatmentImporter_1_2 is built on each call and bound to the given pond; the arguments
	 * must follow that constructor's parameter order.
	 */
	private TreatmentImporter_1_2 treatmentImporter(DaoWasteStabilizationPond wasteStabilizationPond) {
		return new TreatmentImporter_1_2(wasteStabilizationPond, consumables, reagents, infrastructures, spreadings, incinerations, lanfills, spreadingOnSites,
				stepTreatments, transports);
	}

	/**
	 * These names map, in order, to the nine constructor parameters for tools that read
	 * java.beans.ConstructorProperties, so a renamed or reordered parameter needs the same change
	 * here.
	 */
	@ConstructorProperties({ "consumables", "reagents", "infrastructures", "spreadings", "incinerations", "lanfills", "spreadingOnSites", "stepTreatments",
			"transports" })
	public WasteStabilizationPondImporter_1_2(List<Consumable> consumables, List<Reagent> reagents, List<Infrastructure> infrastructures,
			List<Spreading> spreadings, List<Incineration> incinerations, List<Landfill> lanfills, List<SpreadingOnSite> spreadingOnSites,
			List<StepTreatment> stepTreatments, List<Transport> transports) {
		// Arguments are stored as given, with no null check, so a null list only shows up when the
		// treatment importer uses it.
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
