/*
 * Supplies the first-step chart of the decision method, a conventional LCIA contribution chart, as
 * a StepMethodAdapter. The constructor computes one immutable list of comparison LCIAs from the
 * sanitations with the RECIPE_MID_POINT method, and the dataset and renderer both read that list.
 * The dataset, actions and options are built on first request and then cached, while the axes,
 * renderer and title are made fresh on each call. Its single option leads to a Step2Action from
 * the decision.step2 package, with the sanitations and paint cache passed along.
 */
package org.ixnora.swing.decision.step1;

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
import org.ixnora.swing.decision.method.StepMethodAdapter;
import org.ixnora.swing.decision.step2.Step2Action;
import org.ixnora.swing.model.sanitation.lcia.SanitationLciaDataset;
import org.ixnora.swing.model.sanitation.lcia.compare.SanitationCompareLciaRenderer;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.renderer.category.CategoryItemRenderer;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.category.CategoryDataset;
import org.util.swing.dialog.JOptionPaneOption;
import org.util.swing.dialog.callback.DialogCallback;

/**
 * The Class DefaultStep1Adapter.
 */
public class DefaultStep1Adapter implements StepMethodAdapter {

	/** The sanitations. */
	private final ObservableList<Sanitation> sanitations;

	/** The description pattern. */
	private final String descriptionPattern;

	/** The sanitation paint cache. */
	private final LoadingCache<Sanitation, Paint> sanitationPaintCache;

	/** The compare sanitation lcias. */
	private List<SanitationLcia> compareSanitationLcias;

	/** The step1 category dataset. */
	private CategoryDataset step1CategoryDataset;

	/** The actions. */
	private Action[] actions;

	/** The default pane options. */
	private Object[] options;

	/** The next action. */
	private static final int NEXT_ACTION = 0;

	/**
	 * Instantiates a new default step1 adapter.
	 * 
	 * @param sanitations
	 *            the sanitations
	 * @param descriptionPattern
	 *            the description pattern
	 * @param sanitationPaintCache
	 *            the sanitation paint cache
	 */
	public DefaultStep1Adapter(final ObservableList<Sanitation> sanitations, final String descriptionPattern, final LoadingCache<Sanitation, Paint> sanitationPaintCache) {

		this.sanitations = sanitations;
		this.descriptionPattern = descriptionPattern;
		this.sanitationPaintCache = sanitationPaintCache;

		// Fills compareSanitationLcias, which getDataset and getRenderer read, so it must run
		// inside the constructor before either is called.
		initializeSanitationLcias();

	}

	/**
	 * Gets the actions.
	 * 
	 * @return the actions
	 */
	private Action[] getActions() {

		// Cached after the first call, so the options made from it keep stable identities.
		if (this.actions != null) {

			return this.actions;

		}

		// One action only, so NEXT_ACTION (0) is the only valid index; the same paint cache is
		// handed on so the next step keeps each sanitation's colour.
		this.actions = new Action[] { new DecisionNextAction(new Step2Action(sanitations, sanitationPaintCache)) };
		return this.actions;

	}

	/** {@inheritDoc} */
	@Override
	public CategoryDataset getDataset() {

		// Created once and reused for the life of this adapter.
		if (this.step1CategoryDataset != null) {

			return this.step1CategoryDataset;

		}

		// The same RECIPE_MID_POINT method used to build the list is passed to the dataset, so its
		// values are read with the method that produced them.
		this.step1CategoryDataset = new SanitationLciaDataset(BigRealRecipeMethod.RECIPE_MID_POINT, compareSanitationLcias);
		return this.step1CategoryDataset;

	}

	/**
	 * Gets the description.
	 * 
	 * @return the description
	 */
	private String getDescription() {

		// Fills the single %s, so the step 1 pattern yields "Etape 1 : Ce graphique est le
		// graphique d’impacts conventionnel classiquement utilisé en ACV.".
		return String.format(descriptionPattern, "Ce graphique");

	}

	/** {@inheritDoc} */
	@Override
	public DialogCallback getDialogCallback() {

		// No callback is supplied for this step.
		return null;

	}

	/** {@inheritDoc} */
	@Override
	public CategoryAxis getDomainAxis() {

		return new ImpactDomainAxis();

	}

	/** {@inheritDoc} */
	@Override
	public Object getInitialOption() {

		// Takes the element from the cached options array, so the dialog finds the same object
		// among its options and preselects the next button.
		return getOptions()[NEXT_ACTION];

	}

	/** {@inheritDoc} */
	@Override
	public Object[] getOptions() {

		if (this.options != null) {

			return this.options;

		}

		// Built only once from the cached actions, so getOptions and getInitialOption refer to the
		// same objects.
		this.options = JOptionPaneOption.createOptions(getActions());
		return this.options;

	}

	/** {@inheritDoc} */
	@Override
	public ValueAxis getRangeAxis() {

		// Unlike the dataset, a new range axis is made on each call.
		return new ContributionRangeAxis();

	}

	/** {@inheritDoc} */
	@Override
	public CategoryItemRenderer getRenderer() {

		// The renderer gets the same list as the dataset and the shared paint cache, so bar
		// colours follow the cache's colour for each sanitation.
		return new SanitationCompareLciaRenderer(compareSanitationLcias, sanitationPaintCache);

	}

	/** {@inheritDoc} */
	@Override
	public TextTitle getTitle() {

		// The formatted description goes through DecisionUtils before it becomes the chart title,
		// in the default chart title font.
		return new TextTitle(DecisionUtils.getDecisionTitle(getDescription()), ChartUtils.DEFAULT_CHART_TITLE_FONT);

	}

	/**
	 * Initialize sanitation lcias.
	 */
	private void initializeSanitationLcias() {

		// ImmutableList.copyOf snapshots the result, so later edits to the observable sanitations
		// are not seen, and a null element would throw NullPointerException.
		compareSanitationLcias = ImmutableList.copyOf(CompareSanitationLciaUtils.getCompareSanitationLcias(BigRealRecipeMethod.RECIPE_MID_POINT, sanitations));

	}
}
