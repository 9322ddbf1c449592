/*
 * Reads one element's mass balance from a sheet by running six column importers over the same row
 * band and storing their results as input, air, land, water, sludge and other. The static
 * factories fix the layout per element: column B for input and D to H for the outlets, with C
 * never read, and one row band per element. T is the mass type of the five non-sludge parts and S
 * that of sludge. This lets nitrogen and phosphorus use sludge importers while carbon, etm and cto
 * reuse their plain mass type.
 */
package org.ixnora.dao.importer.xls.model.station.treatment.mass_balance;

import lombok.AllArgsConstructor;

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

@AllArgsConstructor
public class TreatmentMassBalanceImporter<T, S, M extends TreatmentMassBalance<T, S>> implements Importer<Sheet, M> {

    /**
     * Balance object to fill; it is mutated and returned, so reusing this importer overwrites
     * earlier results.
     */
    private final M massBalance;
    private final MassImporter<T> inputImporter;
    private final MassImporter<T> airImporter;
    private final MassImporter<T> landImporter;
    private final MassImporter<T> waterImporter;
    /**
     * Only importer typed S, since the sludge slot may need a richer type than the other outlets.
     */
    private final MassImporter<S> sludgeImporter;
    private final MassImporter<T> otherImporter;

    public static <M extends TreatmentMassBalance<CarbonMass, CarbonMass>> TreatmentMassBalanceImporter<CarbonMass, CarbonMass, M>
            carbonMassBalanceImporter(M carbonMassBalance) {
        // Rows 19 to 22 give four cells per column; sludge uses the plain CarbonMassImporter, as S
        // is CarbonMass.
        return new TreatmentMassBalanceImporter<>(carbonMassBalance,
                new CarbonMassImporter("B19:B22"),
                new CarbonMassImporter("D19:D22"),
                new CarbonMassImporter("E19:E22"),
                new CarbonMassImporter("F19:F22"),
                new CarbonMassImporter("G19:G22"),
                new CarbonMassImporter("H19:H22"));
    }

    public static <M extends TreatmentMassBalance<CtoMass, CtoMass>> TreatmentMassBalanceImporter<CtoMass, CtoMass, M>
            ctoMassBalanceImporter(M ctoMassBalance) {
        // Rows 37 to 39, three cells per column, with plain CtoMass for sludge as well.
        return new TreatmentMassBalanceImporter<>(ctoMassBalance,
                new CtoMassImporter("B37:B39"),
                new CtoMassImporter("D37:D39"),
                new CtoMassImporter("E37:E39"),
                new CtoMassImporter("F37:F39"),
                new CtoMassImporter("G37:G39"),
                new CtoMassImporter("H37:H39"));
    }

    public static <M extends TreatmentMassBalance<EtmMass, EtmMass>> TreatmentMassBalanceImporter<EtmMass, EtmMass, M>
            etmMassBalanceImporter(M etmMassBalance) {
        // Rows 24 to 36, the widest band here at thirteen cells per column.
        return new TreatmentMassBalanceImporter<>(etmMassBalance,
                new EtmMassImporter("B24:B36"),
                new EtmMassImporter("D24:D36"),
                new EtmMassImporter("E24:E36"),
                new EtmMassImporter("F24:F36"),
                new EtmMassImporter("G24:G36"),
                new EtmMassImporter("H24:H36"));
    }

    public static <M extends TreatmentMassBalance<NitrogenMass, NitrogenSludgeMass>> TreatmentMassBalanceImporter<NitrogenMass, NitrogenSludgeMass, M>
            nitrogenMassBalanceImporter(M nitrogenMassBalance) {
        // Rows 6 to 13; column G goes through NitrogenSludgeMassImporter, which reads that range
        // twice, once for its mass and once for its reference.
        return new TreatmentMassBalanceImporter<>(nitrogenMassBalance,
                new NitrogenMassImporter("B6:B13"),
                new NitrogenMassImporter("D6:D13"),
                new NitrogenMassImporter("E6:E13"),
                new NitrogenMassImporter("F6:F13"),
                new NitrogenSludgeMassImporter("G6:G13"),
                new NitrogenMassImporter("H6:H13"));
    }

    public static <M extends TreatmentMassBalance<PhosphorusMass, PhosphorusSludgeMass>> TreatmentMassBalanceImporter<PhosphorusMass, PhosphorusSludgeMass, M>
            phosphorusMassBalanceImporter(M phosphorusMassBalance) {
        return new TreatmentMassBalanceImporter<>(phosphorusMassBalance,
                new PhosphorusMassImporter("B15:B17"),
                new PhosphorusMassImporter("D15:D17"),
                new PhosphorusMassImporter("E15:E17"),
                new PhosphorusMassImporter("F15:F17"),
                new PhosphorusSludgeMassImporter("G15:G17"),
                new PhosphorusMassImporter("H15:H17"));
    }


    @Override
    public M importFrom(Sheet sheet) {
        // Each part comes from an independent read of the sheet, so no step relies on an earlier
        // one.
        massBalance.setInput(inputImporter.importFrom(sheet));
        massBalance.setAir(airImporter.importFrom(sheet));
        massBalance.setLand(landImporter.importFrom(sheet));
        massBalance.setWater(waterImporter.importFrom(sheet));
        massBalance.setSludge(sludgeImporter.importFrom(sheet));
        massBalance.setOther(otherImporter.importFrom(sheet));
        return massBalance;
    }
}
