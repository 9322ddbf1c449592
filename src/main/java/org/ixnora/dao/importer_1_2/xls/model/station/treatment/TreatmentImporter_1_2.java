/*
 * Fills a caller-supplied Treatment from one sheet. Fixed cells give the identifier, name,
 * description and capacity, and consumables and reagents are read as runs of rows. Later sections
 * sit below those rows, so their positions are shifted by how many rows were read. The shift is
 * taken from treatment.getConsumableSize() and getReagentSize(), which makes the order of steps in
 * importFrom binding. The reference lists only pass through to the element and sludge importers.
 */
package org.ixnora.dao.importer_1_2.xls.model.station.treatment;

import java.beans.ConstructorProperties;
import java.util.List;
import java.util.UUID;

import javax.measure.quantity.Dimensionless;

import org.pridero.dao.importer.xls.XlsUtils;
import org.pridero.dao.importer.xls.model.ImporterUtils;
import org.pridero.dao.importer.xls.model.MetadataUtils;
import org.pridero.dao.model.Metadata;
import org.pridero.model.UUIDMap;
import org.ixnora.dao.importer.xls.model.station.ConsumableElementImporter;
import org.ixnora.dao.importer.xls.model.station.InfrastructureElementImporter;
import org.ixnora.dao.importer.xls.model.station.ReagentElementImporter;
import org.ixnora.dao.importer_1_2.xls.model.station.pathogen.PathogenImporter_1_2;
import org.ixnora.dao.importer_1_2.xls.model.station.sludge.SludgeImporter_1_2;
import org.ixnora.dao.model.station.Consumable;
import org.ixnora.dao.model.station.Infrastructure;
import org.ixnora.dao.model.station.Reagent;
import org.ixnora.dao.model.station.Transport;
import org.ixnora.dao.model.station.pathogen.Pathogen;
import org.ixnora.dao.model.station.sludge.Incineration;
import org.ixnora.dao.model.station.sludge.Landfill;
import org.ixnora.dao.model.station.sludge.Sludge;
import org.ixnora.dao.model.station.sludge.Spreading;
import org.ixnora.dao.model.station.sludge.SpreadingOnSite;
import org.ixnora.dao.model.station.sludge.StepTreatment;
import org.ixnora.dao.model.station.treatment.Treatment;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.AreaReference;
import org.apache.poi.ss.util.CellReference;
import org.util.io.Importer;
import org.util.io.InputImporter;

public class TreatmentImporter_1_2 implements InputImporter<Sheet> {

    /**
     * The target object; importFrom writes every result into it and also reads its consumable and
     * reagent counts back to locate later cells.
     */
    private final Treatment treatment;
    private final List<Consumable> consumables;
    private final List<Reagent> reagents;
    private final List<Infrastructure> infrastructures;
    private final List<Spreading> spreadings;
    private final List<Incineration> incinerations;
    private final List<Landfill> lanfills;
    private final List<SpreadingOnSite> spreadingOnSites;
    private final List<StepTreatment> stepTreatments;
    private final List<Transport> transports;

    /**
     * A new element importer is created on each call, bound to this sheet and the given
     * infrastructure list.
     */
    private static InfrastructureElementImporter getInfrastructureElementImporter(final Sheet sheet, final Iterable<Infrastructure> infrastructures) {
        return new InfrastructureElementImporter(sheet, infrastructures);
    }

    private String getDescription(final Sheet sheet) {
        // Line breaks in cell F12 become <br> so they survive HTML rendering, and the paragraph is
        // wrapped in an html element.
        return String.format("<html>%s</html>", MetadataUtils.getParagraph("Description", XlsUtils.cellToString(sheet, "F12").replace("\n", "<br>")));
    }

    private CellReference getElectricConsumptionCell() {
        // The offset is the total number of consumable and reagent rows: for example, 3
        // consumables and 2 reagents pass 5 with base F28. It is valid only after both lists have
        // been set on the treatment.
        return XlsUtils.addRowCell("F28", treatment.getConsumableSize() + treatment.getReagentSize());
    }

