/*
 * Supplies the new, edit, duplicate and remove actions for a data tree, each acting on the first
 * tree path of a shared selection model. The constructor binds each action's enabled property to a
 * converter that reads that selection, so the actions switch on and off as the selection changes.
 * When triggered, an action takes the user object from the selected path with TreeUtils. It then
 * either hands that object a visitor carrying the database and the event source, or removes it
 * from its parent category directly.
 */
package org.ixnora.swing;

import com.jgoodies.binding.value.ValueModel;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.Action;
import javax.swing.tree.TreePath;

import net.sf.jga.fn.Visitable;

import org.pridero.model.Component;
import org.ixnora.model.database.Database;
import org.ixnora.model.database.MutableListModelCategory;
import org.ixnora.swing.database.DuplicateVisitor;
import org.ixnora.swing.database.EditVisitor;
import org.ixnora.swing.database.NewComponentVisitor;
import org.ixnora.swing.database.NewableComponentVisitor;
import org.ixnora.swing.database.RemovableComponentVisitor;
import org.noos.xing.mydoggy.ToolWindow;
import org.util.jgoodies.binding.beans.PropertySender;
import org.util.jgoodies.binding.converter.IsListSizeConverter;
import org.util.jgoodies.common.collect.ObservableListValueModel;
import org.util.mydoggy.HideToolWindowActionDecorator;
import org.util.swing.tree.TreeUtils;

public class DataActions {

	private final ObservableListValueModel<TreePath> selectionHolder;

	private final Database database;

	private final NewAction newAction = new NewAction();

	private final EditAction editAction = new EditAction();

	private final DuplicateAction duplicateAction = new DuplicateAction();

	private final RemoveAction removeAction = new RemoveAction();

	private ToolWindow dataToolWindow;

	/**
	 * Edit and duplicate get separate IsLeafConverter instances over the same selection.
	 * connectAndUpdate also sets each enabled flag from the current selection straight away.
	 */
	public DataActions(
			ObservableListValueModel<TreePath> selectionHolder,
			Database database) {
		super();
		this.selectionHolder = selectionHolder;
		this.database = database;
		PropertySender.connectAndUpdate(new IsNewableConverter(
				this.selectionHolder), getNewAction(), "enabled");
		PropertySender.connectAndUpdate(new IsLeafConverter(
				this.selectionHolder), getEditAction(), "enabled");
		PropertySender.connectAndUpdate(new IsLeafConverter(
				this.selectionHolder), getDuplicateAction(), "enabled");
		PropertySender.connectAndUpdate(new IsRemovableConverter(
				this.selectionHolder), getRemoveAction(), "enabled");
	}

	/**
	 * setDataToolWindow must be called first, because the tool window is dereferenced here. Each
	 * call wraps a new decorator around the hide action of the window's type.
	 */
	public Action getHideAction() {
		return new HideToolWindowActionDecorator(dataToolWindow
				.getTypeDescriptor(dataToolWindow.getType()).getToolWindowAction(
						"HIDE_ACTION_ID"));
	}

	public NewAction getNewAction() {
		return newAction;
	}

	public EditAction getEditAction() {
		return editAction;
	}

	public DuplicateAction getDuplicateAction() {
		return this.duplicateAction;
	}

	public RemoveAction getRemoveAction() {
		return removeAction;
	}

	public void setDataToolWindow(ToolWindow dataToolWindow) {
		this.dataToolWindow = dataToolWindow;
	}

	public class NewAction extends AbstractNewAction {

		@Override
		public void actionPerformed(ActionEvent e) {
			// get(0) returns a TreePath, so this resolves to the TreePath overload. That overload
			// unwraps the node's user object as a category and passes it a NewComponentVisitor.
			actionPerformed(selectionHolder.get(0), e);
		}

		private void actionPerformed(MutableListModelCategory<?> userObject,
				ActionEvent e) {
			userObject.accept(new NewComponentVisitor(database, e.getSource()));
		}

		private void actionPerformed(TreePath treePath, ActionEvent e) {
			actionPerformed(TreeUtils.getUserObject(treePath,
					MutableListModelCategory.class), e);
		}

	}

	public class EditAction extends AbstractEditAction {

		@Override
		public void actionPerformed(ActionEvent e) {
			actionPerformed(
					TreeUtils.getUserObject(selectionHolder.get(0),
							Visitable.class), e);
		}

