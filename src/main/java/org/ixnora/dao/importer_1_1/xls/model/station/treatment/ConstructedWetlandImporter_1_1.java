/*
 * Imports a constructed wetland treatment from a two-sheet workbook. Sheet 0 goes through a
 * TreatmentImporter_1_1 bound to a new DaoConstructedWetland and the seven held component lists.
 * Sheet 1 supplies the nitrogen, carbon, phosphorus, etm and cto mass balances. Each mass balance
 * importer gets its own new model object, so no balance shares state with another.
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
import org.ixnora.dao.model.station.treatment.DaoConstructedWetland;
import org.ixnora.dao.model.station.treatment.mass_balance.carbon.CarbonMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.cto.CtoMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.etm.EtmMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.nitrogen.NitrogenMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.phosphorus.PhosphorusMassBalance;
import org.apache.poi.ss.usermodel.Workbook;
import org.util.io.Importer;

/**
 * The parameter names follow the field order from consumables through transports, so reordering
 * the fields requires reordering this list too.
 */
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({ "consumables", "reagents", "infrastructures", "spreadings",
	"incinerations", "lanfills", "transports" })))
public class ConstructedWetlandImporter_1_1 implements Importer<Workbook, DaoConstructedWetland> {
	private final List<Consumable> consumables;
	private final List<Reagent> reagents;
	private final List<Infrastructure> infrastructures;
	private final List<Spreading> spreadings;
	private final List<Incineration> incinerations;
	private final List<Landfill> lanfills;
	private final List<Transport> transports;

	@Override
	public DaoConstructedWetland importFrom(Workbook input) {
		final DaoConstructedWetland constructedWetland = new DaoConstructedWetland();
		// The treatment import's return value is not kept; only the wetland passed to its
		// constructor is returned at the end.
		treatmentImporter(constructedWetland).importFrom(input.getSheetAt(0));
		// All five balances read sheet index 1, and each call fetches that sheet from the workbook
		// again.
		constructedWetland.setNitrogenMassBalance(TreatmentMassBalanceImporter.nitrogenMassBalanceImporter(new NitrogenMassBalance()).importFrom(input.getSheetAt(1)));
		constructedWetland.setCarbonMassBalance(TreatmentMassBalanceImporter.carbonMassBalanceImporter(new CarbonMassBalance()).importFrom(input.getSheetAt(1)));
		constructedWetland.setPhosphorusMassBalance(TreatmentMassBalanceImporter.phosphorusMassBalanceImporter(new PhosphorusMassBalance()).importFrom(input.getSheetAt(1)));
		constructedWetland.setEtmMassBalance(TreatmentMassBalanceImporter.etmMassBalanceImporter(new EtmMassBalance()).importFrom(input.getSheetAt(1)));
		constructedWetland.setCtoMassBalance(TreatmentMassBalanceImporter.ctoMassBalanceImporter(new CtoMassBalance()).importFrom(input.getSheetAt(1)));
		return constructedWetland;
	}

	// Built fresh for each import, so the treatment importer targets only this wetland.
	private TreatmentImporter_1_1 treatmentImporter (DaoConstructedWetland constructedWetland) {
		return new TreatmentImporter_1_1(constructedWetland, consumables, reagents, infrastructures, spreadings, incinerations, lanfills, transports);
	}
}
