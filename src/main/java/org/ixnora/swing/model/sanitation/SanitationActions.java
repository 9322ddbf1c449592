/*
 * Holds the Swing actions of the scenario tool: creating, editing, duplicating and removing
 * scenarios in a SanitationListModel, and opening impact and comparison views as contents of a
 * ContentManager. The shared selection list drives every action: the constructor binds each
 * action's enabled flag to the selection's size, and the actions read or iterate the selection
 * when fired. New, edit and duplicate all open the same modal dialog through editSanitation, and
 * only new and duplicate add to the list, and only on OK. Impact and compare views are built once
 * per content id, and their ProcessingAdapter is recorded in ContentManagerChangeHandler, which
 * releases it when the content is removed. setSanitationToolWindow must be called before
 * getHideAction.
 */
package org.ixnora.swing.model.sanitation;

import static com.jgoodies.binding.beans.PropertyConnector.connectAndUpdate;
import static com.jgoodies.binding.value.ConverterFactory.createBooleanNegator;
import static org.util.jgoodies.binding.converter.IsListSizeHigherConverter.isListSizeHigher;

import com.google.common.base.Joiner;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;
import com.google.common.io.Resources;
import com.jgoodies.common.collect.ArrayListModel;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Map;
import java.util.UUID;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

import org.pridero.model.math3.bigreal.BigRealDoubleConverter;
import org.pridero.model.math3.bigreal.BigRealRecipeMethod;
import org.pridero.processing.export.compare.excel.ExcelCompareFileExporter;
import org.pridero.processing.export.excel.ExcelFileExporter;
import org.pridero.swing.processing.JPanelProcessing;
import org.pridero.swing.processing.ProcessingAdapter;
import org.ixnora.application.IxnoraApplication;
import org.ixnora.model.database.Database;
import org.ixnora.model.database.DatabaseUtils;
import org.ixnora.model.database.SanitationListModel;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.model.sanitation.SanitationComparisonUtils;
import org.ixnora.processing.contribution.IxnoraContribution;
import org.ixnora.processing.model.sanitation.SanitationProcessing;
import org.ixnora.processing.model.sanitation.compare.contribution.SanitationCompareProcessing;
import org.ixnora.swing.AbstractDuplicateAction;
import org.ixnora.swing.AbstractEditAction;
import org.ixnora.swing.AbstractNewAction;
import org.ixnora.swing.AbstractRemoveAction;
import org.ixnora.swing.decision.action.DecisionAction;
import org.ixnora.swing.decision.simplified.action.SimplifiedDecisionAction;
import org.ixnora.swing.processing.detail.DefaultDetailAdapter;
import org.ixnora.swing.processing.detail.DetailAdapter;
import org.ixnora.swing.processing.detail.JPanelDetail;
import org.bitbucket.dollar.Dollar;
import org.noos.xing.mydoggy.Content;
import org.noos.xing.mydoggy.ContentManager;
import org.noos.xing.mydoggy.ContentManagerListener;
import org.noos.xing.mydoggy.ToolWindow;
import org.noos.xing.mydoggy.event.ContentManagerEvent;
import org.util.awt.ComponentUtils;
import org.util.awt.ContainerUtils;
import org.util.io.FileExporter;
import org.util.jgoodies.binding.converter.IsListEmptyConverter;
import org.util.jgoodies.binding.converter.IsListSizeConverter;
import org.util.jgoodies.binding.converter.IsListSizeHigherConverter;
import org.util.jgoodies.common.collect.ObservableListHolder;
import org.util.jgoodies.common.collect.ObservableListValueModel;
import org.util.mydoggy.HideToolWindowActionDecorator;
import org.util.object.CopyNameGenerator;
import org.util.object.DuplicateNameGenerator;
import org.util.object.NameUtils;
import org.util.swing.SwingUtilities;
import org.util.swing.WindowUtilities;

public class SanitationActions {

	/**
	 * The list that new and duplicate add to and that remove deletes from; it also serves as the
	 * pool of existing names when generating a fresh name.
	 */
	private final SanitationListModel sanitations;

	private final Database database;
	private final ContentManager contentManager;

