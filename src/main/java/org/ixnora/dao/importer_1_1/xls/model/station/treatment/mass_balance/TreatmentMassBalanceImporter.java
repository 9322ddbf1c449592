/*
 * Reads one element's mass balance from a sheet: six MassImporters, each bound to one column of
 * the same row band, fill the input, air, land, water, sludge and other parts of a caller-supplied
 * balance object. The factories fix the band per element (nitrogen rows 6-13, phosphorus 15-17,
 * carbon 19-22, ETM 24-35, CTO 36-38) and every one uses columns B, D, E, F, G and H in that
 * order, so column C is never read. Only the sludge part may have its own type S, which nitrogen
 * and phosphorus use for column G.
 */
package org.ixnora.dao.importer_1_1.xls.model.station.treatment.mass_balance;

import lombok.AllArgsConstructor;

import org.ixnora.dao.importer.xls.model.station.treatment.mass_balance.CarbonMassImporter;
import org.ixnora.dao.importer.xls.model.station.treatment.mass_balance.CtoMassImporter;
import org.ixnora.dao.importer.xls.model.station.treatment.mass_balance.EtmMassImporter;
import org.ixnora.dao.importer.xls.model.station.treatment.mass_balance.MassImporter;
import org.ixnora.dao.importer.xls.model.station.treatment.mass_balance.NitrogenMassImporter;
import org.ixnora.dao.importer.xls.model.station.treatment.mass_balance.NitrogenSludgeMassImporter;
import org.ixnora.dao.importer.xls.model.station.treatment.mass_balance.PhosphorusMassImporter;
import org.ixnora.dao.importer.xls.model.station.treatment.mass_balance.PhosphorusSludgeMassImporter;
import org.ixnora.dao.model.station.treatment.mass_balance.TreatmentMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.carbon.CarbonMass;
import org.ixnora.dao.model.station.treatment.mass_balance.cto.CtoMass;
import org.ixnora.dao.model.station.treatment.mass_balance.etm.EtmMass;
import org.ixnora.dao.model.station.treatment.mass_balance.nitrogen.NitrogenMass;
import org.ixnora.dao.model.station.treatment.mass_balance.nitrogen.NitrogenSludgeMass;
import org.ixnora.dao.model.station.treatment.mass_balance.phosphorus.PhosphorusMass;
import org.ixnora.dao.model.station.treatment.mass_balance.phosphorus.PhosphorusSludgeMass;
import org.apache.poi.ss.usermodel.Sheet;
import org.util.io.Importer;

/**
 * Lombok builds the constructor in field order, and five importer fields share the type
 * MassImporter<T>, so reordering them would still compile but would silently swap the columns that
 * the factories assign to input, air, land, water and other.
 */
@AllArgsConstructor
public class TreatmentMassBalanceImporter<T, S, M extends TreatmentMassBalance<T, S>> implements Importer<Sheet, M>
{
	/**
	 * Filled and returned by importFrom itself, so a second call overwrites the parts of the same
	 * object.
	 */
	private final M massBalance;
	private final MassImporter<T> inputImporter;
	private final MassImporter<T> airImporter;
	private final MassImporter<T> landImporter;
	private final MassImporter<T> waterImporter;
	private final MassImporter<S> sludgeImporter;
	private final MassImporter<T> otherImporter;

	/**
	 * Example: carbonMassBalanceImporter(b) reads B19:B22 into input, D19:D22 into air, E19:E22
	 * into land, F19:F22 into water, G19:G22 into sludge and H19:H22 into other of b.
	 */
	public static <M extends TreatmentMassBalance<CarbonMass, CarbonMass>> TreatmentMassBalanceImporter<CarbonMass, CarbonMass, M> carbonMassBalanceImporter(M massBalance)
	{
		return new TreatmentMassBalanceImporter<>(massBalance, new CarbonMassImporter("B19:B22"), new CarbonMassImporter("D19:D22"), new CarbonMassImporter("E19:E22"),
				new CarbonMassImporter("F19:F22"), new CarbonMassImporter("G19:G22"), new CarbonMassImporter("H19:H22"));
	}

	public static <M extends TreatmentMassBalance<CtoMass, CtoMass>> TreatmentMassBalanceImporter<CtoMass, CtoMass, M> ctoMassBalanceImporter(M massBalance)
	{
		return new TreatmentMassBalanceImporter<>(massBalance, new CtoMassImporter("B36:B38"), new CtoMassImporter("D36:D38"), new CtoMassImporter("E36:E38"),
				new CtoMassImporter("F36:F38"), new CtoMassImporter("G36:G38"), new CtoMassImporter("H36:H38"));
	}

	public static <M extends TreatmentMassBalance<EtmMass, EtmMass>> TreatmentMassBalanceImporter<EtmMass, EtmMass, M> etmMassBalanceImporter(M massBalance)
	{
		return new TreatmentMassBalanceImporter<>(massBalance, new EtmMassImporter("B24:B35"), new EtmMassImporter("D24:D35"), new EtmMassImporter("E24:E35"),
				new EtmMassImporter("F24:F35"), new EtmMassImporter("G24:G35"), new EtmMassImporter("H24:H35"));
	}

	public static <M extends TreatmentMassBalance<NitrogenMass, NitrogenSludgeMass>> TreatmentMassBalanceImporter<NitrogenMass, NitrogenSludgeMass, M>
		nitrogenMassBalanceImporter(M massBalance)
	{
		// Column G uses NitrogenSludgeMassImporter because the sludge slot is typed S =
		// NitrogenSludgeMass; the other five columns share NitrogenMass.
		return new TreatmentMassBalanceImporter<>(massBalance, new NitrogenMassImporter("B6:B13"), new NitrogenMassImporter("D6:D13"), new NitrogenMassImporter("E6:E13"),
				new NitrogenMassImporter("F6:F13"), new NitrogenSludgeMassImporter("G6:G13"), new NitrogenMassImporter("H6:H13"));
	}

	public static <M extends TreatmentMassBalance<PhosphorusMass, PhosphorusSludgeMass>> TreatmentMassBalanceImporter<PhosphorusMass, PhosphorusSludgeMass, M>
		phosphorusMassBalanceImporter(M massBalance)
	{
		// Same shape as nitrogen, with PhosphorusSludgeMassImporter supplying the sludge column
		// for rows 15-17.
		return new TreatmentMassBalanceImporter<>(massBalance, new PhosphorusMassImporter("B15:B17"), new PhosphorusMassImporter("D15:D17"), new PhosphorusMassImporter("E15:E17"),
				new PhosphorusMassImporter("F15:F17"), new PhosphorusSludgeMassImporter("G15:G17"), new PhosphorusMassImporter("H15:H17"));
	}

	@Override
	public M importFrom(Sheet source)
	{
		// If any importer throws, the parts set before it stay on massBalance, so the caller's
		// object can be left partly filled.
		this.massBalance.setInput(this.inputImporter.importFrom(source));
		this.massBalance.setAir(this.airImporter.importFrom(source));
		this.massBalance.setLand(this.landImporter.importFrom(source));
		this.massBalance.setWater(this.waterImporter.importFrom(source));
		this.massBalance.setSludge(this.sludgeImporter.importFrom(source));
		this.massBalance.setOther(this.otherImporter.importFrom(source));

		return this.massBalance;
	}
}
