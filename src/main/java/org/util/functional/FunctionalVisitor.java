/*
 * Visitor with one visit overload per functional kind, maximum, mean, minimum element and minimum,
 * chosen by overload resolution on the argument type.
 */
package org.util.functional;

import net.sf.jga.fn.Visitor;

import org.util.functional.maximum.Maximum;
import org.util.functional.mean.Mean;
import org.util.functional.minimum.Minimum;

public interface FunctionalVisitor extends Visitor {

    void visit(final Maximum functional);

    void visit(final Mean functional);

    void visit(final MinimumElement functional);

    void visit(final Minimum functional);
}