		private void actionPerformed(Visitable userObject, ActionEvent e) {
			userObject.accept(new EditVisitor(database, e.getSource()));
		}

	}

	public class DuplicateAction extends AbstractDuplicateAction {

		@Override
		public void actionPerformed(ActionEvent e) {
			actionPerformed(selectionHolder.get(0), e);
		}

		/**
		 * The visitor receives the parent category as well as the selected node's own user object.
		 */
		private void actionPerformed(
				MutableListModelCategory<Component> parentObject,
				Visitable userObject, ActionEvent e) {
			userObject.accept(new DuplicateVisitor(database, e.getSource(), parentObject));
		}

		private void actionPerformed(TreePath treePath, ActionEvent e) {
			actionPerformed(TreeUtils.getParentObject(treePath,
					MutableListModelCategory.class), TreeUtils.getUserObject(
					treePath, Visitable.class), e);
		}

	}

	public class RemoveAction extends AbstractRemoveAction {

		@Override
		public void actionPerformed(ActionEvent e) {
			actionPerformed(selectionHolder.get(0));
		}

		/**
		 * Removal works on the parent path's category list rather than through a visitor; the
		 * selected node's user object must be a Component.
		 */
		private void actionPerformed(Component component,
				MutableListModelCategory<Component> mutableListModelCategory) {
			mutableListModelCategory.removeElement(component);
		}

		private void actionPerformed(TreePath treePath) {
			actionPerformed(TreeUtils.getUserObject(treePath, Component.class),
					TreeUtils.getUserObject(treePath.getParentPath(),
							MutableListModelCategory.class));
		}

	}

	/**
	 * Returns true only when the superclass size check, built with 1, passes and the first path's
	 * user object is a MutableListModelCategory. Otherwise it returns false without reading the
	 * list.
	 */
	public static class IsListModelCategoryConverter extends
			IsListSizeConverter<TreePath> {

		public IsListModelCategoryConverter(ValueModel subject) {
			super(subject, 1);
		}

		@Override
		protected boolean convertFromSubject(List<TreePath> subjectValue) {
			return super.convertFromSubject(subjectValue) ? isListModelCategory(subjectValue.get(0))
					: false;
		}

		private boolean isListModelCategory(TreePath treePath) {
			return TreeUtils.getUserObject(treePath) instanceof MutableListModelCategory;
		}

	}

	/**
	 * Runs the same size check, then asks TreeUtils whether the first path is a leaf.
	 */
	public static class IsLeafConverter extends IsListSizeConverter<TreePath> {

		public IsLeafConverter(ValueModel subject) {
			super(subject, 1);
		}

		@Override
		protected boolean convertFromSubject(List<TreePath> subjectValue) {
			return super.convertFromSubject(subjectValue) ? TreeUtils
					.isLeaf(subjectValue.get(0))
					: false;
		}

	}

	/**
	 * Adds a NewableComponentVisitor pass to the category check, so New needs a category that the
	 * visitor reports as newable. The && skips the visitor when the category check fails.
	 */
	public static class IsNewableConverter extends
			IsListModelCategoryConverter {

		public IsNewableConverter(ValueModel subject) {
			super(subject);
		}

		@Override
		protected boolean convertFromSubject(List<TreePath> subjectValue) {
			return super.convertFromSubject(subjectValue)
					&& isNewable(subjectValue.get(0));
		}

		private boolean isNewable(TreePath treePath) {
			NewableComponentVisitor newableComponentVisitor = new NewableComponentVisitor();
			TreeUtils.getUserObject(treePath, Visitable.class).accept(
					newableComponentVisitor);
			return newableComponentVisitor.isNewable();
		}

	}

	/**
	 * Unlike the other converters, this one is non-static, because its visitor needs the enclosing
	 * database to decide whether the selected node can be removed.
	 */
	public class IsRemovableConverter extends IsListSizeConverter<TreePath> {

		public IsRemovableConverter(ValueModel selectionModel) {
			super(selectionModel, 1);
		}

		@Override
		protected boolean convertFromSubject(List<TreePath> subjectValue) {
			return super.convertFromSubject(subjectValue) ? isRemovable(subjectValue.get(0)) : false;
		}

		private boolean isRemovable(TreePath treePath) {
			RemovableComponentVisitor removableComponentVisitor = new RemovableComponentVisitor(
					database);
			TreeUtils.getUserObject(treePath, Visitable.class).accept(
					removableComponentVisitor);
			return removableComponentVisitor.isRemovable();
		}

	}

}
