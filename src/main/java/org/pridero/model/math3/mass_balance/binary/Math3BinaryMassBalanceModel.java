package org.pridero.model.math3.mass_balance.binary;

import javax.measure.unit.Unit;

import org.apache.commons.math3.FieldElement;
import org.pridero.model.mass_balance.Rejection;
import org.pridero.model.mass_balance.binary.BinaryMassBalance;
import org.pridero.model.math3.mass_balance.Math3InputMass;
import org.pridero.model.math3.mass_balance.Math3MassBalanceModel;
import org.pridero.model.math3.mass_balance.Math3RejectionMass;

/**
 * Mass-balance model of a process with one input mass and rejections of two types, using the
 * Apache.Math3 library. All rejections share the one map of Math3MassBalanceModel, typed R1; the
 * class tokens check the type on reading.
 * 
 * @param <T>
 *            type of weights for this class
 */
@SuppressWarnings("serial")
public class Math3BinaryMassBalanceModel<T extends FieldElement<T>, I extends Math3InputMass<T>, R1 extends Math3RejectionMass<T>, R2 extends Math3RejectionMass<T>>
		extends Math3MassBalanceModel<T, I, R1> implements BinaryMassBalance<T, I, R1, R2> {

	private final Class<R1> rejection1Class;
	private final Class<R2> rejection2Class;

	public Math3BinaryMassBalanceModel(final String name, final Unit<?> rejectionUnit, final Class<R1> rejection1Class,
			final Class<R2> rejection2Class) {
		super(name, rejectionUnit);
		this.rejection1Class = rejection1Class;
		this.rejection2Class = rejection2Class;
	}

	/**
	 * A rejection stored as R2 fails the cast with ClassCastException.
	 */
	@Override
	public R1 getRejection1(final Rejection rejection) {
		return rejection1Class.cast(getRejection(rejection));
	}

	@Override
	public R2 getRejection2(final Rejection rejection) {
		return rejection2Class.cast(getRejection(rejection));
	}

	@Override
	public void putRejection1(final Rejection rejection, final String propertyName, final R1 rejectionMass) {
		putRejection(rejection, propertyName, rejectionMass);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void putRejection2(final Rejection rejection, final String propertyName, final R2 rejectionMass) {
		putRejection(rejection, propertyName, (R1) (Math3RejectionMass<T>) rejectionMass);
	}

}
