/*
 * Builds one CompleteNetwork from the first sheet of a workbook, matching each row of the sheet
 * against the three catalogues given at construction. The UUID, name and function text come from
 * fixed cells in row 35. The element lists are read by three ImporterUtils.importElements passes
 * that all start at A42:B42. The passes differ only in the predicate, which tests whether the
 * area's first cell starts with CP, SE or SR, and in the element importer used. Each element
 * importer resolves its code against the matching catalogue and keeps the last cell's text as the
 * count.
 */
package org.ixnora.dao.importer.xls.model.network.assembly;

import com.google.common.base.Predicate;
import com.google.common.base.Splitter;
import com.google.common.collect.Iterables;

import java.util.UUID;

import javax.measure.quantity.Dimensionless;

import lombok.AllArgsConstructor;

import org.pridero.dao.importer.xls.XlsUtils;
import org.pridero.dao.importer.xls.model.AssemblyElementImporter;
import org.pridero.dao.importer.xls.model.ComponentUtils;
import org.pridero.dao.importer.xls.model.ImporterUtils;
import org.pridero.dao.importer.xls.model.MetadataUtils;
import org.pridero.dao.model.Metadata;
import org.ixnora.dao.model.network.assembly.CompleteNetwork;
import org.ixnora.dao.model.network.assembly.SubNetwork;
import org.ixnora.dao.model.network.assembly.SubNetworkElement;
import org.ixnora.dao.model.network.assembly.SubsetNetwork;
import org.ixnora.dao.model.network.assembly.SubsetNetworkElement;
import org.ixnora.dao.model.network.component.PrimaryComponent;
import org.ixnora.dao.model.network.component.PrimaryComponentElement;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.AreaReference;
import org.apache.poi.ss.util.CellReference;
import org.util.io.Importer;

/**
 * Lombok makes a constructor that takes the fields in declaration order: primary components,
 * subset networks, then sub-networks.
 */
@AllArgsConstructor
public class CompleteNetworkImporter implements Importer<Workbook, CompleteNetwork> {
	
	/**
	 * Catalogue searched by the CP element importer. A code with no match makes Iterables.find
	 * throw NoSuchElementException, which aborts the whole import.
	 */
	private final Iterable<PrimaryComponent> primaryComponents;
	private final Iterable<SubsetNetwork> subsetNetworks;
	private final Iterable<SubNetwork> subNetworks;
	
	/**
	 * The text of the area's first cell decides which of the three element kinds the area belongs
	 * to.
	 */
	private boolean areaStartWith(Sheet sheet, AreaReference area, String prefix) {
		return XlsUtils.cellToString(sheet, area.getFirstCell()).startsWith(prefix);
	}
	
	/**
	 * Keeps only the text before the first " : ". For example, "CP12 : Pipe" gives "CP12". A cell
	 * without the separator is returned whole.
	 */
	private String component(Sheet sheet, CellReference cell) {
		String component = XlsUtils.cellToString(sheet, cell);
		return Iterables.get(Splitter.on(" : ").split(component), 0);
	}
	
	private Predicate<AreaReference> componentArea(final Sheet sheet) {
		return new Predicate<AreaReference>() {
			@Override
			public boolean apply(AreaReference area) {
				return areaStartWith(sheet, area, "CP");
			}
		};
	}
	
	/**
	 * The fields are read in this order: first cell for the code, last cell for the count. The
	 * count is stored as the raw cell string and is not parsed.
	 */
	private AssemblyElementImporter<PrimaryComponentElement> primaryComponentElementImporter(final Sheet sheet) {
		return new AssemblyElementImporter<PrimaryComponentElement>() {
			@Override
			public PrimaryComponentElement importFrom(AreaReference area) {
				PrimaryComponentElement componentElement =
						new PrimaryComponentElement();
				componentElement.setElement(
						Iterables.find(primaryComponents,
								ComponentUtils.componentCode(component(sheet, area.getFirstCell()))));
				componentElement.setCount(XlsUtils.cellToString(sheet, area.getLastCell()));
				return componentElement;
			}
		};
	}
	
