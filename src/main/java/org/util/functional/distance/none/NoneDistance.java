/*
 * Distance type standing for no distance, dispatched through DistanceVisitor.
 */
package org.util.functional.distance.none;

import org.util.functional.distance.Distance;

public interface NoneDistance extends Distance {

}
