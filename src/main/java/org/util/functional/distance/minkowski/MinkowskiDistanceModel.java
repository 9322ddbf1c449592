/*
 * Bean implementation of a Minkowski distance whose power starts at 2.0 and fires a property
 * change each time it is set. Like the other distances, it dispatches to a DistanceVisitor when
 * given one and to the generic visit otherwise.
 */
package org.util.functional.distance.minkowski;

import com.jgoodies.binding.beans.Model;

import net.sf.jga.fn.Visitor;

import org.util.functional.distance.DistanceVisitor;
import org.util.jgoodies.lang3.JGoodiesEqualsBuilder;

public class MinkowskiDistanceModel extends Model implements MinkowskiDistance {

    /**
     * Reads the static DEFAULT_POWER, so its later declaration below does not matter for instance
     * initialization.
     */
    private double power = DEFAULT_POWER;

    // Constants
    public static final double DEFAULT_POWER = 2.0;

    @Override
    public void accept(final Visitor visitor) {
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
    public String getName() {
        // The name is a fixed literal, unlike the localized Euclidean name.
        return "Minkowski";
    }

    @Override
    public void setPower(final double power) {
        final double oldPower = this.power;
        this.power = power;
        // Old and new values are passed boxed as Double.
        firePropertyChange(PROPERTY_POWER, oldPower, power);
    }

    @Override
    public double getPower() {
        return power;
    }
}
