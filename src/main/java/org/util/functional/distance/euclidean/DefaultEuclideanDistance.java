/*
 * Stateless Euclidean distance whose name is the localized "Euclidean.text" string.
 */
package org.util.functional.distance.euclidean;

import net.sf.jga.fn.Visitor;

import org.util.functional.distance.DistanceVisitor;
import org.util.i18n.UtilLocale;
import org.util.jgoodies.lang3.JGoodiesEqualsBuilder;

public class DefaultEuclideanDistance implements EuclideanDistance {

    @Override
    public void accept(final Visitor visitor) {
        // A DistanceVisitor gets the typed overload; any other jga Visitor falls back to its
        // generic visit.
        if (visitor instanceof DistanceVisitor) {
            ((DistanceVisitor) visitor).visit(this);
        } else {
            visitor.visit(this);
        }
    }

    @Override
    public boolean equals(final Object obj) {
        return JGoodiesEqualsBuilder.jGoodiesReflectionEquals(this, obj);
    }

    @Override
    public int hashCode() {
        // Every instance hashes to the class hash, which fits reflective equality over a class
        // with no fields.
        return DefaultEuclideanDistance.class.hashCode();
    }

    @Override
    public String getName() {
        return UtilLocale.getUtilString("Euclidean.text");
    }

}
