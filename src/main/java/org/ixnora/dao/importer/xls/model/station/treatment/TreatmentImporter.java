/*
 * Fills a Treatment in place from its description sheet. The sheet's layout grows with its lists.
 * Consumables start at row 18 and reagents follow them. The electric consumption, infrastructure
 * and sludge blocks sit below both lists. Every address after the consumables is therefore shifted
 * by the list sizes the treatment reports once those lists are set. That makes the order of the
 * setters in importFrom binding.
 */
package org.ixnora.dao.importer.xls.model.station.treatment;

import static org.pridero.dao.importer.xls.XlsUtils.cellToInteger;
import static org.pridero.dao.importer.xls.XlsUtils.cellToString;

import java.util.UUID;

import javax.measure.quantity.Dimensionless;

import lombok.AllArgsConstructor;

import org.pridero.dao.importer.xls.XlsUtils;
import org.pridero.dao.importer.xls.model.ImporterUtils;
import org.pridero.dao.importer.xls.model.MetadataUtils;
import org.pridero.dao.model.Metadata;
import org.pridero.model.UUIDMap;
import org.ixnora.dao.importer.xls.model.station.ConsumableElementImporter;
import org.ixnora.dao.importer.xls.model.station.InfrastructureElementImporter;
import org.ixnora.dao.importer.xls.model.station.ReagentElementImporter;
import org.ixnora.dao.importer.xls.model.station.sludge.SludgeImporter;
import org.ixnora.dao.model.station.Consumable;
import org.ixnora.dao.model.station.Infrastructure;
import org.ixnora.dao.model.station.Reagent;
import org.ixnora.dao.model.station.sludge.Incineration;
import org.ixnora.dao.model.station.sludge.Landfill;
import org.ixnora.dao.model.station.sludge.Spreading;
import org.ixnora.dao.model.station.treatment.Treatment;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.AreaReference;
import org.apache.poi.ss.util.CellReference;
import org.util.io.InputImporter;

@AllArgsConstructor
public class TreatmentImporter implements InputImporter<Sheet> {

    /**
     * Target object; it is both written by importFrom and read by the offset helpers, which use
     * its consumable and reagent sizes.
     */
    private final Treatment treatment;

    private final Iterable<Consumable> consumables;
    private final Iterable<Reagent> reagents;
    private final Iterable<Infrastructure> infrastructures;

    private final Iterable<Spreading> spreadings;
    private final Iterable<Incineration> incinerations;
    private final Iterable<Landfill> lanfills;

    private static InfrastructureElementImporter infrastructureElementImporter(Sheet sheet,
            Iterable<Infrastructure> infrastructures) {
        return new InfrastructureElementImporter(sheet, infrastructures);
    }

    /**
     * Shifted by both list sizes; with 2 consumables and 1 reagent, F28 becomes F31.
     */
    private CellReference electricConsumptionCell() {
        return XlsUtils.addRowCell("F28", treatment.getConsumableSize() + treatment.getReagentSize());
    }

    /**
     * Newlines in F12 become line break tags, the text is passed to MetadataUtils.getParagraph
     * under the heading "Description", and the result is wrapped in html tags.
     */
    private String getDescription(Sheet source) {
        return String.format("<html>%s</html>",
                MetadataUtils.getParagraph("Description", cellToString(source, "F12").replace("\n", "<br>")));
    }

    private Metadata getMetadata(Sheet source) {
        Metadata metadata = new Metadata();
        metadata.setDescription(getDescription(source));
        return metadata;
    }

    @Override
    public void importFrom(Sheet source) {

        // B1 must hold a UUID in standard text form, otherwise UUID.fromString throws
        // IllegalArgumentException. The value returned by UUIDMap.put for key I2 is what gets
        // stored.
        treatment.setUuid(
                UUIDMap.put(XlsUtils.cellToString(source, "I2"), UUID.fromString(XlsUtils.cellToString(source, "B1"))));

        treatment.setName(cellToString(source, "F10"));
        treatment.setMetadata(getMetadata(source));
        treatment.setCapacity(cellToInteger(source, "F13"));

        // Must run before reagentArea is evaluated, since that offset reads getConsumableSize.
        treatment.setConsumables(
                ImporterUtils.importElements(source, "A18:H18", new ConsumableElementImporter(source, consumables)));
        // Must run before the electric consumption, infrastructure and sludge steps, since their
        // offsets read getReagentSize.
        treatment.setReagents(
                ImporterUtils.importElements(source, reagentArea(), new ReagentElementImporter(source, reagents)));
        treatment.setElectricConsumption(cellToString(source, electricConsumptionCell()));

        treatment.setInfrastructure(infrastructureElementImporter(source, infrastructures).importFrom(infrastructureCell()));
        // SludgeImporter receives the combined offset, so its rows 24 and 32 to 34 move with the
        // lists.
        treatment.setSludge(sludgeImporter().importFrom(source));
        treatment.setUnit(Dimensionless.UNIT);
    }

    /**
     * Shifted by both list sizes; with 2 consumables and 1 reagent, A39 becomes A42.
     */
    private CellReference infrastructureCell() {
        return XlsUtils.addRowCell("A39", treatment.getConsumableSize() + treatment.getReagentSize());
    }

    /**
     * Shifted by the consumable count only; with 2 consumables, A21:H21 becomes A23:H23.
     */
    private AreaReference reagentArea() {
        return XlsUtils.addRowArea("A21:H21", treatment.getConsumableSize());
    }

    private SludgeImporter sludgeImporter() {
        return new SludgeImporter(treatment.getConsumableSize() + treatment.getReagentSize(), spreadings, incinerations,
                lanfills);
    }
}
