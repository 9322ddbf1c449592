/*
 * Supplies the third decision step with the same kind of chart content as step 2, but with a
 * stricter filter. The constructor computes two immutable lists for the ReCiPe mid-point method:
 * per-scenario LCIA results and their comparisons. The impact dataset keeps only what passes both
 * Step2ImpactPredicate, given the comparisons, and Step3ImpactPredicate, given the per-scenario
 * results, so step 3 never shows an impact that step 2 removed. The dataset, actions and options
 * are built once on demand and shared by the pie datasets, the dialog callback and the option
 * dialog. The buttons open step 2 or step 4 with the same scenario list and paint cache.
 */
package org.ixnora.swing.decision.step3;

import com.google.common.base.Predicates;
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
import org.ixnora.decision.step2.Step2ImpactPredicate;
import org.ixnora.decision.step3.Step3ImpactPredicate;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.model.sanitation.lcia.SanitationLcia;
import org.ixnora.model.sanitation.lcia.SanitationLciaUtils;
import org.ixnora.model.sanitation.lcia.compare.CompareSanitationLciaUtils;
import org.ixnora.swing.decision.DecisionUtils;
import org.ixnora.swing.decision.action.DecisionNextAction;
import org.ixnora.swing.decision.action.DecisionPreviousAction;
import org.ixnora.swing.decision.impacting.ImpactingDataset;
import org.ixnora.swing.decision.impacting.StepImpactingAdapter;
import org.ixnora.swing.decision.impacting.function.LessImpactingFunction;
import org.ixnora.swing.decision.impacting.function.MostImpactingFunction;
import org.ixnora.swing.decision.method.MethodDialogCallback;
import org.ixnora.swing.decision.step2.Step2Action;
import org.ixnora.swing.decision.step4.Step4Action;
import org.ixnora.swing.model.sanitation.lcia.SanitationLciaDataset;
import org.ixnora.swing.model.sanitation.lcia.compare.SanitationCompareLciaRenderer;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.renderer.category.CategoryItemRenderer;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.general.PieDataset;
import org.util.swing.dialog.JOptionPaneOption;
import org.util.swing.dialog.callback.DialogCallback;

public class DefaultStep3Adapter implements StepImpactingAdapter {

	/**
	 * Read in the constructor and passed unchanged to the step 2 and step 4 actions.
	 */
	private final ObservableList<Sanitation> sanitations;

	private final String descriptionPattern;

	/**
	 * Per-scenario results, used only by Step3ImpactPredicate.
	 */
	private List<SanitationLcia> sanitationLcias;

	/**
	 * Comparison results, used by the dataset rows, Step2ImpactPredicate and the renderer.
	 */
	private List<SanitationLcia> compareSanitationLcias;

	/**
	 * Null until the first getImpactDataset call, then reused.
	 */
	private CategoryDataset impactDataset;

	/**
	 * Shared with the renderer and neighbouring steps so each scenario keeps one paint.
	 */
	private final LoadingCache<Sanitation, Paint> sanitationPaintCache;

	/**
	 * Built once by getActions; entry order matters to getInitialOption.
	 */
	private Action[] actions;

	/**
	 * Cached so that every call returns the same array instance.
	 */
	private Object[] options;

	/**
	 * Both LCIA lists are computed here, so constructing the adapter does the costly work.
	 */
	public DefaultStep3Adapter(ObservableList<Sanitation> sanitations, String descriptionPattern, LoadingCache<Sanitation, Paint> sanitationPaintCache) {
		this.sanitations = sanitations;
		this.descriptionPattern = descriptionPattern;
		this.sanitationPaintCache = sanitationPaintCache;

		// initialize sanitation lcias
		initializeSanitationLcias();
	}

	/**
	 * Entry 0 reopens step 2, and entry 1 opens step 4; unlike step 2, both carry a label.
	 */
	private Action[] getActions() {
		if (actions != null) {
			return actions;
		}
		return actions = new Action[] {
				new DecisionPreviousAction(
					new Step2Action(sanitations, sanitationPaintCache),
					"Dans le graphique précédent"),
				new DecisionNextAction(
					new Step4Action(sanitations, sanitationPaintCache),
					"Le graphique suivant")
		};
	}

