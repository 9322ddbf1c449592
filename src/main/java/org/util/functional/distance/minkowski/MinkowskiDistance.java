/*
 * Observable distance with a power exponent, published under the "power" property so bound views
 * can track changes.
 */
package org.util.functional.distance.minkowski;

import com.jgoodies.common.bean.ObservableBean2;

import org.util.functional.distance.Distance;

public interface MinkowskiDistance extends ObservableBean2, Distance {

    // Constants
    String PROPERTY_POWER = "power";

    // Accessors
    double getPower();

    void setPower(final double power);
}
