/*
 * A stateless Category named "Filières" that dispatches visitors the same way StationDatabase
 * does.
 */
package org.ixnora.model.database;

import net.sf.jga.fn.Visitor;

public class TreatmentCategory implements Category {

    public void accept(Visitor visitor) {
        if (visitor instanceof CategoryVisitor) {
            ((CategoryVisitor) visitor).visit(this);
        } else {
            visitor.visit(this);
        }
    }

    public String getName() {
        return "Filières";
    }
}
