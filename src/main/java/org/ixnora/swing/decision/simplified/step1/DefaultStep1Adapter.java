/*
 * Supplies everything the first simplified step shows: the chart dataset, axis, renderer and
 * title, the pie dataset of most impacting scenarios, and the dialog options. The constructor
 * computes the sanitations' midpoint LCIA results and their simplified form once. Datasets,
 * actions and options are built on first request and then reused, while the axis, renderer and
 * title are created anew on each call. The only option leads to step 2, which gets the same
 * sanitations and paint cache.
 */
package org.ixnora.swing.decision.simplified.step1;

import com.google.common.cache.LoadingCache;
import com.google.common.collect.ImmutableList;
import com.jgoodies.common.collect.ObservableList;

import java.awt.Paint;
import java.util.List;

import javax.swing.Action;

import org.pridero.model.math3.bigreal.BigRealRecipeMethod;
import org.pridero.processing.chart.ChartUtils;
import org.ixnora.decision.simplified.lcia.SimplifiedSanitationLcia;
import org.ixnora.decision.simplified.lcia.SimplifiedSanitationLciaUtils;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.model.sanitation.lcia.SanitationLcia;
import org.ixnora.model.sanitation.lcia.SanitationLciaUtils;
import org.ixnora.swing.decision.DecisionUtils;
import org.ixnora.swing.decision.action.DecisionNextAction;
import org.ixnora.swing.decision.impacting.ImpactingDataset;
import org.ixnora.swing.decision.simplified.StepSimplifiedAdapter;
import org.ixnora.swing.decision.simplified.impacting.MostImpactingFunction;
import org.ixnora.swing.decision.simplified.jfree.SimplifiedDataset;
import org.ixnora.swing.decision.simplified.jfree.SimplifiedDomainAxis;
import org.ixnora.swing.decision.simplified.jfree.SimplifiedRenderer;
import org.ixnora.swing.decision.simplified.step2.Step2Action;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.renderer.category.CategoryItemRenderer;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.general.PieDataset;
import org.util.swing.dialog.JOptionPaneOption;

public class DefaultStep1Adapter implements StepSimplifiedAdapter {

    private final ObservableList<Sanitation> sanitations;
    private final String descriptionPattern;
    private final LoadingCache<Sanitation, Paint> sanitationPaintCache;

    /**
     * Read in dataset row order, since the renderer picks each series' colour and legend by row
     * index in this list.
     */
    private List<SanitationLcia> sanitationLcias;
    private List<SimplifiedSanitationLcia> simplifiedSanitationLcias;
    private CategoryDataset dataset;
    private PieDataset impactingDataset;
    private Action[] actions;

    /**
     * Built from the actions on first request, and NEXT_ACTION indexes into it.
     */
    private Object[] options;

    private static final int NEXT_ACTION = 0;

    public DefaultStep1Adapter(final ObservableList<Sanitation> sanitations, final String descriptionPattern, final LoadingCache<Sanitation, Paint> sanitationPaintCache) {
        this.sanitations = sanitations;
        this.descriptionPattern = descriptionPattern;
        this.sanitationPaintCache = sanitationPaintCache;

        initializeSanitationLcias();
    }

    private Action[] getActions() {
        return actions != null ? actions : (actions = new Action[] { new DecisionNextAction(new Step2Action(sanitations, sanitationPaintCache)) });
    }

    @Override
    public CategoryDataset getDataset() {
        // Cached because SimplifiedDataset negates the first simplified result in place, and a
        // second dataset over the same list would flip those values back.
        return dataset != null ? dataset : (dataset = new SimplifiedDataset(simplifiedSanitationLcias));
    }

    private String getDescription() {
        // Fills the pattern's single %s with the subject of its first sentence.
        return String.format(descriptionPattern, "Ce graphique");
    }

    @Override
    public CategoryAxis getDomainAxis() {
        return new SimplifiedDomainAxis();
    }

    @Override
    public PieDataset getImpactingDataset() {
        // Wraps the same cached dataset rather than a new one, so the first result is negated only
        // once.
        return impactingDataset != null ? impactingDataset : (impactingDataset = new ImpactingDataset(getDataset(), new MostImpactingFunction()));
    }

    @Override
    public Object getInitialOption() {
        // Also builds the options if they do not exist yet. Index 0 is the step 2 action, the only
        // one created.
        return getOptions()[NEXT_ACTION];
    }

    @Override
    public Object[] getOptions() {
        return options != null ? options : (options = JOptionPaneOption.createOptions(getActions()));
    }

    @Override
    public CategoryItemRenderer getRenderer() {
        // Passes the full SanitationLcia list rather than the simplified one, because the renderer
        // reads each row's sanitation for its paint and legend.
        return new SimplifiedRenderer(sanitationLcias, sanitationPaintCache);
    }

    @Override
    public TextTitle getTitle() {
        return new TextTitle(DecisionUtils.getDecisionTitle(getDescription()), ChartUtils.DEFAULT_CHART_TITLE_FONT);
    }

    private void initializeSanitationLcias() {
        // Runs in the constructor before any getter. Both lists are computed once with
        // RECIPE_MID_POINT and feed getDataset and getRenderer.
        sanitationLcias = ImmutableList.copyOf(SanitationLciaUtils.getSanitationLcias(BigRealRecipeMethod.RECIPE_MID_POINT, sanitations));
        simplifiedSanitationLcias = ImmutableList.copyOf(SimplifiedSanitationLciaUtils.getSimplifiedSanitationLcias(sanitationLcias));
    }

    @Override
    public LoadingCache<Sanitation, Paint> getSanitationPaintCache() {
        return sanitationPaintCache;
    }

}
