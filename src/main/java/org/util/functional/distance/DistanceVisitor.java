/*
 * Visitor for distances, with one visit overload per distance kind: Euclidean, Minkowski and none.
 * Distance classes call the matching overload when handed this visitor type.
 */
package org.util.functional.distance;

import net.sf.jga.fn.Visitor;

import org.util.functional.distance.euclidean.EuclideanDistance;
import org.util.functional.distance.minkowski.MinkowskiDistance;
import org.util.functional.distance.none.NoneDistance;

public interface DistanceVisitor extends Visitor {

    void visit(final EuclideanDistance euclideanDistance);

    void visit(final MinkowskiDistance minkowskiDistance);

    void visit(final NoneDistance noneDistance);
}
