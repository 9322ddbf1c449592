package org.ixnora.swing.model.sanitation.chart.labels;

import java.text.AttributedString;

import org.ixnora.model.sanitation.Sanitation;
import org.jfree.chart.labels.PieSectionLabelGenerator;
import org.jfree.data.general.PieDataset;

/**
 * Labels each pie section (legend entry) with its sanitation's name. Keys must be Sanitation
 * instances.
 */
public class SanitationPieSectionLabelGenerator implements PieSectionLabelGenerator {

  public String generateSectionLabel(PieDataset dataset, Comparable key) {
    return ((Sanitation) key).getName();
  }

  public AttributedString generateAttributedSectionLabel(PieDataset dataset, Comparable key) {
    return null;
  }

}
