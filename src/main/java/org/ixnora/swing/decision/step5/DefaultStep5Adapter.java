/*
 * Supplies the fifth and last step of the decision dialog. It shows the same end-point comparison
 * as step 4, but the dataset keeps only what Step5ImpactPredicate accepts. The comparison list is
 * computed once in the constructor and shared by the predicate, the dataset and the renderer. The
 * dataset, actions and options are built on first use and cached. getDialogCallback reads the
 * cached dataset to decide whether the dialog needs a callback. The buttons either return to step
 * 4 or close the dialog.
 */
package org.ixnora.swing.decision.step5;

import com.google.common.base.Predicate;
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
import org.ixnora.decision.step5.Step5ImpactPredicate;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.model.sanitation.lcia.SanitationLcia;
import org.ixnora.model.sanitation.lcia.compare.CompareSanitationLciaUtils;
import org.ixnora.swing.decision.DecisionUtils;
import org.ixnora.swing.decision.action.CloseAction;
import org.ixnora.swing.decision.action.DecisionPreviousAction;
import org.ixnora.swing.decision.method.MethodDialogCallback;
import org.ixnora.swing.decision.method.StepMethodAdapter;
import org.ixnora.swing.decision.step4.Step4Action;
import org.ixnora.swing.model.sanitation.lcia.SanitationLciaDataset;
import org.ixnora.swing.model.sanitation.lcia.compare.SanitationCompareLciaRenderer;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.renderer.category.CategoryItemRenderer;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.category.CategoryDataset;
import org.util.swing.dialog.JOptionPaneOption;
import org.util.swing.dialog.callback.DialogCallback;

public class DefaultStep5Adapter implements StepMethodAdapter {

	private final ObservableList<Sanitation> sanitations;

	private final String descriptionPattern;

	/**
	 * Immutable snapshot of the comparison results, filled by the constructor before any getter
	 * can run.
	 */
	private List<SanitationLcia> compareSanitationLcias;
	private CategoryDataset impactDataset;

	private final LoadingCache<Sanitation, Paint> sanitationPaintCache;
	private Action[] actions;

	private Object[] options;

	/**
	 * Preselects the previous-step button at index 0 of the actions array, because this step has
	 * no next step.
	 */
	private static final int PREVIOUS_ACTION = 0;

	public DefaultStep5Adapter(ObservableList<Sanitation> sanitations, String descriptionPattern, LoadingCache<Sanitation, Paint> sanitationPaintCache) {
		this.sanitations = sanitations;
		this.descriptionPattern = descriptionPattern;
		this.sanitationPaintCache = sanitationPaintCache;

		initializeSanitationLcias();
	}

	private Action[] getActions() {
		if (actions != null) {
			return actions;
		}

		// Going back constructs a new Step4Action with the same list and paint cache, so step 4
		// recomputes its own comparison when it is reopened.
		actions = new Action[] {
			new DecisionPreviousAction(new Step4Action(sanitations, sanitationPaintCache), "Le graphique précédent"),
			new CloseAction()
		};

		return actions;
	}

	@Override
	public CategoryDataset getDataset() {
		if (impactDataset != null) {
			return impactDataset;
		}

		// The predicate is built from the same list the dataset reads. The raw cast to Predicate
		// drops the generic type so the dataset constructor accepts it.
		impactDataset = new SanitationLciaDataset(
			BigRealRecipeMethod.RECIPE_END_POINT,
			compareSanitationLcias,
			(Predicate) new Step5ImpactPredicate(compareSanitationLcias)
		);

		return impactDataset;
	}

	private String getDescription() {
		return String.format(descriptionPattern, "Dans ce graphique");
	}

	@Override
	public DialogCallback getDialogCallback() {
		// Returns a MethodDialogCallback for the end-point method only when the filter leaves zero
		// columns, and null otherwise. Calling this method also forces the dataset to be built and
		// cached if it was not already.
		return getDataset().getColumnCount() == 0 ?
			new MethodDialogCallback(BigRealRecipeMethod.RECIPE_END_POINT) : null;
	}

	@Override
	public CategoryAxis getDomainAxis() {
		return new ImpactDomainAxis();
	}

	@Override
	public Object getInitialOption() {
		return  getOptions()[PREVIOUS_ACTION];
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
		// A new renderer is made on every call, but it reads the same snapshot list and paint
		// cache as the dataset.
		return new SanitationCompareLciaRenderer(compareSanitationLcias, sanitationPaintCache);
	}

	@Override
	public TextTitle getTitle() {
		return new TextTitle(DecisionUtils.getDecisionTitle(getDescription()), ChartUtils.DEFAULT_CHART_TITLE_FONT);
	}

	private void initializeSanitationLcias() {
		compareSanitationLcias = ImmutableList.copyOf(CompareSanitationLciaUtils.getCompareSanitationLcias(
				BigRealRecipeMethod.RECIPE_END_POINT, sanitations
			) );
	}

	/**
	 * Exposes the paint cache passed to the constructor, the same instance the renderer and the
	 * step 4 back action use.
	 */
	public LoadingCache<Sanitation, Paint> getSanitationPaintCache() {
		return sanitationPaintCache;
	}

}
