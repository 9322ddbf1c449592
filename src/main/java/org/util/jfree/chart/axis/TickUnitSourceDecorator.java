/*
 * Wraps another TickUnitSource and forwards every interface call to it, so subclasses can override
 * selected tick-unit lookups while keeping the rest.
 */
package org.util.jfree.chart.axis;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.experimental.Delegate;

import org.jfree.chart.axis.TickUnit;
import org.jfree.chart.axis.TickUnitSource;

/**
 * The constructor property name lets bean-based tools such as XML encoders rebuild the decorator
 * from its wrapped source.
 */
@AllArgsConstructor(onConstructor_ = @ConstructorProperties("tickUnitSource"))
public class TickUnitSourceDecorator implements TickUnitSource {
    @Delegate
    private final TickUnitSource tickUnitSource;
}
