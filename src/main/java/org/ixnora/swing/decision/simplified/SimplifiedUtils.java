package org.ixnora.swing.decision.simplified;

import org.pridero.processing.chart.ChartUtils;
import org.jfree.chart.title.TextTitle;

/**
 * Gathers all utilities needed to display in accordance with the simplified
 * comparison mode. i.e. returns simplified specific title, etc
 * 
 *
 */
public class SimplifiedUtils {

    /**
     * Builds a new title on every call, with explicit line breaks that put it on four short lines.
     */
    public static TextTitle getSimplifiedImpactingTitle() {
        return new TextTitle(
                "Nombre de fois où un\nscénario est le plus\nimpactant",
                ChartUtils.DEFAULT_CHART_TITLE_FONT);
    }
}
