/*
 * Supplies the second decision step with what its impact panel shows. That is a category dataset
 * of compared LCIA results under the ReCiPe mid-point method, filtered by Step2ImpactPredicate,
 * along with the axes, renderer and titles for that chart and two pie datasets built from it with
 * the less- and most-impacting functions. The comparison list is computed once in the constructor.
 * The dataset, actions and options are each built on first request and then reused, so the pie
 * datasets and the dialog callback all read one dataset object. The dialog buttons come from
 * actions that open step 1 and step 3 with the same scenario list and paint cache.
 */
package org.ixnora.swing.decision.step2;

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
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.model.sanitation.lcia.SanitationLcia;
import org.ixnora.model.sanitation.lcia.compare.CompareSanitationLciaUtils;
import org.ixnora.swing.decision.DecisionUtils;
import org.ixnora.swing.decision.action.DecisionNextAction;
import org.ixnora.swing.decision.action.DecisionPreviousAction;
import org.ixnora.swing.decision.impacting.ImpactingDataset;
import org.ixnora.swing.decision.impacting.StepImpactingAdapter;
import org.ixnora.swing.decision.impacting.function.LessImpactingFunction;
import org.ixnora.swing.decision.impacting.function.MostImpactingFunction;
import org.ixnora.swing.decision.method.MethodDialogCallback;
import org.ixnora.swing.decision.step1.Step1Action;
import org.ixnora.swing.decision.step3.Step3Action;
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

public class DefaultStep2Adapter implements StepImpactingAdapter {

	/**
	 * Read in the constructor and passed unchanged to the step 1 and step 3 actions.
	 */
	private final ObservableList<Sanitation> sanitations;

	private final String descriptionPattern;

	/**
	 * Immutable copy taken in the constructor, so later changes to the observable list do not
	 * alter what this adapter charts.
	 */
	private List<SanitationLcia> compareSanitationLcias;

	/**
	 * Null until the first getImpactDataset call, then reused.
	 */
	private CategoryDataset impactDataset;

	/**
	 * The same cache is handed to the renderer and to the neighbouring steps, so a scenario keeps
	 * one paint throughout.
	 */
	private final LoadingCache<Sanitation, Paint> sanitationPaintCache;

	/**
	 * Built once by getActions; the order of its two entries matters to getInitialOption.
	 */
	private Action[] actions;

	/**
	 * Cached so that every call returns the same array instance.
	 */
	private Object[] options;

	/**
	 * The LCIA comparisons are computed here, so constructing the adapter already does the
	 * computation, before any chart is asked for.
	 */
	public DefaultStep2Adapter(ObservableList<Sanitation> sanitations, String descriptionPattern, LoadingCache<Sanitation, Paint> sanitationPaintCache) {
		this.sanitations = sanitations;
		this.descriptionPattern = descriptionPattern;
		this.sanitationPaintCache = sanitationPaintCache;

		// initialize sanitation lcias
		initializeSanitationLcias();
	}

	/**
	 * Entry 0 goes back to step 1 with its own label, and entry 1 goes forward to step 3 through
	 * the constructor without a label.
	 */
	private Action[] getActions() {
		if (actions != null) {
			return actions;
		}
		return actions = new Action[] {
				new DecisionPreviousAction(
					new Step1Action(sanitations, sanitationPaintCache),
					"Le graphique précédent"),
				new DecisionNextAction(
					new Step3Action(sanitations, sanitationPaintCache))
		};
	}

	/**
	 * Puts "Dans ce graphique" into the single %s of the pattern; a pattern with two placeholders
	 * would throw MissingFormatArgumentException.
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
		// Caching keeps both pie datasets and getDialogCallback on the same instance rather than
		// recomputing the filtered data.
		if (impactDataset != null) {
			return impactDataset;
		}
		return impactDataset = new SanitationLciaDataset(BigRealRecipeMethod.RECIPE_MID_POINT, compareSanitationLcias,
			new Step2ImpactPredicate(compareSanitationLcias));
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
		// A new renderer on each call, fed the same comparison list as the dataset.
		return new SanitationCompareLciaRenderer(compareSanitationLcias, sanitationPaintCache);
	}

	@Override
	public TextTitle getImpactTitle() {
		return new TextTitle(DecisionUtils.getDecisionTitle(getDescription()), ChartUtils.DEFAULT_CHART_TITLE_FONT);
	}

	/**
	 * Needs at least two options, or an ArrayIndexOutOfBoundsException is thrown; because options
	 * are cached, the result is an element of the very array handed to the dialog.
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

	@Override
	public Object[] getOptions() {
		if (options != null) {
			return options;
		}
		return options = JOptionPaneOption.createOptions(getActions());
	}

	/**
	 * Must run before any getter, since the dataset and renderer both read compareSanitationLcias;
	 * copyOf throws NullPointerException on a null list or null element.
	 */
	private void initializeSanitationLcias() {
		compareSanitationLcias = ImmutableList.copyOf(CompareSanitationLciaUtils.getCompareSanitationLcias(BigRealRecipeMethod.RECIPE_MID_POINT, sanitations));
	}

	@Override
	public LoadingCache<Sanitation, Paint> getSanitationPaintCache() {
		return sanitationPaintCache;
	}


}
