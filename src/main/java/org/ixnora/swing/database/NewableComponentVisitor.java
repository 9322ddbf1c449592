/*
 * Reports whether a visited category lets the user create new entries. Each supported visit
 * overwrites one flag. List-model categories set it to true. Plain categories and the activated
 * sludge, constructed wetland, consumable, other treatment and waste stabilization pond categories
 * set it to false. Read isNewable right after the accept call, since the flag holds only the
 * latest visit's result.
 */
package org.ixnora.swing.database;

import net.sf.jga.fn.Visitable;

import org.ixnora.model.database.AbstractActivatedSludgeCategory;
import org.ixnora.model.database.AbstractCategoryVisitor;
import org.ixnora.model.database.AbstractConstructedWetlandCategory;
import org.ixnora.model.database.AbstractConsumableCategory;
import org.ixnora.model.database.AbstractOtherTreatmentCategory;
import org.ixnora.model.database.AbstractWasteStabilizationPondCategory;
import org.ixnora.model.database.Category;
import org.ixnora.model.database.MutableListModelCategory;

public class NewableComponentVisitor
	extends
	AbstractCategoryVisitor {

	/**
	 * False until a visit happens, so an unvisited instance reports not newable.
	 */
	private boolean newable = false;

	@Override
	public void visit(
		final AbstractActivatedSludgeCategory abstractActivatedSludgeCategory) {
		newable = false;
	}

	@Override
	public void visit(
		final AbstractConstructedWetlandCategory abstractConstructedWetlandCategory) {
		newable = false;
	}

	@Override
	public void visit(
		final AbstractConsumableCategory abstractConsumableCategory) {
		newable = false;
	}

	@Override
	public void visit(
		final AbstractOtherTreatmentCategory abstractOtherTreatmentCategory) {
		newable = false;
	}

	@Override
	public void visit(
		final AbstractWasteStabilizationPondCategory abstractWasteStabilizationPondCategory) {
		newable = false;
	}

	@Override
	public void visit(final Visitable visitable) {
		// A bare Visitable has no answer here and is rejected.
		throw new UnsupportedOperationException();
	}

	@Override
	public void visitCategory(final Category category) {
		newable = false;
	}

	@Override
	public void visitListModelCategory(
		final MutableListModelCategory<?> mutableListModelCategory) {
		newable = true;
	}

	public boolean isNewable() {
		return newable;
	}

}
