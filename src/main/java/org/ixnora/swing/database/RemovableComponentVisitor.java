package org.ixnora.swing.database;

import net.sf.jga.fn.Visitable;

import org.pridero.model.Component;
import org.ixnora.model.database.AbstractComponentCategoryVisitor;
import org.ixnora.model.database.Category;
import org.ixnora.model.database.Database;
import org.ixnora.model.database.DatabaseUtils;
import org.ixnora.model.database.MutableListModelCategory;

/** Provides an {@link AbstractComponentCategoryVisitor} that defines if visited objects can be removed.
 *
 * Visitor pattern guideline : true if visited object is a mutable {@link org.pridero.model.Component} not used in database, false otherwise.
 */
public class RemovableComponentVisitor extends AbstractComponentCategoryVisitor {
    private final Database database;
    /**
     * Holds the outcome of the last visit only; false until a component has been visited.
     */
    private boolean removable = false;

    public RemovableComponentVisitor(Database database) {
        this.database = database;
    }

    @Override
    public void visit(Visitable visitable) {
        // Only the typed visit methods are supported; a plain Visitable has no removable outcome.
        throw new UnsupportedOperationException();
    }

    @Override
    public void visitCategory(Category category) {
        removable = false;
    }

    @Override
    public void visitComponent(Component component) {
        // A component qualifies only if it is mutable and DatabaseUtils finds no use of it in the
        // database.
        removable = component.isMutable() && !DatabaseUtils.isComponentUsed(database, component);
    }

    @Override
    public void visitListModelCategory(MutableListModelCategory<?> category) {
        removable = false;
    }

    public boolean isRemovable() {
        return removable;
    }
}
