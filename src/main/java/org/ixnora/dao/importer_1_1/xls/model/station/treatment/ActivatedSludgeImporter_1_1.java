/*
 * Imports an activated sludge treatment from a two-sheet workbook. The first sheet is read by a
 * TreatmentImporter_1_1 built around the new DaoActivatedSludge and the seven component lists this
 * importer holds. That importer's return value is not used; the same DaoActivatedSludge is
 * returned once the mass balances are set. The second sheet feeds five mass balances (nitrogen,
 * phosphorus, carbon, etm and cto), each read into a fresh model object.
 */
package org.ixnora.dao.importer_1_1.xls.model.station.treatment;

import java.beans.ConstructorProperties;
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
import org.ixnora.dao.model.station.treatment.DaoActivatedSludge;
import org.ixnora.dao.model.station.treatment.mass_balance.carbon.CarbonMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.cto.CtoMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.etm.EtmMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.nitrogen.NitrogenMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.phosphorus.PhosphorusMassBalance;
import org.apache.poi.ss.usermodel.Workbook;
import org.util.io.Importer;

/**
 * The ConstructorProperties names label the constructor parameters by position. Lombok orders
 * those parameters as the fields are declared, so this list must follow the field order.
 */
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({ "consumables", "reagents", "infrastructures", "spreadings",
		"incinerations", "lanfills", "transports" })))
public class ActivatedSludgeImporter_1_1 implements Importer<Workbook, DaoActivatedSludge> {
	private final List<Consumable> consumables;
	private final List<Reagent> reagents;
	private final List<Infrastructure> infrastructures;
	private final List<Spreading> spreadings;
	private final List<Incineration> incinerations;
	private final List<Landfill> lanfills;
	private final List<Transport> transports;

	@Override
	public DaoActivatedSludge importFrom(Workbook input) {
		final DaoActivatedSludge activatedSludge = new DaoActivatedSludge();
		// Both sheet indexes 0 and 1 must exist; Apache POI's getSheetAt throws for an index
		// outside the workbook.
		treatmentImporter(activatedSludge).importFrom(input.getSheetAt(0));
		activatedSludge.setNitrogenMassBalance(TreatmentMassBalanceImporter.nitrogenMassBalanceImporter(new NitrogenMassBalance()).importFrom(input.getSheetAt(1)));
		activatedSludge.setPhosphorusMassBalance(TreatmentMassBalanceImporter.phosphorusMassBalanceImporter(new PhosphorusMassBalance()).importFrom(input.getSheetAt(1)));
		activatedSludge.setCarbonMassBalance(TreatmentMassBalanceImporter.carbonMassBalanceImporter(new CarbonMassBalance()).importFrom(input.getSheetAt(1)));
		activatedSludge.setEtmMassBalance(TreatmentMassBalanceImporter.etmMassBalanceImporter(new EtmMassBalance()).importFrom(input.getSheetAt(1)));
		activatedSludge.setCtoMassBalance(TreatmentMassBalanceImporter.ctoMassBalanceImporter(new CtoMassBalance()).importFrom(input.getSheetAt(1)));
		return activatedSludge;
	}
	
	// A new TreatmentImporter_1_1 is made for every call, because each one is bound to the object
	// being filled.
	private TreatmentImporter_1_1 treatmentImporter (DaoActivatedSludge activatedSludge) {
		return new TreatmentImporter_1_1(activatedSludge, consumables, reagents, infrastructures, spreadings, incinerations, lanfills, transports);
	}
}
