/*
 * Reads four pathogen entries (viruses, bacteria, protozoa and helminths) from one sheet into a
 * Pathogen. Each cell reference is built by addRowCell from a fixed base in column F and the
 * offset given at construction.
 */
package org.ixnora.dao.importer_1_2.xls.model.station.pathogen;

import static org.pridero.dao.importer.xls.XlsUtils.addRowCell;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;

import org.pridero.dao.importer.xls.XlsUtils;
import org.ixnora.dao.model.station.pathogen.Pathogen;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.CellReference;
import org.util.io.Importer;

@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"offset"})))
public class PathogenImporter_1_2 implements Importer<Sheet, Pathogen> {

  /**
   * Location of pathogens
   * Viruses :F45
   * Bacteria :F46
   * Protozoa :F47
   * Helminths :F48
   */
  private final int offset;

  // An empty cell gives null rather than a string, so callers can tell a missing entry from a
  // filled one.
  private String getPathogen(Sheet sheet, CellReference cell) {
    return (XlsUtils.cellEmpty(sheet, cell))? null: XlsUtils.cellToString(sheet, cell);
  }

  @Override
  public Pathogen importFrom(Sheet sheet) {
    Pathogen pathogen = new Pathogen();
    pathogen.setViruses(getPathogen(sheet, addRowCell("F45", offset)));
    pathogen.setBacteria(getPathogen(sheet, addRowCell("F46", offset)));
    pathogen.setProtozoa(getPathogen(sheet, addRowCell("F47", offset)));
    pathogen.setHelminths(getPathogen(sheet, addRowCell("F48", offset)));
    return pathogen;
  }

}