	/**
	 * Puts "Dans ce graphique" into the single %s of the pattern.
	 */
	private String getDescription() {
		return String.format(descriptionPattern, "Dans ce graphique");
	}

	/**
	 * Calling this builds the dataset if needed; zero columns yields a MethodDialogCallback for
	 * ReCiPe mid-point, anything else yields null.
	 */
	@Override
	public DialogCallback getDialogCallback() {
		// if impact dataset has no column, returns a method dialog callback
		return getImpactDataset().getColumnCount() == 0 ? new MethodDialogCallback(BigRealRecipeMethod.RECIPE_MID_POINT) : null;
	}

	@Override
	public CategoryDataset getImpactDataset() {
		// Caching keeps both pie datasets and getDialogCallback on one instance of the doubly
		// filtered data.
		if (impactDataset != null) {
			return impactDataset;
		}
		// Predicates.and accepts only when both accept and tests the step 2 predicate first,
		// skipping the step 3 predicate when step 2 already rejects.
		return impactDataset = new SanitationLciaDataset(BigRealRecipeMethod.RECIPE_MID_POINT, compareSanitationLcias,
			Predicates.and(new Step2ImpactPredicate(compareSanitationLcias), new Step3ImpactPredicate(sanitationLcias)));
	}

	@Override
	public CategoryAxis getImpactDomainAxis() {
		return new ImpactDomainAxis();
	}

	@Override
	public ValueAxis getImpactRangeAxis() {
		return new ContributionRangeAxis();
	}

	@Override
	public CategoryItemRenderer getImpactRenderer() {
		// The renderer gets the comparison list, matching the rows of the dataset.
		return new SanitationCompareLciaRenderer(compareSanitationLcias, sanitationPaintCache);
	}

	@Override
	public TextTitle getImpactTitle() {
		return new TextTitle(DecisionUtils.getDecisionTitle(getDescription()), ChartUtils.DEFAULT_CHART_TITLE_FONT);
	}

	/**
	 * Needs at least two options, or an ArrayIndexOutOfBoundsException is thrown; because options
	 * are cached, the result belongs to the array given to the dialog.
	 */
	@Override
	public Object getInitialOption() {
		return getOptions()[1];
	}

	@Override
	public PieDataset getLessImpactingDataset() {
		// A new wrapper on each call, but always over the shared cached dataset.
		return new ImpactingDataset(getImpactDataset(), new LessImpactingFunction());
	}

	@Override
	public TextTitle getLessImpactingTitle() {
		return new TextTitle("Nombre de fois où un\nscénario est le moins\nimpactant", ChartUtils.DEFAULT_CHART_TITLE_FONT);
	}

	@Override
	public PieDataset getMostImpactingDataset() {
		return new ImpactingDataset(getImpactDataset(), new MostImpactingFunction());
	}

	@Override
	public TextTitle getMostImpactingTitle() {
		return new TextTitle("Nombre de fois où un\nscénario est le plus\nimpactant", ChartUtils.DEFAULT_CHART_TITLE_FONT);
	}

	/**
	 * Lazily built from getActions, one call per adapter.
	 */
	@Override
	public Object[] getOptions() {
		if (options != null) {
			return options;
		}
		return options = JOptionPaneOption.createOptions(getActions());
	}

	/**
	 * Must run before any getter, as the dataset and renderer read both lists; copyOf throws
	 * NullPointerException on a null list or element.
	 */
	private void initializeSanitationLcias() {
		sanitationLcias = ImmutableList.copyOf(SanitationLciaUtils.getSanitationLcias(BigRealRecipeMethod.RECIPE_MID_POINT, sanitations));
		// Both lists are taken from the same scenario list, so they describe the same scenarios.
		compareSanitationLcias = ImmutableList.copyOf(CompareSanitationLciaUtils.getCompareSanitationLcias(BigRealRecipeMethod.RECIPE_MID_POINT, sanitations));
	}

	@Override
	public LoadingCache<Sanitation, Paint> getSanitationPaintCache() {
		return sanitationPaintCache;
	}

}
