/*
 * Renders the reagent category node and its first child through a DatabaseRenderer wrapping a
 * DefaultTreeCellRenderer, and checks each label's text and the child's tooltip. It then adds a
 * reagent to the category's list and checks that the tree model's child count and last child
 * follow at once, with no refresh call.
 */
package org.ixnora.swing.database;

import static org.junit.Assert.assertEquals;

import java.util.UUID;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

import org.ixnora.model.component.t1object.T1Reagent;
import org.ixnora.model.database.AbstractReagentCategory;
import org.ixnora.model.database.Database;
import org.ixnora.swing.KnowledgeBase;
import org.junit.Test;

/** Browsing the Données tree: names, a component's description as tooltip, and the tree following its list. */
public class DatabaseRendererTest {

	@Test
	public void aCategoryShowsItsComponentsWithTheirDescriptionAndFollowsItsList() {
		final Database database = KnowledgeBase.create();
		final DatabaseTreeModel treeModel = new DatabaseTreeModel(database);
		final JTree tree = new JTree(treeModel);
		final DatabaseRenderer renderer = new DatabaseRenderer(new DefaultTreeCellRenderer());
		// The category is looked up by class; the last path component is the node that both the
		// model and the renderer take.
		final Object reagents = KnowledgeBase.path(treeModel, AbstractReagentCategory.class).getLastPathComponent();

		// Arguments after the node: not selected, expanded, not a leaf, row 0, no focus.
		JLabel cell = (JLabel) renderer.getTreeCellRendererComponent(tree, reagents, false, true, false, 0, false);
		assertEquals("Réactifs", cell.getText());
		assertEquals(database.getStationDatabase().getReagents().size(), treeModel.getChildCount(reagents));

		final T1Reagent reagent = database.getStationDatabase().getReagents().get(0);
		cell = (JLabel) renderer.getTreeCellRendererComponent(tree, treeModel.getChild(reagents, 0), false, false,
				true, 1, false);
		assertEquals(reagent.getName(), cell.getText());
		assertEquals(reagent.getMetadata().getDescription(), cell.getToolTipText());

		// The clone gets its own UUID and name so it is a distinct reagent; adding it through the
		// category's addElement is what the tree model hears.
		final T1Reagent copy = (T1Reagent) reagent.clone();
		copy.setUuid(UUID.randomUUID());
		copy.setName("Chaux");
		database.getStationDatabase().getReagentCategory().addElement(copy);
		assertEquals(database.getStationDatabase().getReagents().size(), treeModel.getChildCount(reagents));
		// The new reagent is expected last, at index childCount - 1.
		cell = (JLabel) renderer.getTreeCellRendererComponent(tree,
				treeModel.getChild(reagents, treeModel.getChildCount(reagents) - 1), false, false, true, 2, false);
		assertEquals("Chaux", cell.getText());
	}
}
