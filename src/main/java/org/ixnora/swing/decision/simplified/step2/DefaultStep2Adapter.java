/*
 * Supplies the charts and dialog buttons for the second step of the simplified decision view, as a
 * StepSimplifiedAdapter. The constructor computes two immutable LCIA lists from the sanitations,
 * using the RECIPE_MID_POINT method, and the dataset, the pie dataset and the renderer are all
 * built from those lists. The dataset, pie dataset, actions and options are created on first
 * request and then reused, so later calls get the same instances. The options hold a back action
 * that opens a Step1Action and a close action, and the back action is preselected.
 */
package org.ixnora.swing.decision.simplified.step2;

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
import org.ixnora.decision.step3.Step3ImpactPredicate;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.model.sanitation.lcia.SanitationLcia;
import org.ixnora.model.sanitation.lcia.SanitationLciaUtils;
import org.ixnora.swing.decision.DecisionUtils;
import org.ixnora.swing.decision.action.CloseAction;
import org.ixnora.swing.decision.action.DecisionPreviousAction;
import org.ixnora.swing.decision.impacting.ImpactingDataset;
import org.ixnora.swing.decision.simplified.StepSimplifiedAdapter;
import org.ixnora.swing.decision.simplified.impacting.MostImpactingFunction;
import org.ixnora.swing.decision.simplified.jfree.SimplifiedDataset;
import org.ixnora.swing.decision.simplified.jfree.SimplifiedDomainAxis;
import org.ixnora.swing.decision.simplified.jfree.SimplifiedRenderer;
import org.ixnora.swing.decision.simplified.step1.Step1Action;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.renderer.category.CategoryItemRenderer;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.general.PieDataset;
import org.util.jfree.data.category.CategoryDatasetColumnPredicate;
import org.util.swing.dialog.JOptionPaneOption;

/**
 * The Class DefaultStep2Adapter.
 */
public class DefaultStep2Adapter implements StepSimplifiedAdapter {

	/** The sanitations. */
	private final ObservableList<Sanitation> sanitations;

	/** The description pattern. */
	private final String descriptionPattern;

	/** The sanitation paint cache. */
	private final LoadingCache<Sanitation, Paint> sanitationPaintCache;

	/** The sanitation lcias. */
	private List<SanitationLcia> sanitationLcias;

	/** The simplified sanitation lcias. */
	private List<SimplifiedSanitationLcia> simplifiedSanitationLcias;

	/** The dataset. */
	private CategoryDataset dataset;

	/** The impacting dataset. */
	private PieDataset impactingDataset;

	/** The actions. */
	private Action[] actions;

	/** The default option pane options. */
	private Object[] options;

	/** The previous action. */
	private static final int PREVIOUS_ACTION = 0;

	/**
	 * Instantiates a new default step2 adapter.
	 * 
	 * @param sanitations
	 *            the sanitations
	 * @param descriptionPattern
	 *            the description pattern
	 * @param sanitationPaintCache
	 *            the sanitation paint cache
	 */
	public DefaultStep2Adapter(final ObservableList<Sanitation> sanitations, final String descriptionPattern, final LoadingCache<Sanitation, Paint> sanitationPaintCache) {

		this.sanitations = sanitations;
		this.descriptionPattern = descriptionPattern;
		this.sanitationPaintCache = sanitationPaintCache;

		// Must run after the fields are set, because it reads sanitations, and before any getter,
		// because getDataset and getRenderer read the lists it fills.
		initializeSanitationLcias();

	}

	/**
	 * Gets the actions.
	 * 
	 * @return the actions
	 */
	private Action[] getActions() {

		// The array is built once, so getOptions and getInitialOption both work from the same
		// Action objects.
		if (this.actions != null) {

			return this.actions;

		}

		// The back action gets the same sanitations and paint cache, so the previous chart is
		// rebuilt from the same data and colours; index 0 here must match PREVIOUS_ACTION.
		this.actions = new Action[] { new DecisionPreviousAction(new Step1Action(sanitations, sanitationPaintCache), "Le graphique précédent"), new CloseAction() };
		return this.actions;

	}

