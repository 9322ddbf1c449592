/*
 * Builds pie chart tooltips such as "Filtre" - 3 fois from a sanitation key and its count; a key
 * that is not a Sanitation fails the cast.
 */
package org.ixnora.swing.model.sanitation.chart.labels;

import org.ixnora.model.sanitation.Sanitation;
import org.jfree.chart.labels.PieToolTipGenerator;
import org.jfree.data.general.PieDataset;

public class SanitationPieToolTipGenerator implements PieToolTipGenerator {

  public String generateToolTip(PieDataset dataset, Comparable key) {
    return String.format("\"%s\" - %s fois", ((Sanitation) key).getName(), dataset.getValue(key));
  }

}
