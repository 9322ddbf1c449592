/*
 * Fills a caller-supplied Treatment from one worksheet by reading fixed cells and handing repeated
 * blocks to element, sludge and pathogen importers. importFrom runs in a fixed order: identity,
 * name, description and capacity first, then the consumable and reagent lists, then the cells
 * whose positions are derived from the treatment's consumable and reagent sizes. The catalog lists
 * given to the constructor are passed unchanged to the element and sludge importers.
 */
package org.ixnora.dao.importer_1_1.xls.model.station.treatment;

import static org.pridero.dao.importer.xls.XlsUtils.addRowArea;
import static org.pridero.dao.importer.xls.XlsUtils.addRowCell;
import static org.pridero.dao.importer.xls.XlsUtils.cellToInteger;
import static org.pridero.dao.importer.xls.XlsUtils.cellToString;
import static org.pridero.dao.importer.xls.model.ImporterUtils.importElements;

import java.util.List;
import java.util.UUID;

import javax.measure.quantity.Dimensionless;

import lombok.AllArgsConstructor;

import org.pridero.dao.importer.xls.model.MetadataUtils;
import org.pridero.dao.model.Metadata;
import org.pridero.model.UUIDMap;
import org.ixnora.dao.importer.xls.model.station.ConsumableElementImporter;
import org.ixnora.dao.importer.xls.model.station.InfrastructureElementImporter;
import org.ixnora.dao.importer.xls.model.station.ReagentElementImporter;
import org.ixnora.dao.importer_1_1.xls.model.station.pathogen.PathogenImporter_1_1;
import org.ixnora.dao.importer_1_1.xls.model.station.sludge.SludgeImporter_1_1;
import org.ixnora.dao.model.station.Consumable;
import org.ixnora.dao.model.station.Infrastructure;
import org.ixnora.dao.model.station.Reagent;
import org.ixnora.dao.model.station.Transport;
import org.ixnora.dao.model.station.pathogen.Pathogen;
import org.ixnora.dao.model.station.sludge.Incineration;
import org.ixnora.dao.model.station.sludge.Landfill;
import org.ixnora.dao.model.station.sludge.Sludge;
import org.ixnora.dao.model.station.sludge.Spreading;
import org.ixnora.dao.model.station.treatment.Treatment;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.AreaReference;
import org.apache.poi.ss.util.CellReference;
import org.util.io.Importer;
import org.util.io.InputImporter;

@AllArgsConstructor
public class TreatmentImporter_1_1 implements InputImporter<Sheet>
{

	/**
	 * The target object; importFrom writes every result into it, and its consumable and reagent
	 * sizes drive the derived cell positions below.
	 */
	private final Treatment treatment;
	private final List<Consumable> consumables;
	private final List<Reagent> reagents;
	private final List<Infrastructure> infrastructures;
	private final List<Spreading> spreadings;
	private final List<Incineration> incinerations;
	private final List<Landfill> lanfills;
	private final List<Transport> transports;

	private static InfrastructureElementImporter getInfrastructureElementImporter(Sheet source, Iterable<Infrastructure> iterable)
	{
		return new InfrastructureElementImporter(source,iterable);
	}

	private String getDescription(Sheet source)
	{
		// Reads the free text in F12, turns each newline into <br> so line breaks survive in HTML,
		// then wraps the paragraph in an html element.
		return String.format("<html>%s</html>", MetadataUtils.getParagraph("Description", cellToString(source,"F12").replace("\n", "<br>")));
	}

	private CellReference getElectricConsumptionCell()
	{
		// The position depends on the combined consumable and reagent sizes read at call time, so
		// this is only called after importFrom has set both lists.
		return addRowCell("F28", treatment.getConsumableSize() + treatment.getReagentSize());
	}

	private CellReference getInfrastructureCell()
	{
		return addRowCell("A39", treatment.getConsumableSize() + treatment.getReagentSize());
	}

	private Metadata getMetadata(Sheet source)
	{
		Metadata metadata = new Metadata();
		metadata.setDescription(getDescription(source));

		return metadata;
	}

	private Importer<Sheet, Pathogen> getPathogenImporter()
	{
		return new PathogenImporter_1_1(treatment.getConsumableSize() + treatment.getReagentSize());
	}

	private AreaReference getReagentArea()
	{
		// Only the consumable size is passed here, unlike the electric-consumption,
		// infrastructure, sludge and pathogen positions, which also add the reagent size.
		return addRowArea("A21:H21", treatment.getConsumableSize());
	}

	private Importer<Sheet, Sludge> getSludgeImporter()
	{
		return new SludgeImporter_1_1(treatment.getConsumableSize() + treatment.getReagentSize(), spreadings, incinerations, lanfills, transports);
	}

	@Override
	public void importFrom(Sheet source)
	{
		// B1 must hold a UUID string, as UUID.fromString throws IllegalArgumentException
		// otherwise; the key from I2 and that UUID go into UUIDMap, and the value returned by put
		// becomes the treatment's UUID.
		treatment.setUuid(UUIDMap.put(cellToString(source, "I2"), UUID.fromString(cellToString(source, "B1"))));
		treatment.setName(cellToString(source, "F10"));

		treatment.setMetadata(getMetadata(source));

		treatment.setCapacity(cellToInteger(source, "F13"));

		// Consumables come from a fixed area, while the reagent area is derived from the
		// consumable count, so these two lines must stay in this order and ahead of every derived
		// position.
		treatment.setConsumables(importElements(source, "A18:H18", new ConsumableElementImporter(source, consumables)));
		treatment.setReagents(importElements(source, getReagentArea(), new ReagentElementImporter(source, reagents)));

		treatment.setElectricConsumption(cellToString(source, getElectricConsumptionCell()));

		treatment.setInfrastructure(getInfrastructureElementImporter(source,infrastructures).importFrom(getInfrastructureCell()));

		// The sludge and pathogen importers are built here, after both lists are set, because
		// their constructors receive the combined size as a plain int at that moment.
		treatment.setSludge(getSludgeImporter().importFrom(source));

		treatment.setPathogen(getPathogenImporter().importFrom(source));

		treatment.setUnit(Dimensionless.UNIT);
	}
}
