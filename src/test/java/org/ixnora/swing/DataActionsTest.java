/*
 * Tests that DataActions sets the enabled state of its New and Remove actions from the tree paths
 * held in a selection list, and that Remove really deletes. Each test gets a freshly cloned
 * knowledge base, a DatabaseTreeModel over it, and an observable list of paths handed to the
 * actions. Selecting replaces the list's content with the one path KnowledgeBase.path finds for an
 * object or a class. The remove test then runs the action and checks that the element is gone from
 * both the material list and the tree model.
 */
package org.ixnora.swing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jgoodies.common.collect.ArrayListModel;

import java.util.UUID;

import javax.swing.tree.TreePath;

import org.ixnora.model.component.t1object.T1Material;
import org.ixnora.model.database.*;
import org.ixnora.swing.database.DatabaseTreeModel;
import org.junit.Before;
import org.junit.Test;
import org.util.jgoodies.common.collect.ObservableListHolder;
import org.util.jgoodies.common.collect.ObservableListValueModel;

/**
 * The Données actions as the frame joins them: a selection of tree paths of the data tree drives
 * Nouveau and Supprimer.
 */
public class DataActionsTest {

	private Database database;
	private DatabaseTreeModel treeModel;
	/**
	 * The only input the actions observe; the tests drive them purely by changing this list.
	 */
	private ObservableListHolder<TreePath> selection;
	private DataActions actions;

	@Before
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void before() {
		database = KnowledgeBase.create();
		treeModel = new DatabaseTreeModel(database);
		selection = new ObservableListHolder<TreePath>(new ArrayListModel<TreePath>());
		// The raw cast is needed because the constructor takes an ObservableListValueModel; the
		// holder itself is passed, so later edits to selection reach the actions.
		actions = new DataActions((ObservableListValueModel) selection, database);
	}

	private void select(final Object userObject) {
		// Clearing first keeps exactly one path selected; without it paths would pile up and the
		// actions would see a multiple selection.
		selection.clear();
		selection.add(KnowledgeBase.path(treeModel, userObject));
	}

	@Test
	public void newIsOfferedOnEachListCategoryButTreatmentsAndConsumables() {
		// Each entry is a class, so path matches the first node whose user object is an instance
		// of it, wherever it sits in the tree.
		for (final Class<?> category : new Class<?>[] { AbstractPipeCategory.class, AbstractManholeCategory.class,
				AbstractInletCategory.class, AbstractOutletCategory.class, AbstractReservoirCategory.class,
				AbstractLiftStationCategory.class, AbstractOtherCategory.class, AbstractMaterialCategory.class,
				AbstractMachineCategory.class, AbstractTeamCategory.class, AbstractReagentCategory.class,
				AbstractSubsetNetworkCategory.class, AbstractSubNetworkCategory.class,
				AbstractCompleteNetworkCategory.class }) {
			select(category);
			assertTrue(category.getSimpleName(), actions.getNewAction().isEnabled());
		}
		for (final Class<?> category : new Class<?>[] { AbstractActivatedSludgeCategory.class,
				AbstractConstructedWetlandCategory.class, AbstractWasteStabilizationPondCategory.class,
				AbstractOtherTreatmentCategory.class, AbstractConsumableCategory.class, TreatmentCategory.class,
				SewerDatabase.class }) {
			select(category);
			assertFalse(category.getSimpleName(), actions.getNewAction().isEnabled());
		}
		// An empty selection must also leave New disabled.
		selection.clear();
		assertFalse(actions.getNewAction().isEnabled());
	}

	@Test
	public void removeTakesOutOnlyAMutableComponentThatNothingUses() {
		// Materials 0 and 1 come straight from the knowledge base, and the assertions below expect
		// Remove to stay disabled on both.
		final T1Material used = database.getSewerDatabase().getMaterials().get(0);
		final T1Material shipped = database.getSewerDatabase().getMaterials().get(1);
		// A clone with a fresh UUID and name is a distinct component that nothing refers to;
		// adding it through the category puts it in the list and, through the model, in the tree.
		final T1Material unused = (T1Material) used.clone();
		unused.setUuid(UUID.randomUUID());
		unused.setName("Acier");
		database.getSewerDatabase().getMaterialCategory().addElement(unused);

		select(used);
		assertFalse(actions.getRemoveAction().isEnabled());
		select(shipped);
		assertFalse(actions.getRemoveAction().isEnabled());
		select(unused);
		assertTrue(actions.getRemoveAction().isEnabled());
		// The path is kept before removal so its parent can be asked afterwards whether the node
		// is still a child.
		final TreePath unusedPath = selection.get(0);

		// The event is null, so the action has to work from the selection alone.
		actions.getRemoveAction().actionPerformed(null);

		assertFalse(database.getSewerDatabase().getMaterials().contains(unused));
		// By the TreeModel contract getIndexOfChild returns -1 for a node that is not a child, so
		// any index of 0 or more means the node is still shown.
		assertFalse(treeModel.getIndexOfChild(unusedPath.getParentPath().getLastPathComponent(),
				unusedPath.getLastPathComponent()) >= 0);
	}
}