	/**
	 * All actions are built as field initialisers, so they already exist when the constructor
	 * binds their enabled properties.
	 */
	private final NewAction newAction = new NewAction();
	private final EditAction editAction = new EditAction();
	private final DuplicateAction duplicateAction = new DuplicateAction();
	private final RemoveAction removeAction = new RemoveAction();
	private final ImpactAction impactAction = new ImpactAction();
	private final CompareAction compareAction = new CompareAction();
	/**
	 * Stays null until setSanitationToolWindow is called.
	 */
	private ToolWindow sanitationToolWindow;
	/**
	 * Observable selection that the view fills; its size is the only input to the enablement
	 * bindings below.
	 */
	private final ObservableListValueModel<Sanitation> selection = new ObservableListHolder<Sanitation>(new ArrayListModel<Sanitation>());

	/**
	 * Initialised with the fields, so it already exists when the constructor registers it as a
	 * listener.
	 */
	private final ContentManagerChangeHandler contentManagerChangeHandler = new ContentManagerChangeHandler();

	/**
	 * Both decision actions receive this same selection instance, so they see the same scenarios
	 * as the other actions.
	 */
	private final DecisionAction decisionAction = new DecisionAction(selection);
	private final SimplifiedDecisionAction simplifiedDecisionAction = new SimplifiedDecisionAction(selection);

	public SanitationActions(final SanitationListModel sanitationListModel, final Database database, final ContentManager contentManager) {
		sanitations = sanitationListModel;

		this.database = database;
		this.contentManager = contentManager;
		// Registering here lets contentRemoved release the processing adapter of any view closed
		// later.
		this.contentManager.addContentManagerListener(contentManagerChangeHandler);

		// connectAndUpdate copies the converter's current value at once and then follows changes.
		// Edit and duplicate read selection.get(0), so they are enabled only when exactly one
		// scenario is selected.
		connectAndUpdate(IsListSizeConverter.isListSize(selection, 1), editAction, "enabled");
		connectAndUpdate(IsListSizeConverter.isListSize(selection, 1), duplicateAction, "enabled");

		// Remove and impact work on any non-empty selection; impact additionally learns whether
		// exactly one is selected. With two selected: edit and duplicate off, remove and impact
		// on, singleSelection false, simplified decision on. With one selected: edit, duplicate,
		// remove and impact on, singleSelection true, simplified decision off.
		connectAndUpdate(createBooleanNegator(IsListEmptyConverter.isListEmpty(selection)), removeAction, "enabled");
		connectAndUpdate(createBooleanNegator(IsListEmptyConverter.isListEmpty(selection)), impactAction, "enabled");
		connectAndUpdate(IsListSizeConverter.isListSize(selection, 1), impactAction, "singleSelection");

		// Compare and the decision action share the same isListSizeHigher converter with threshold
		// 1; the simplified decision needs exactly two scenarios.
		connectAndUpdate(isListSizeHigher(selection, 1), compareAction, "enabled");

		connectAndUpdate(IsListSizeHigherConverter.isListSizeHigher(selection, 1), decisionAction, "enabled");
		connectAndUpdate(IsListSizeConverter.isListSize(selection, 2), simplifiedDecisionAction, "enabled");
	}

	/**
	 * The clone gets a fresh random UUID, so the view ids built from it do not collide with the
	 * original's. Its name is generated from the original against the current list. If the dialog
	 * is cancelled, the clone is dropped and the list is unchanged.
	 */
	private void duplicateSanitation(final ActionEvent e, final Sanitation sanitation) {
		final Sanitation duplicateSanitation = sanitation.clone();
		duplicateSanitation.setUuid(UUID.randomUUID());
		duplicateSanitation.setName(CopyNameGenerator.generateCopyName(sanitation, sanitations));
		if (editSanitation(e, duplicateSanitation) == JOptionPane.OK_OPTION) {
			sanitations.addSanitation(duplicateSanitation);
		}
	}

	/**
	 * Shows the modal edit dialog for one scenario and returns the JOptionPane option that closed
	 * it. The wait cursor is set both on the window and on the enclosing JPanelToolSanitation
	 * while the panel and adapter are built, and both are reset to the default once the dialog
	 * returns.
	 */
	private int editSanitation(final ActionEvent e, final Sanitation sanitation) {
		WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(e.getSource()), Cursor.WAIT_CURSOR);
		ComponentUtils.setComponentCursor(ContainerUtils.getAncestorOfClass(e.getSource(), JPanelToolSanitation.class), Cursor.WAIT_CURSOR);

