/*
 * Reads a Sludge from a treatment sheet. Production and its comment come from row 24. For
 * spreading, incineration and landfill, rows 32, 33 and 34 give a weight from column F and a code
 * in column A. That code selects the matching component from the supplied lists. Every fixed
 * address is shifted down by offset rows before it is read.
 */
package org.ixnora.dao.importer.xls.model.station.sludge;

import static com.google.common.collect.Iterables.find;
import static org.pridero.dao.importer.xls.XlsUtils.addRowCell;
import static org.pridero.dao.importer.xls.XlsUtils.cellToString;
import static org.pridero.dao.importer.xls.model.ComponentUtils.componentCode;

import lombok.AllArgsConstructor;

import org.ixnora.dao.model.station.sludge.Incineration;
import org.ixnora.dao.model.station.sludge.Landfill;
import org.ixnora.dao.model.station.sludge.Sludge;
import org.ixnora.dao.model.station.sludge.Spreading;
import org.apache.poi.ss.usermodel.Sheet;
import org.util.io.Importer;

@AllArgsConstructor
public class SludgeImporter implements Importer<Sheet, Sludge> {

    /**
     * Row shift applied to each address through addRowCell. TreatmentImporter passes the
     * consumable count plus the reagent count, so with offset 3 "F24" is read as "F27".
     */
    private final int offset;

    /**
     * Candidate components; each is searched with the predicate built by componentCode from the
     * matching column A cell.
     */
    private final Iterable<Spreading> spreadings;
    private final Iterable<Incineration> incinerations;
    private final Iterable<Landfill> lanfills;

    /**
     * Wraps the text in html tags and turns each newline into a line break tag, so "a\nb" becomes
     * "<html>a<br>b</html>".
     */
    private static String getProductionComment(String comment) {
        return String.format("<html>%s</html>", comment.replace("\n", "<br>"));
    }

    @Override
    public Sludge importFrom(Sheet source) {
        Sludge sludge = new Sludge();
        sludge.setProduction(cellToString(source, addRowCell("F24", offset)));
        sludge.setProductionComment(getProductionComment(cellToString(source, addRowCell("H24", offset))));
        sludge.setSpreadingWeigth(cellToString(source, addRowCell("F32", offset)));
        // Iterables.find throws NoSuchElementException when no spreading matches, so a code in
        // column A without a matching component aborts the whole import; the incineration and
        // landfill lookups below behave the same way.
        sludge.setSpreading(find(spreadings,
                componentCode(cellToString(source, addRowCell("A32", offset)))));
        sludge.setIncinerationWeigth(cellToString(source, addRowCell("F33", offset)));
        sludge.setIncineration(find(incinerations,
                componentCode(cellToString(source, addRowCell("A33", offset)))));
        sludge.setLandfillWeigth(cellToString(source, addRowCell("F34", offset)));
        sludge.setLandfill(find(lanfills,
                componentCode(cellToString(source, addRowCell("A34", offset)))));
        return sludge;
    }
}
