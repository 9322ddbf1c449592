/*
 * Combines component and category visiting so that one implementation can handle both kinds of
 * Visitable.
 */
package org.ixnora.model.database;

import org.ixnora.model.component.ComponentVisitor;

public interface ComponentCategoryVisitor extends ComponentVisitor, CategoryVisitor {
}
