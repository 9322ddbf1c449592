/*
 * Distance type for Euclidean distance, dispatched through DistanceVisitor.
 */
package org.util.functional.distance.euclidean;

import org.util.functional.distance.Distance;

public interface EuclideanDistance extends Distance {

}
