/*
 * Chooses the context menu for a visited tree node. Components get the edit, duplicate and remove
 * menu, and list-model categories get the menu with a New item. Plain categories and the five
 * treatment and consumable categories get the category menu. Every visit builds a new menu, binds
 * it to the stored file and data actions, and keeps it in popupMenu for getPopupMenu to return.
 */
package org.ixnora.swing.database;

import javax.swing.JPopupMenu;

import net.sf.jga.fn.Visitable;

import org.pridero.model.Component;
import org.ixnora.model.database.AbstractActivatedSludgeCategory;
import org.ixnora.model.database.AbstractComponentCategoryVisitor;
import org.ixnora.model.database.AbstractConstructedWetlandCategory;
import org.ixnora.model.database.AbstractConsumableCategory;
import org.ixnora.model.database.AbstractOtherTreatmentCategory;
import org.ixnora.model.database.AbstractWasteStabilizationPondCategory;
import org.ixnora.model.database.Category;
import org.ixnora.model.database.MutableListModelCategory;
import org.ixnora.swing.AbstractFileActions;
import org.ixnora.swing.DataActions;

public class PopupMenuVisitor
	extends
	AbstractComponentCategoryVisitor {

	private final AbstractFileActions fileActions;
	/**
	 * Holds the DataActions given as dataActions, which supply the edit, duplicate, remove and new
	 * actions.
	 */
	private final DataActions editActions;

	public PopupMenuVisitor(
		final AbstractFileActions fileActions,
		final DataActions dataActions) {
		this.fileActions = fileActions;
		this.editActions = dataActions;
	}

	/**
	 * Null until the first visit, then replaced by each visit, so menus are never reused between
	 * visits.
	 */
	private JPopupMenu popupMenu;

	/**
	 * The local is typed as JPopupMenu, so bind needs a cast back to the concrete menu class. The
	 * two builders below follow the same pattern.
	 */
	private JPopupMenu getPopupMenuCategory() {
		final JPopupMenu popupMenuCategory = new JPopupMenuCategory();
		((JPopupMenuCategory) popupMenuCategory).bind(fileActions);
		return popupMenuCategory;
	}

	private JPopupMenu getPopupMenuComponent() {
		final JPopupMenu popupMenuComponent = new JPopupMenuComponent();
		((JPopupMenuComponent) popupMenuComponent).bind(fileActions, editActions);
		return popupMenuComponent;
	}

	private JPopupMenu getPopupMenuListModelCategory() {
		final JPopupMenu popupMenuListModelCategory = new JPopupMenuListModelCategory();
		((JPopupMenuListModelCategory) popupMenuListModelCategory).bind(
			fileActions, editActions);
		return popupMenuListModelCategory;
	}

	private void setPopupMenuCategory() {
		popupMenu = getPopupMenuCategory();
	}

	private void setPopupMenuComponent() {
		popupMenu = getPopupMenuComponent();
	}

	private void setPopupMenuListModelCategory() {
		popupMenu = getPopupMenuListModelCategory();
	}

	/**
	 * These five categories get the category menu rather than the list-model menu. This matches
	 * NewableComponentVisitor reporting them as not newable.
	 */
	@Override
	public void visit(
		final AbstractActivatedSludgeCategory abstractActivatedSludgeCategory) {
		setPopupMenuCategory();
	}

	@Override
	public void visit(
		final AbstractConstructedWetlandCategory abstractConstructedWetlandCategory) {
		setPopupMenuCategory();
	}

	@Override
	public void visit(
		final AbstractConsumableCategory abstractConsumableCategory) {
		setPopupMenuCategory();
	}

	@Override
	public void visit(
		final AbstractOtherTreatmentCategory abstractOtherTreatmentCategory) {
		setPopupMenuCategory();
	}

	@Override
	public void visit(
		final AbstractWasteStabilizationPondCategory abstractWasteStabilizationPondCategory) {
		setPopupMenuCategory();
	}

	@Override
	public void visit(final Visitable visitable) {
		// A bare Visitable is rejected; only nodes routed to the typed methods get a menu.
		throw new UnsupportedOperationException();
	}

	@Override
	public void visitCategory(final Category category) {
		setPopupMenuCategory();
	}

	@Override
	public void visitComponent(final Component component) {
		setPopupMenuComponent();
	}

	@Override
	public void visitListModelCategory(
		final MutableListModelCategory<?> mutableListModelCategory) {
		setPopupMenuListModelCategory();
	}

	/**
	 * Call after the node has accepted this visitor. Returns null if no visit has happened yet.
	 */
	public JPopupMenu getPopupMenu() {
		return popupMenu;
	}

}
