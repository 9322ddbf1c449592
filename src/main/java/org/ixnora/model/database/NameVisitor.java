/*
 * Visitor that records the name of the last category or component it visits, to be read with
 * getName after accept. It starts as an empty string, and other visitables leave it unchanged.
 */
package org.ixnora.model.database;

import net.sf.jga.fn.Visitable;

import org.pridero.model.Component;

public class NameVisitor extends AbstractComponentCategoryVisitor {
	private String name = "";

	/*
	 * (non-Javadoc)
	 * 
	 * @see net.sf.jga.fn.Visitor#visit(net.sf.jga.fn.Visitable)
	 */
	@Override
	public void visit(Visitable visitable) {
		// NOP
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.ixnora.model.database.CategoryVisitor#visitCategory(org.ixnora.model.
	 * database.Category)
	 */
	@Override
	public void visitCategory(Category category) {
		// Overwrites any earlier name, so an instance reused across several visits reports only
		// the latest one.
		name = category.getName();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.pridero.model.ComponentVisitor#visitComponent(org.pridero.model.Component
	 * )
	 */
	@Override
	public void visitComponent(Component component) {
		this.name = component.getName();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.ixnora.model.database.CategoryVisitor#visitListModelCategory(org.ixnora
	 * .model.database.MutableListModelCategory)
	 */
	@Override
	public void visitListModelCategory(MutableListModelCategory<?> listModelCategory) {
		// List-model categories report their plain Category name.
		visitCategory(listModelCategory);
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return this.name;
	}
}