	/** {@inheritDoc} */
	@Override
	public CategoryDataset getDataset() {

		// Built on first call and cached; getImpactingDataset also goes through this method, so
		// the bar chart and the pie share one dataset.
		if (this.dataset != null) {

			return this.dataset;

		}

		// The simplified rows are wrapped in a column filter whose predicate is built from the
		// full, unsimplified LCIA list, so the chart shows only the columns that predicate
		// accepts.
		this.dataset = new CategoryDatasetColumnPredicate(new SimplifiedDataset(simplifiedSanitationLcias), new Step3ImpactPredicate(sanitationLcias));
		return this.dataset;

	}

	/**
	 * Gets the description.
	 * 
	 * @return the description
	 */
	private String getDescription() {

		// Fills the single %s of the pattern, so the step 2 pattern yields text starting "Etape 2
		// : Dans ce graphique on supprime…".
		return String.format(descriptionPattern, "Dans ce graphique");

	}

	/** {@inheritDoc} */
	@Override
	public CategoryAxis getDomainAxis() {

		// Unlike the datasets, the axis is not cached, so each call returns a new axis.
		return new SimplifiedDomainAxis();

	}

	/** {@inheritDoc} */
	@Override
	public PieDataset getImpactingDataset() {

		if (this.impactingDataset != null) {

			return this.impactingDataset;

		}

		// Calls getDataset rather than reading the field, so the pie is built from the filtered
		// dataset even if nothing has asked for it yet.
		this.impactingDataset = new ImpactingDataset(getDataset(), new MostImpactingFunction());
		return this.impactingDataset;

	}

	/** {@inheritDoc} */
	@Override
	public Object getInitialOption() {

		// Returns the element of the cached options array itself, so the dialog can find the same
		// object among its options and preselect the back button.
		return getOptions()[PREVIOUS_ACTION];

	}

	/** {@inheritDoc} */
	@Override
	public Object[] getOptions() {

		if (this.options != null) {

			return this.options;

		}

		// Options are derived from the cached actions; building them only once keeps their
		// identity stable across getOptions and getInitialOption.
		this.options = JOptionPaneOption.createOptions(getActions());
		return this.options;

	}

	/** {@inheritDoc} */
	@Override
	public CategoryItemRenderer getRenderer() {

		// A new renderer on each call, using the full LCIA list and the shared paint cache so each
		// sanitation keeps the colour it had in other steps.
		return new SimplifiedRenderer(sanitationLcias, sanitationPaintCache);

	}

	/** {@inheritDoc} */
	@Override
	public TextTitle getTitle() {

		return new TextTitle(DecisionUtils.getDecisionTitle(getDescription()), ChartUtils.DEFAULT_CHART_TITLE_FONT);

	}

	/**
	 * Initialize sanitation lcias.
	 */
	private void initializeSanitationLcias() {

		// ImmutableList.copyOf takes a snapshot, so later changes to the observable sanitations
		// list do not reach this adapter, and a null element makes it throw NullPointerException.
		sanitationLcias = ImmutableList.copyOf(SanitationLciaUtils.getSanitationLcias(BigRealRecipeMethod.RECIPE_MID_POINT, sanitations));
		// Derived from the list above, so it must run second.
		simplifiedSanitationLcias = ImmutableList.copyOf(SimplifiedSanitationLciaUtils.getSimplifiedSanitationLcias(sanitationLcias));

	}

	/** {@inheritDoc} */
	@Override
	public LoadingCache<Sanitation, Paint> getSanitationPaintCache() {

		// The cache is passed in and returned unchanged, so every step shares one
		// sanitation-to-paint mapping.
		return this.sanitationPaintCache;

	}
}
