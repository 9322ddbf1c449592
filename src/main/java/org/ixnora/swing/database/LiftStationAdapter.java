/*
 * Adapts a T1LiftStation to the generic assembly editor whose elements are T1Material entries,
 * computing with BigReal arithmetic. It validates the buffered lift station against the given lift
 * stations. Raw casts in the constructor and in the validator call fit the concrete types to the
 * superclass's generic parameters. The unchecked and rawtypes warnings they cause are suppressed
 * on the class.
 */
package org.ixnora.swing.database;

import java.awt.image.BufferedImage;

import net.sf.jga.fn.Generator;

import org.pridero.model.Component;
import org.pridero.model.assembly.Assembly;
import org.pridero.swing.model.assembly.AssemblyAdapter;
import org.ixnora.model.component.element.T1MaterialElement;
import org.ixnora.model.component.t1object.LiftStationValidator;
import org.ixnora.model.component.t1object.T1LiftStation;
import org.ixnora.model.component.t1object.T1Material;
import org.apache.commons.math3.util.BigReal;
import org.util.algorithms.GenericArithmetic;
import org.util.math3.algorithms.BigRealArithmetic;
import org.util.swing.action.ActionSupport;
import org.util.swing.jgoodies.validation.DefaultBeanValidationSupport;

@SuppressWarnings({"serial", "unchecked", "rawtypes"})
public class LiftStationAdapter
	extends
	AssemblyAdapter<BigReal, T1Material, T1MaterialElement> {

	public LiftStationAdapter(
		final T1LiftStation lvl1LiftStation,
		final Iterable<? extends Component> liftStations,
		final Generator<T1MaterialElement> elementGenerator,
		final Iterable<T1Material> lvl1Materials,
		final BufferedImage image) {
		super((Assembly) lvl1LiftStation, (Iterable) liftStations, elementGenerator,
			lvl1Materials, image, (GenericArithmetic) new BigRealArithmetic());
	}

	// Wraps the buffered bean and a LiftStationValidator built from the given lift stations and
	// arithmetic, and reports through the supplied action support.
	@Override
	protected ActionSupport createValidationActionSupport(
		final Iterable<? extends Component> liftStations,
		final GenericArithmetic<BigReal> bigRealArithmetic,
		final ActionSupport actionSupport) {
		return new DefaultBeanValidationSupport(
			getBufferedBean(),
			new LiftStationValidator((Iterable) liftStations, bigRealArithmetic),
			actionSupport);
	}

	@Override
	protected T1LiftStation getBufferedBean() {
		return (T1LiftStation) super.getBufferedBean();
	}

}