		final JPanelSanitation panelSanitation = new JPanelSanitation();
		final SanitationAdapter sanitationAdapter = new SanitationAdapter(sanitation, database);
		panelSanitation.bind(sanitationAdapter);

		// The dialog's buttons and default button come from the adapter's option support, and its
		// title is the scenario name.
		final int option = JOptionPane.showOptionDialog(SwingUtilities.getWindowAncestor(e.getSource()), panelSanitation,
				sanitation.getName(), JOptionPane.OK_CANCEL_OPTION,
				JOptionPane.PLAIN_MESSAGE, null, sanitationAdapter.getOptions(), sanitationAdapter.getInitialOption());

		// The adapter is released as soon as the dialog has closed and before the cursors are
		// reset; it is not used after this point.
		sanitationAdapter.release();

		WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(e.getSource()), Cursor.DEFAULT_CURSOR);
		ComponentUtils.setComponentCursor(ContainerUtils.getAncestorOfClass(e.getSource(), JPanelToolSanitation.class), Cursor.DEFAULT_CURSOR);

		return option;
	}

	/**
	 * Wraps the tool window's own hide action, returning a new decorator on each call; it
	 * dereferences sanitationToolWindow, so setSanitationToolWindow must come first.
	 */
	public Action getHideAction() {
		return new HideToolWindowActionDecorator(sanitationToolWindow.getTypeDescriptor(sanitationToolWindow.getType()).getToolWindowAction("HIDE_ACTION_ID"));
	}

	public NewAction getNewAction() {
		return newAction;
	}

	public EditAction getEditAction() {
		return editAction;
	}

	public DuplicateAction getDuplicateAction() {
		return duplicateAction;
	}

	public RemoveAction getRemoveAction() {
		return removeAction;
	}

	public ImpactAction getImpactAction() {
		return impactAction;
	}

	public CompareAction getCompareAction() {
		return compareAction;
	}

	public void setSanitationToolWindow(final ToolWindow sanitationToolWindow) {
		this.sanitationToolWindow = sanitationToolWindow;
	}

	public ObservableListValueModel<Sanitation> getSelection() {
		return selection;
	}

	public DecisionAction getDecisionAction() {
		return decisionAction;
	}

	public SimplifiedDecisionAction getSimplifiedDecisionAction() {
		return simplifiedDecisionAction;
	}

	public class RemoveAction extends AbstractRemoveAction {

		@Override
		public void actionPerformed(final ActionEvent e) {
			// Iterates a snapshot, so the loop does not depend on the selection staying unchanged
			// while scenarios are removed.
			removeSanitations(ImmutableList.copyOf(selection));
		}

		/**
		 * Matches every content whose id contains the scenario's uuid string. This covers
		 * comparison views whose id includes that uuid, as well as the impact view whose id is
		 * exactly that string.
		 */
		private Predicate<Content> isSanitationContent(final Sanitation sanitation) {
			return new Predicate<Content>() {

				@Override
				public boolean apply(final Content content) {
					return content.getId().contains(sanitation.getStringUuid());
				}
			};
		}

		private void removeCompareSanitationFromContentManager(final Sanitation sanitation) {
			// Dollar.$ turns the content array into an Iterable so that Guava can filter it.
			removeSanitationsFromContentManager(Iterables.filter(Dollar.$(contentManager.getContents()), isSanitationContent(sanitation)));
		}

		/**
		 * Takes the scenario out of the list first, then closes its impact view by exact id, then
		 * closes any remaining content whose id contains the uuid.
		 */
		private void removeSanitation(final Sanitation sanitation) {
			sanitations.removeSanitation(sanitation);

			removeSanitationFromContentManager(sanitation);
			removeCompareSanitationFromContentManager(sanitation);
		}

		/**
		 * getContent yields null when no view with that id is open, for example when the
		 * scenario's impact view was never opened.
		 */
		private void removeSanitationFromContentManager(final Content sanitationContent) {
			if (sanitationContent != null) {
				contentManager.removeContent(sanitationContent);
			}
		}

		private void removeSanitationFromContentManager(final Sanitation sanitation) {
			removeSanitationFromContentManager(contentManager.getContent(sanitation.getStringUuid()));
		}

		/**
		 * The parameter shadows the sanitations field; here it is the snapshot of the selection.
		 */
		private void removeSanitations(final Iterable<Sanitation> sanitations) {
			for (final Sanitation sanitation : sanitations) {
				removeSanitation(sanitation);
			}
		}

		private void removeSanitationsFromContentManager(final Iterable<Content> sanitationContents) {
			for (final Content sanitationContent : sanitationContents) {
				removeSanitationFromContentManager(sanitationContent);
			}
		}
	}

	public class NewAction extends AbstractNewAction {

		@Override
		public void actionPerformed(final ActionEvent e) {
			final Sanitation sanitation = new Sanitation();
			// The name is generated against the existing list, and the electricity defaults to the
			// first one in the database; the scenario joins the list only if the dialog closes
			// with OK.
			sanitation.setName(DuplicateNameGenerator.generateDuplicateName("Scénario", sanitations));
			sanitation.setElectricity(DatabaseUtils.getFirstElectricity(database));
			if (editSanitation(e, sanitation) == JOptionPane.OK_OPTION) {
				sanitations.addSanitation(sanitation);
			}
		}
	}

	public class ImpactAction extends AbstractAction {

		/**
		 * Pushed by the constructor's binding through setSingleSelection: true only when exactly
		 * one scenario is selected.
		 */
		private boolean singleSelection;

		public ImpactAction() {
			super("Visualiser l’origine des impacts/dommages pour un seul scénario", IMPACT_ICON);
			putValue(SHORT_DESCRIPTION, "Exemple d’objectif : améliorer l’exploitation d’un système d’assainissement en analysant quels éléments contribuent le plus aux impacts/dommages");
		}

		@Override
		public void actionPerformed(final ActionEvent e) {
			// Opens or focuses one impact view per selected scenario, keyed by the scenario's uuid
			// string, while the wait cursor is shown.
			WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(e.getSource()), Cursor.WAIT_CURSOR);
			ComponentUtils.setComponentCursor(ContainerUtils.getAncestorOfClass(e.getSource(), JPanelToolSanitation.class), Cursor.WAIT_CURSOR);
			for (final Sanitation sanitation : selection) {
				processingSanitation(sanitation, sanitation.getStringUuid());
			}
			WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(e.getSource()), Cursor.DEFAULT_CURSOR);
			ComponentUtils.setComponentCursor(ContainerUtils.getAncestorOfClass(e.getSource(), JPanelToolSanitation.class), Cursor.DEFAULT_CURSOR);
		}

		/**
		 * Builds the view only if no content with this id exists yet: a mid-point processing
		 * restricted to the SANITATION contribution, an Excel exporter, an adapter and a panel
		 * with a detail section. In every case the content is then selected, so firing the action
		 * again just brings the existing tab to the front.
		 */
		private void processingSanitation(final Sanitation sanitation, final String id) {

			if (contentManager.getContent(id) == null) {
				final SanitationProcessing processing = new SanitationProcessing(sanitation);
				processing.getControl().setMethod(BigRealRecipeMethod.RECIPE_MID_POINT);
				processing.getControl().setContributions(ImmutableList.of(IxnoraContribution.SANITATION));

				final FileExporter fileExporter = new ExcelFileExporter(sanitation.getName(), processing.getLciaContributions(), new BigRealDoubleConverter());

				final ProcessingAdapter processingAdapter = new ProcessingAdapter(sanitation.getName(), processing, BigRealRecipeMethod.values(),
						IxnoraContribution.SANITATION, fileExporter);

				final JPanelProcessing panelProcessing = new JPanelProcessing();
				panelProcessing.setNormalizationVisible(false);
				panelProcessing.bindProcessingAdapter(processingAdapter);

				final DetailAdapter detailAdapter = new DefaultDetailAdapter(sanitation, processingAdapter.getControlAdapter().getModel("method"));
				final JPanelDetail panelDetail = new JPanelDetail();
				panelDetail.bindDetailAdapter(detailAdapter);
				// The detail panel is placed at grid row 6, filling the width, with a 5-pixel top
				// inset.
				panelProcessing.add(panelDetail, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));

				contentManager.addContent(id, sanitation.getName(), new ImageIcon(Resources.getResource(IxnoraApplication.class, "/org/ixnora/icons/sanitation/sanitation-17x17.png")),
						panelProcessing, null);

				// Recorded under the same id as the content, so contentRemoved can find and
				// release this adapter.
				contentManagerChangeHandler.addContent(id, processingAdapter);
			}
			contentManager.getContent(id).setSelected(true);
		}

		public void setSingleSelection(final boolean singleSelection) {
			this.singleSelection = singleSelection;
		}

		public boolean isSingleSelection() {
			return singleSelection;
		}
	}

	public class EditAction extends AbstractEditAction {

		@Override
		public void actionPerformed(final ActionEvent e) {
			// Enabled only for a single selection, so index 0 is the scenario to edit; the
			// dialog's return value is not used here.
			editSanitation(e, selection.get(0));
		}
	}

	public class DuplicateAction extends AbstractDuplicateAction {

		@Override
		public void actionPerformed(final ActionEvent e) {
			// Enabled only for a single selection; duplicateSanitation adds the copy only if its
			// dialog closes with OK.
			duplicateSanitation(e, selection.get(0));
		}

	}

	public class ContentManagerChangeHandler implements ContentManagerListener {

		/**
		 * Maps a content id to the ProcessingAdapter of the view shown in that content.
		 */
		private final Map<String, ProcessingAdapter> contents = Maps.newHashMap();

		@Override
		public void contentAdded(final ContentManagerEvent event) {
		}

		public void addContent(final String id, final ProcessingAdapter processingAdapter) {
			contents.put(id, processingAdapter);
		}

		@Override
		public void contentRemoved(final ContentManagerEvent event) {
			// Runs for every removed content, whether the user closed it or RemoveAction removed
			// it, and releases the adapter recorded under that content's id.
			contents.get(event.getContent().getId()).release();
		}

		@Override
		public void contentSelected(final ContentManagerEvent event) {
		}

	}

	public class CompareAction extends AbstractAction {

		public CompareAction() {
			super("Comparer plusieurs scénarios (avec visualisation de l’origine des impacts/dommages)", IMPACT_ICON);
			putValue(SHORT_DESCRIPTION,
					"Exemple d’objectif : améliorer l’exploitation d’un parc de systèmes d’assainissement en analysant et en comparant les contributions aux impacts/dommages");
		}

		@Override
		public void actionPerformed(final ActionEvent e) {
			// Only the window cursor changes here; the comparison id is derived from the whole
			// selection.
			WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(e.getSource()), Cursor.WAIT_CURSOR);
			processingCompare(selection, SanitationComparisonUtils.getSanitationCompareId(selection));
			WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(e.getSource()), Cursor.DEFAULT_CURSOR);
		}

		/**
		 * Joins the selected names in iteration order, for example scenarios named A, B and C give
		 * "A vs B vs C".
		 */
		private String getCompareFileName() {
			return Joiner.on(" vs ").join(Iterables.transform(selection, NameUtils.toName()));
		}

		/**
		 * Same create-once-then-select scheme as the impact view, keyed by compareId, but with a
		 * comparison exporter, no detail panel and no tab icon.
		 */
		private void processingCompare(final Iterable<Sanitation> sanitations, final String compareId) {

			if (contentManager.getContent(compareId) == null) {
				final SanitationCompareProcessing processing = new SanitationCompareProcessing(sanitations);
				processing.getControl().setMethod(BigRealRecipeMethod.RECIPE_MID_POINT);
				processing.getControl().setContributions(ImmutableList.of(IxnoraContribution.SANITATION));

				final FileExporter fileExporter = new ExcelCompareFileExporter(processing.getLciaCompareContributions(), new BigRealDoubleConverter());

				final ProcessingAdapter processingAdapter = new ProcessingAdapter(getCompareFileName(), processing, BigRealRecipeMethod.values(),
						IxnoraContribution.SANITATION, fileExporter);

				final JPanelProcessing panelProcessing = new JPanelProcessing();
				panelProcessing.setNormalizationVisible(false);
				panelProcessing.bindProcessingAdapter(processingAdapter);

				// The tab title comes from the selection itself, which is the same object passed
				// in as sanitations.
				contentManager.addContent(compareId, SanitationComparisonUtils.getSanitationCompareName(selection), null, panelProcessing, null);

				contentManagerChangeHandler.addContent(compareId, processingAdapter);
			}
			contentManager.getContent(compareId).setSelected(true);

		}
	}

	/**
	 * Shared by the impact and compare actions and loaded once when the class is initialised;
	 * Guava's Resources.getResource throws IllegalArgumentException if the image is missing.
	 */
	public static final Icon IMPACT_ICON = new ImageIcon(Resources.getResource(ImpactAction.class, "/org/ixnora/icons/sanitation/impacts-16x16.png"));
}
