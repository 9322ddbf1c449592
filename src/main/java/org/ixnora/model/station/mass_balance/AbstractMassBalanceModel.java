/*
 * Works like the binary variant, except that every stream, sludge included, uses the single mass
 * type R and one rejection store in the superclass. Subclasses provide input masses and a
 * characterization matrix for each stream. getLciaRejection turns each pair into an LCIA result,
 * and getLcia sums the results for air, water and land. Each setter stores a stream under its
 * TreatmentRejections key along with the matching property name.
 */
package org.ixnora.model.station.mass_balance;

import javax.measure.quantity.Dimensionless;
import javax.measure.unit.NonSI;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.arithmetic.LciaArithmeticUtils;
import org.pridero.model.math3.lcia.Math3LciaArithmetic;
import org.pridero.model.math3.lcia.mass_balance.AbstractMath3LciaMassBalanceModel;
import org.pridero.model.math3.mass_balance.Math3InputMass;
import org.pridero.model.math3.mass_balance.Math3RejectionMass;
import org.apache.commons.math3.FieldElement;
import org.apache.commons.math3.linear.FieldMatrix;
import org.apache.commons.math3.linear.FieldVector;
import org.util.algorithms.GenericArithmetic;

public abstract class AbstractMassBalanceModel<T extends FieldElement<T>, I extends Math3InputMass<T>, R extends Math3RejectionMass<T>>
		extends AbstractMath3LciaMassBalanceModel<T, I, R> implements TreatmentRejection<T, R, R> {

	/**
	 * Characterizes each stream and adds the stream results together.
	 */
	private final Math3LciaArithmetic<T> lciaArithmetic;
	private final GenericArithmetic<T> arithmetic;

	public AbstractMassBalanceModel(String name, Math3LciaArithmetic<T> lciaArithmetic, GenericArithmetic<T> arithmetic) {
		// Percent is the unit passed to the superclass for rejection shares.
		super(name, NonSI.PERCENT);
		this.lciaArithmetic = lciaArithmetic;
		this.arithmetic = arithmetic;
	}

	@Override
	public R getAir() {
		return getRejection(TreatmentRejections.AIR);
	}

	/**
	 * Retourner la matrice de caracterisation du composant
	 */
	protected abstract FieldMatrix<T> getCaracterization(TreatmentRejections rejection, Method method);

	/**
	 * Must describe the same stream as the matrix returned for it, because getLciaRejection
	 * combines the two directly.
	 */
	protected abstract FieldVector<T> getInputMasses(TreatmentRejections rejection);

	@Override
	public R getLand() {
		return getRejection(TreatmentRejections.LAND);
	}

	/**
	 * Retourne la valeur de LCIA du composant qui est définie par la somme des LCIA de toutes les émissions
	 */
	@Override
	public Lcia<T> getLcia(Method method) {
		// Sludge and other are left out of this sum, although each can be stored and characterized
		// on its own.
		return LciaArithmeticUtils.sumLcia(lciaArithmetic,
				getLciaAir(method), getLciaWater(method), getLciaLand(method));
	}

	private Lcia<T> getLciaAir(Method method) {
		return getLciaRejection(TreatmentRejections.AIR, method);
	}

	private Lcia<T> getLciaLand(Method method) {
		return getLciaRejection(TreatmentRejections.LAND, method);
	}

	public Lcia<T> getLciaRejection(TreatmentRejections rejection, Method method) {
		// Recomputed from the abstract providers on every call; no result is kept between calls.
		return lciaArithmetic.caracterize(method, Dimensionless.UNIT, getInputMasses(rejection),
				getCaracterization(rejection, method));
	}

	private Lcia<T> getLciaWater(Method method) {
		return getLciaRejection(TreatmentRejections.WATER, method);
	}

	@Override
	public R getOther() {
		return getRejection(TreatmentRejections.OTHER);
	}

	@Override
	public R getSludge() {
		// Unlike the binary variant, sludge is read from the same store and has the same type as
		// the other streams.
		return getRejection(TreatmentRejections.SLUDGE);
	}

	@Override
	public R getWater() {
		return getRejection(TreatmentRejections.WATER);
	}

	@Override
	public void setAir(R rejection) {
		putRejection(TreatmentRejections.AIR, PROPERTY_AIR, rejection);
	}

	@Override
	public void setLand(R rejection) {
		putRejection(TreatmentRejections.LAND, PROPERTY_LAND, rejection);
	}

	@Override
	public void setOther(R rejection) {
		putRejection(TreatmentRejections.OTHER, PROPERTY_OTHER, rejection);
	}

	@Override
	public void setSludge(R rejection) {
		putRejection(TreatmentRejections.SLUDGE, PROPERTY_SLUDGE, rejection);
	}

	@Override
	public void setWater(R rejection) {
		putRejection(TreatmentRejections.WATER, PROPERTY_WATER, rejection);
	}

}
