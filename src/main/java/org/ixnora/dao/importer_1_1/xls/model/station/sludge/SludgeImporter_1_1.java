package org.ixnora.dao.importer_1_1.xls.model.station.sludge;

import com.google.common.collect.Iterables;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;

import org.pridero.dao.importer.xls.XlsUtils;
import org.pridero.dao.importer.xls.model.ComponentUtils;
import org.ixnora.dao.model.station.Transport;
import org.ixnora.dao.model.station.sludge.Incineration;
import org.ixnora.dao.model.station.sludge.Landfill;
import org.ixnora.dao.model.station.sludge.Sludge;
import org.ixnora.dao.model.station.sludge.Spreading;
import org.apache.poi.ss.usermodel.Sheet;
import org.util.io.Importer;

@AllArgsConstructor(onConstructor=@__(@ConstructorProperties({"offset", "spreadings", "incinerations", "lanfills", "transports"})))
public class SludgeImporter_1_1 implements Importer<Sheet, Sludge> {
	private final int offset;
	private final List<Spreading> spreadings;
	private final List<Incineration> incinerations;
	private final List<Landfill> lanfills;
	private final List<Transport> transports;
	
	// Turns each line break into an HTML break and wraps the text in html tags; for example "a\nb"
	// becomes "<html>a<br>b</html>".
	private static String getProductionComment (String productionComment) {
		return String.format("<html>%s</html>", productionComment.replace("\n", "<br>"));
	}
	@Override
	public Sludge importFrom (Sheet input) {
		final Sludge sludge = new Sludge();
		sludge.setProduction(XlsUtils.cellToString(input, XlsUtils.addRowCell("F24", offset)));
		sludge.setProductionComment(getProductionComment(XlsUtils.cellToString(input, XlsUtils.addRowCell("H24", offset))));
		sludge.setDryness(XlsUtils.cellToString(input, XlsUtils.addRowCell("I24", offset)));
		sludge.setSpreadingWeigth(XlsUtils.cellToString(input, XlsUtils.addRowCell("F32", offset)));
		// Guava's Iterables.find returns the first transport matching the predicate built from the
		// code in I32. It throws NoSuchElementException when none matches, so an unknown code
		// fails the whole sheet.
		sludge.setSpreadingTransport(Iterables.<Transport>find(transports, ComponentUtils.componentCode(XlsUtils.cellToString(input, XlsUtils.addRowCell("I32", offset)))));
		sludge.setSpreadingTransportDistance(XlsUtils.cellToString(input, XlsUtils.addRowCell("J32", offset)));
		// Column A on each destination row holds the spreading, incineration or landfill code,
		// looked up with the same find rules as the transports.
		sludge.setSpreading(Iterables.<Spreading>find(spreadings, ComponentUtils.componentCode(XlsUtils.cellToString(input, XlsUtils.addRowCell("A32", offset)))));
		sludge.setIncinerationWeigth(XlsUtils.cellToString(input, XlsUtils.addRowCell("F33", offset)));
		sludge.setIncinerationTransport(Iterables.<Transport>find(transports, ComponentUtils.componentCode(XlsUtils.cellToString(input, XlsUtils.addRowCell("I33", offset)))));
		sludge.setIncinerationTransportDistance(XlsUtils.cellToString(input, XlsUtils.addRowCell("J33", offset)));
		sludge.setIncineration(Iterables.<Incineration>find(incinerations, ComponentUtils.componentCode(XlsUtils.cellToString(input, XlsUtils.addRowCell("A33", offset)))));
		sludge.setLandfillWeigth(XlsUtils.cellToString(input, XlsUtils.addRowCell("F34", offset)));
		sludge.setLandfillTransport(Iterables.<Transport>find(transports, ComponentUtils.componentCode(XlsUtils.cellToString(input, XlsUtils.addRowCell("I34", offset)))));
		sludge.setLandfillTransportDistance(XlsUtils.cellToString(input, XlsUtils.addRowCell("J34", offset)));
		sludge.setLandfill(Iterables.<Landfill>find(lanfills, ComponentUtils.componentCode(XlsUtils.cellToString(input, XlsUtils.addRowCell("A34", offset)))));
		return sludge;
	}
}