	/**
	 * Fixed connection counts are keyed on the start of the network name. Any other name gets 0.
	 */
	private int getConnections(String name) {
		if (name.startsWith("Saussan"))
			return 602;
		if (name.startsWith("Grabels"))
			return 1705;
		return 0;
	}
	
	/**
	 * The description is the function paragraph built from cell F35, wrapped in an html element.
	 */
	private String getDescription(Sheet sheet) {
		String function = XlsUtils.cellToString(sheet, "F35");
		return String.format("<html>%s</html>", MetadataUtils.getFunctionParagraph(function));
	}
	
	private Metadata getMetadata(Sheet sheet) {
		Metadata metadata = new Metadata();
		metadata.setDescription(getDescription(sheet));
		return metadata;
	}
	
	private CompleteNetwork importFrom(Sheet sheet) {
		CompleteNetwork completeNetwork = new CompleteNetwork();
		// UUID.fromString throws IllegalArgumentException if G35 does not hold a well-formed UUID.
		completeNetwork.setUuid(UUID.fromString(XlsUtils.cellToString(sheet, "G35")));
		completeNetwork.setName(XlsUtils.cellToString(sheet, "A35"));
		completeNetwork.setMetadata(getMetadata(sheet));
		completeNetwork.setUnit(Dimensionless.UNIT);
		// This line must come after setName, because the count is chosen from the name just read.
		completeNetwork.setConnections(getConnections(completeNetwork.getName()));
		// All three lists are given the same start area. A row lands in only one list when its
		// first cell starts with exactly one of CP, SE and SR.
		completeNetwork.setFirstElements(
				ImporterUtils.importElements(sheet, "A42:B42",
						componentArea(sheet), primaryComponentElementImporter(sheet)));
		completeNetwork.setSecondElements(
				ImporterUtils.importElements(sheet, "A42:B42",
						subsetNetworkArea(sheet), subsetNetworkElementImporter(sheet)));
		completeNetwork.setThirdElements(
				ImporterUtils.importElements(sheet, "A42:B42",
						subNetworkArea(sheet), subNetworkElementImporter(sheet)));
		return completeNetwork;
	}

	@Override
	public CompleteNetwork importFrom(Workbook from) {
		// Only sheet index 0 is read; any other sheets in the workbook are ignored.
		return importFrom(from.getSheetAt(0));
	}
	
	private Predicate<AreaReference> subNetworkArea(final Sheet sheet) {
		return new Predicate<AreaReference>() {
			@Override
			public boolean apply(AreaReference area) {
				return areaStartWith(sheet, area, "SR");
			}
		};			
	}
		
	private AssemblyElementImporter<SubNetworkElement> subNetworkElementImporter(final Sheet sheet) {
		return new AssemblyElementImporter<SubNetworkElement>() {
			@Override
			public SubNetworkElement importFrom(AreaReference area) {
				SubNetworkElement subNetworkElement =
						new SubNetworkElement();
				subNetworkElement.setElement(
						Iterables.find(subNetworks,
								ComponentUtils.componentCode(component(sheet, area.getFirstCell()))));
				subNetworkElement.setCount(XlsUtils.cellToString(sheet, area.getLastCell()));
				return subNetworkElement;
			}
		};
	}
	
	private Predicate<AreaReference> subsetNetworkArea(final Sheet sheet) {
		return new Predicate<AreaReference>() {
			@Override
			public boolean apply(AreaReference area) {
				return areaStartWith(sheet, area, "SE");				}
		};
	}
	
	private AssemblyElementImporter<SubsetNetworkElement> subsetNetworkElementImporter(final Sheet sheet) {
		return new AssemblyElementImporter<SubsetNetworkElement>() {
			@Override
			public SubsetNetworkElement importFrom(AreaReference area) {
				SubsetNetworkElement subsetNetworkElement =
						new SubsetNetworkElement();
				subsetNetworkElement.setElement(
						Iterables.find(subsetNetworks,
								ComponentUtils.componentCode(component(sheet, area.getFirstCell()))));
				subsetNetworkElement.setCount(XlsUtils.cellToString(sheet, area.getLastCell()));
				return subsetNetworkElement;
			}
		};
	}
	
}
