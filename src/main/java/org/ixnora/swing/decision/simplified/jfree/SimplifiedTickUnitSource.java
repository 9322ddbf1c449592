/*
 * Decorates a tick unit source so that every unit it hands to the axis is rewrapped as a
 * SimplifiedTickUnit. This covers the ceiling for a size, the ceiling for a unit and the next
 * larger unit, so all of them keep absolute-value labels.
 */
package org.ixnora.swing.decision.simplified.jfree;

import org.jfree.chart.axis.TickUnit;
import org.jfree.chart.axis.TickUnitSource;
import org.util.jfree.chart.axis.TickUnitSourceDecorator;

public class SimplifiedTickUnitSource extends TickUnitSourceDecorator {

    public SimplifiedTickUnitSource(final TickUnitSource tickUnitSource) {
        super(tickUnitSource);
    }

    @Override
    public TickUnit getCeilingTickUnit(final double size) {
        return new SimplifiedTickUnit(super.getCeilingTickUnit(size));
    }

    @Override
    public TickUnit getCeilingTickUnit(final TickUnit unit) {
        return new SimplifiedTickUnit(super.getCeilingTickUnit(unit));
    }

    @Override
    public TickUnit getLargerTickUnit(final TickUnit unit) {
        return new SimplifiedTickUnit(super.getLargerTickUnit(unit));
    }

}
