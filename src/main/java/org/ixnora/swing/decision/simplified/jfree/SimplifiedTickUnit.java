/*
 * Tick unit that labels each tick by its absolute value followed by "fois" and leaves zero blank,
 * so -2 reads "2 fois". Only the size of the wrapped unit is kept.
 */
package org.ixnora.swing.decision.simplified.jfree;

import org.jfree.chart.axis.NumberTickUnit;
import org.jfree.chart.axis.TickUnit;

public class SimplifiedTickUnit extends NumberTickUnit {

	public SimplifiedTickUnit(final TickUnit tickUnit) {
		super(tickUnit.getSize());
	}

	@Override
	public String valueToString(final double value) {
		return value != 0 ? String.format("%s fois", super.valueToString(Math.abs(value))) : "";
	}

}
