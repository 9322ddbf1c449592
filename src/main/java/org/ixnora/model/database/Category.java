package org.ixnora.model.database;

import net.sf.jga.fn.Visitable;

/**
 * A named category that visitors can traverse. Implementations pick the typed CategoryVisitor
 * overload in accept when they can.
 */
public interface Category extends Visitable {
	/**
	 * Returns the category's name.
	 * @return the category's name
	 */
	String getName();
}