    private CellReference getInfrastructureCell() {
        // Uses the same consumable-plus-reagent offset as the electricity cell, with base A41.
        return XlsUtils.addRowCell("A41", treatment.getConsumableSize() + treatment.getReagentSize());
    }

    private Metadata getMetadata(final Sheet sheet) {
        final Metadata metadata = new Metadata();
        metadata.setDescription(getDescription(sheet));
        return metadata;
    }

    private Importer<Sheet, Pathogen> getPathogenImporter() {
        // The pathogen section is positioned with the same consumable-plus-reagent row count as
        // the other sections below the reagents.
        return new PathogenImporter_1_2(treatment.getConsumableSize() + treatment.getReagentSize());
    }

    private AreaReference getReagentArea() {
        // Only the consumable count shifts the reagent rows, because reagents are listed directly
        // after the consumables; 3 consumables pass 3 with base A21:H21.
        return XlsUtils.addRowArea("A21:H21", treatment.getConsumableSize());
    }

    private Importer<Sheet, Sludge> getSludgeImporter() {
        // The sludge importer receives the row offset and the sludge and transport reference lists
        // so it can read its own section.
        return new SludgeImporter_1_2(
                treatment.getConsumableSize() + treatment.getReagentSize(),
                spreadings, incinerations,
                lanfills,
                spreadingOnSites,
                stepTreatments,
                transports);
    }

    @Override
    public void importFrom(final Sheet sheet) {
        // UUID.fromString throws IllegalArgumentException if B1 does not hold a valid UUID, which
        // stops the whole import. Whatever UUIDMap.put returns for the key from I2 becomes the
        // treatment's uuid.
        treatment.setUuid(UUIDMap.put(XlsUtils.cellToString(sheet, "I2"), UUID.fromString(XlsUtils.cellToString(sheet, "B1"))));
        treatment.setName(XlsUtils.cellToString(sheet, "F10"));
        treatment.setMetadata(getMetadata(sheet));
        treatment.setCapacity(XlsUtils.cellToInteger(sheet, "F13"));
        // Consumables must be set before the reagent area is computed, because getReagentArea
        // reads their count from the treatment.
        treatment.setConsumables(ImporterUtils.importElements(sheet, "A18:H18", new ConsumableElementImporter(sheet, consumables)));
        treatment.setReagents(ImporterUtils.importElements(sheet, getReagentArea(), new ReagentElementImporter(sheet, reagents)));
        // Reagents must already be set here, since this cell's position depends on both counts.
        treatment.setElectricConsumption(XlsUtils.cellToString(sheet, getElectricConsumptionCell()));
        treatment.setInfrastructure(getInfrastructureElementImporter(sheet, infrastructures).importFrom(getInfrastructureCell()));
        // The sludge and pathogen importers read the whole sheet, but at positions shifted by the
        // counts set above.
        treatment.setSludge(getSludgeImporter().importFrom(sheet));
        treatment.setPathogen(getPathogenImporter().importFrom(sheet));
        // The unit is always dimensionless, whatever the sheet holds.
        treatment.setUnit(Dimensionless.UNIT);
    }

    /**
     * The names follow parameter order so java.beans tooling can build this importer by property
     * name.
     */
    @ConstructorProperties({"treatment", "consumables", "reagents", "infrastructures", "spreadings", "incinerations",
            "lanfills", "spreadingOnSites", "stepTreatments", "transports"})
    public TreatmentImporter_1_2(final Treatment treatment, final List<Consumable> consumables,
            final List<Reagent> reagents, final List<Infrastructure> infrastructures,
            final List<Spreading> spreadings, final List<Incineration> incinerations, final List<Landfill> lanfills,
            final List<SpreadingOnSite> spreadingOnSites, final List<StepTreatment> stepTreatments,
            final List<Transport> transports) {
        // No argument is checked, and a null treatment fails only when importFrom first writes to
        // it.
        this.treatment = treatment;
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
