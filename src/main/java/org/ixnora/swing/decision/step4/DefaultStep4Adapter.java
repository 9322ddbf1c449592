/*
 * Supplies the fourth step of the decision dialog: a chart comparing the end-point LCIA results of
 * the sanitations, with buttons back to step 3 and on to step 5. The constructor computes the
 * comparison list once, and getDataset and getRenderer both read that same list, so the bars and
 * their paints come from one snapshot. The dataset, actions and options are built on first request
 * and then reused. The axes, renderer and title are created anew on every call.
 */
package org.ixnora.swing.decision.step4;

import com.google.common.cache.LoadingCache;
import com.google.common.collect.ImmutableList;
import com.jgoodies.common.collect.ObservableList;

import java.awt.Paint;
import java.util.List;

import javax.swing.Action;

import org.pridero.model.math3.bigreal.BigRealRecipeMethod;
import org.pridero.processing.chart.ChartUtils;
import org.pridero.processing.chart.axis.domain.ImpactDomainAxis;
import org.pridero.processing.chart.axis.domain.range.ContributionRangeAxis;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.model.sanitation.lcia.SanitationLcia;
import org.ixnora.model.sanitation.lcia.compare.CompareSanitationLciaUtils;
import org.ixnora.swing.decision.DecisionUtils;
import org.ixnora.swing.decision.action.DecisionNextAction;
import org.ixnora.swing.decision.action.DecisionPreviousAction;
import org.ixnora.swing.decision.method.StepMethodAdapter;
import org.ixnora.swing.decision.step3.Step3Action;
import org.ixnora.swing.decision.step5.Step5Action;
import org.ixnora.swing.model.sanitation.lcia.SanitationLciaDataset;
import org.ixnora.swing.model.sanitation.lcia.compare.SanitationCompareLciaRenderer;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.renderer.category.CategoryItemRenderer;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.category.CategoryDataset;
import org.util.swing.dialog.JOptionPaneOption;
import org.util.swing.dialog.callback.DialogCallback;

public class DefaultStep4Adapter implements StepMethodAdapter {

	private final ObservableList<Sanitation> sanitations;

	private final String descriptionPattern;

	private final LoadingCache<Sanitation, Paint> sanitationPaintCache;
	/**
	 * Immutable snapshot taken in the constructor, so later changes to the observable sanitation
	 * list do not reach this adapter's chart.
	 */
	private List<SanitationLcia> compareSanitationLcias;
	private CategoryDataset step4CategoryDataset;

	private Action[] actions;
	private Object[] options;

	/**
	 * Position in the options array of the entry made from the DecisionNextAction, which is the
	 * second of the two actions.
	 */
	private static final int NEXT_ACTION = 1;

	public DefaultStep4Adapter(ObservableList<Sanitation> sanitations, String descriptionPattern, LoadingCache<Sanitation, Paint> sanitationPaintCache) {
		this.sanitations = sanitations;
		this.descriptionPattern = descriptionPattern;
		this.sanitationPaintCache = sanitationPaintCache;

		initializeSanitationLcias();
	}

	/**
	 * Built once and cached. The previous-step and next-step actions receive the same sanitation
	 * list and paint cache, so each sanitation keeps the same paint from step to step.
	 */
	private Action[] getActions() {
		if (actions != null) {
			return actions;
		}

		actions = new Action[] {
			new DecisionPreviousAction(new Step3Action(sanitations, sanitationPaintCache), "Le graphique précédent"),
			new DecisionNextAction(new Step5Action(sanitations, sanitationPaintCache))
		};

		return actions;
	}

	@Override
	public CategoryDataset getDataset() {
		// Cached after the first call, so the panel and later callers share one dataset instance
		// over the same snapshot list.
		if (step4CategoryDataset != null) {
			return step4CategoryDataset;
		}

		step4CategoryDataset = new SanitationLciaDataset(BigRealRecipeMethod.RECIPE_END_POINT, compareSanitationLcias);

		return step4CategoryDataset;
	}

	/**
	 * The pattern's single %s slot is filled with this step's subject phrase before the text
	 * becomes the chart title.
	 */
	private String getDescription() {
		return String.format(descriptionPattern, "Ce graphique");
	}

	@Override
	public DialogCallback getDialogCallback() {
		// Step 4 never supplies a callback, unlike step 5, which returns one when its filtered
		// dataset is empty.
		return null;
	}

	@Override
	public CategoryAxis getDomainAxis() {
		return new ImpactDomainAxis();
	}

	@Override
	public Object getInitialOption() {
		// Preselects the next-step button. This relies on getOptions returning at least two
		// entries that line up with the actions array.
		return getOptions()[NEXT_ACTION];
	}

	@Override
	public Object[] getOptions() {
		if (options != null) {
			return options;
		}

		options = JOptionPaneOption.createOptions(getActions());

		return options;
	}

	@Override
	public ValueAxis getRangeAxis() {
		return new ContributionRangeAxis();
	}

	@Override
	public CategoryItemRenderer getRenderer() {
		return new SanitationCompareLciaRenderer(compareSanitationLcias, sanitationPaintCache);
	}

	@Override
	public TextTitle getTitle() {
		return new TextTitle(DecisionUtils.getDecisionTitle(getDescription()), ChartUtils.DEFAULT_CHART_TITLE_FONT);
	}

	/**
	 * ImmutableList.copyOf copies the result and throws a NullPointerException on null elements,
	 * so a bad comparison result fails while the adapter is being constructed.
	 */
	private void initializeSanitationLcias() {
		compareSanitationLcias = ImmutableList.copyOf(CompareSanitationLciaUtils.getCompareSanitationLcias(
				BigRealRecipeMethod.RECIPE_END_POINT, sanitations
			) );
	}

}
