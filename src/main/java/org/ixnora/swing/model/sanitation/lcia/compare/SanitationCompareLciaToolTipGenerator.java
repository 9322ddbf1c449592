/*
 * Produces tooltip text for the comparison chart. The private overloads run as a chain from a row
 * index, to its row key, to the key's group cast to Sanitation, to the final text. The text shows
 * the sanitation name with the cell value as a rounded percentage.
 */
package org.ixnora.swing.model.sanitation.lcia.compare;

import java.beans.ConstructorProperties;

import org.ixnora.model.sanitation.Sanitation;
import org.jfree.chart.labels.CategoryToolTipGenerator;
import org.jfree.data.KeyToGroupMap;
import org.jfree.data.category.CategoryDataset;

public class SanitationCompareLciaToolTipGenerator implements CategoryToolTipGenerator {

  private final KeyToGroupMap keyToGroupMap;

  public String generateToolTip(CategoryDataset dataset, int row, int column) {
    return generateToolTip((Comparable<?>) dataset.getRowKey(row), dataset, row, column);
  }

  private String generateToolTip(Comparable<?> key, CategoryDataset dataset, int row, int column) {
    // KeyToGroupMap returns its default group for an unmapped key, and whatever group comes back
    // must be a Sanitation for the cast to succeed.
    return generateToolTip((Sanitation) keyToGroupMap.getGroup(key), dataset, row, column);
  }

  private String generateToolTip(Sanitation sanitation, CategoryDataset dataset, int row, int column) {
    return String.format("%s - %s%%", sanitation.getName(), getPercent(dataset, row, column));
  }

  private Long getPercent(CategoryDataset dataset, int row, int column) {
    // The cell value is read as a fraction, so 0.256 becomes 25.6, which rounds to 26 and gives
    // "name - 26%".
    return Math.round(dataset.getValue(row, column).doubleValue()  * 100);
  }

  @ConstructorProperties({"keyToGroupMap"})
  public SanitationCompareLciaToolTipGenerator(KeyToGroupMap keyToGroupMap) {
    this.keyToGroupMap = keyToGroupMap;
  }

}
