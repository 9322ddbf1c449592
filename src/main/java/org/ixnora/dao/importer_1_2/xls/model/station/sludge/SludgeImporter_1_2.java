/*
 * Reads the sludge section of a worksheet into a new Sludge. importFrom takes production, its
 * comment and dryness from row 24, then fills five destinations on rows 32 to 36 in the same way:
 * weight from column F, a transport chosen from the injected transports list by the code in column
 * I, a distance from column J, and the destination component chosen from its own injected list by
 * the code in column A. Every cell reference goes through addRowCell with offset before it is
 * read.
 */
package org.ixnora.dao.importer_1_2.xls.model.station.sludge;

import static com.google.common.collect.Iterables.find;
import static org.pridero.dao.importer.xls.XlsUtils.addRowCell;
import static org.pridero.dao.importer.xls.model.ComponentUtils.componentCode;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;

import org.pridero.dao.importer.xls.XlsUtils;
import org.ixnora.dao.model.station.Transport;
import org.ixnora.dao.model.station.sludge.Incineration;
import org.ixnora.dao.model.station.sludge.Landfill;
import org.ixnora.dao.model.station.sludge.Sludge;
import org.ixnora.dao.model.station.sludge.Spreading;
import org.ixnora.dao.model.station.sludge.SpreadingOnSite;
import org.ixnora.dao.model.station.sludge.StepTreatment;
import org.apache.poi.ss.usermodel.Sheet;
import org.util.io.Importer;

/**
 * The property names must follow the field order below, including the spelling "lanfills".
 */
@AllArgsConstructor(
    onConstructor = @__(@ConstructorProperties({"offset", "spreadings", "incinerations", "lanfills", "spreadingOnSites", "stepTreatments", "transports"}))
)
public class SludgeImporter_1_2 implements Importer<Sheet, Sludge> {

  /**
   * Sludge weigth depending on destination
   * Spreading :F32
   * Incineration :F33
   * Landfill :F34
   * StepTreatment :F35
   * SpreadingOnSite :F36
   */
  private final int offset;

  private final List<Spreading> spreadings;
  private final List<Incineration> incinerations;
  // Each list is a candidate set for find, which returns the matching element itself, so the built
  // Sludge holds references to objects in these lists.
  private final List<Landfill> lanfills;
  private final List<SpreadingOnSite> spreadingOnSites;
  private final List<StepTreatment> stepTreatments;
  // Shared by all five destinations; rows 32 to 36 each pick their transport from this one list.
  private final List<Transport> transports;

  // Newlines become <br> inside an html wrapper, so "a\nb" gives "<html>a<br>b</html>". A null
  // argument throws NullPointerException at replace.
  private static String getProductionComment(String productionComment) {
    return String.format("<html>%s</html>", productionComment.replace("\n", "<br>"));
  }

  @Override
  public Sludge importFrom(Sheet sheet) {
    // Each call builds a fresh Sludge, so one importer instance can be called for several sheets
    // without carrying state between them.
    final Sludge sludge = new Sludge();

    // Row 24 holds production in F, its comment in H and dryness in I.
    sludge.setProduction(XlsUtils.cellToString(sheet, addRowCell("F24", offset)));
    sludge.setProductionComment(getProductionComment(XlsUtils.cellToString(sheet, addRowCell("H24", offset))));
    sludge.setDryness(XlsUtils.cellToString(sheet, addRowCell("I24", offset)));

    // Row 32 is spreading; rows 33 to 36 repeat its column layout for incineration, landfill, step
    // treatment and spreading on site.
    sludge.setSpreadingWeigth(XlsUtils.cellToString(sheet, addRowCell("F32", offset)));

    // Guava's Iterables.find without a default throws NoSuchElementException when no element
    // satisfies the predicate, so a code in I32 that matches no transport aborts the whole import
    // instead of leaving the field null.
    sludge.setSpreadingTransport(
        find(transports, componentCode(XlsUtils.cellToString(sheet, addRowCell("I32", offset))))
    );
    sludge.setSpreadingTransportDistance(XlsUtils.cellToString(sheet, addRowCell("J32", offset)));

    // Column A of the row holds the code of the destination component, matched against that
    // destination's own list.
    sludge.setSpreading(
        find(spreadings, componentCode(XlsUtils.cellToString(sheet, addRowCell("A32", offset))))
    );

    sludge.setIncinerationWeigth(XlsUtils.cellToString(sheet, addRowCell("F33", offset)));

    sludge.setIncinerationTransport(
        find(transports, componentCode(XlsUtils.cellToString(sheet, addRowCell("I33", offset))))
    );
    sludge.setIncinerationTransportDistance(XlsUtils.cellToString(sheet, addRowCell("J33", offset)));

    sludge.setIncineration(
        find(incinerations, componentCode(XlsUtils.cellToString(sheet, addRowCell("A33", offset))))
    );

    sludge.setLandfillWeigth(XlsUtils.cellToString(sheet, addRowCell("F34", offset)));

    sludge.setLandfillTransport(
        find(transports, componentCode(XlsUtils.cellToString(sheet, addRowCell("I34", offset))))
    );
    sludge.setLandfillTransportDistance(XlsUtils.cellToString(sheet, addRowCell("J34", offset)));

    // The landfill code in A34 is looked up in lanfills, the list named that way in the
    // constructor properties.
    sludge.setLandfill(
        find(lanfills, componentCode(XlsUtils.cellToString(sheet, addRowCell("A34", offset))))
    );

    sludge.setStepTreatmentWeigth(XlsUtils.cellToString(sheet, addRowCell("F35", offset)));

    sludge.setStepTreatmentTransport(
        find(transports, componentCode(XlsUtils.cellToString(sheet, addRowCell("I35", offset))))
    );
    sludge.setStepTreatmentTransportDistance(XlsUtils.cellToString(sheet, addRowCell("J35", offset)));

    sludge.setStepTreatment(
        find(stepTreatments, componentCode(XlsUtils.cellToString(sheet, addRowCell("A35", offset))))
    );

    sludge.setSpreadingOnSiteWeigth(XlsUtils.cellToString(sheet, addRowCell("F36", offset)));

    sludge.setSpreadingOnSiteTransport(
        find(transports, componentCode(XlsUtils.cellToString(sheet, addRowCell("I36", offset))))
    );
    // Spreading on site never reads J36. Its distance is always "0", while its transport is still
    // looked up from I36.
    sludge.setSpreadingOnSiteTransportDistance("0");

    // As with the other destinations, a code in A36 that matches no entry in spreadingOnSites ends
    // the import with an exception.
    sludge.setSpreadingOnSite(
        find(spreadingOnSites, componentCode(XlsUtils.cellToString(sheet, addRowCell("A36", offset))))
    );

    return sludge;
  }

}
