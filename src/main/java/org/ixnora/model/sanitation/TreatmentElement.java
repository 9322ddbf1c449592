package org.ixnora.model.sanitation;

import com.rits.cloning.Cloner;

import java.util.Objects;

import javax.measure.quantity.Duration;
import javax.measure.unit.Unit;

import org.ixnora.model.IxnoraUnit;
import org.ixnora.model.cloning.IxnoraCloner;
import org.ixnora.model.component.AbstractStation;
import org.ixnora.model.lang3.IxnoraEqualsBuilder;
import org.apache.commons.math3.util.BigReal;
import org.util.jgoodies.binding.beans.BeanModel;
import org.util.lang.BeanCloneable;

/**
 * 
 * A <code>TreatmentElement</code> object is the reference to a treatment station. It is one of the individual
 * components of a {@link Sanitation}.
 * 
 */
@SuppressWarnings("serial")
public class TreatmentElement extends BeanModel implements BeanCloneable<TreatmentElement> {

	/**
	 * Name for this class.
	 */
	public final static String TREATMENT_NAME = "Station";
	public final static String TREATMENT_CAPACITY_NAME = "Capacité";

	public final static String INHABITANTS_NAME = "EH raccordés";

	public final static String AMORTIZATION_NAME = "Durée de vie";

	public final static String PROPERTY_TREATMENT = "treatment";
	public final static String PROPERTY_CAPACITY = "capacity";
	public final static String PROPERTY_INHABITANTS = "inhabitants";
	public final static String PROPERTY_AMORTIZATION = "amortization";

	/**
	 * Default inhabitants value.
	 */
	public final static BigReal DEFAULT_INHABITANTS = BigReal.ONE;

	/**
	 * Bounds only. setInhabitants accepts any value, including ones outside this range.
	 */
	public final static int MIN_INHABITANTS = 1;

	public final static int MAX_INHABITANTS = Integer.MAX_VALUE;

	/**
	 * Default value for the amortization period.
	 */
	public final static BigReal DEFAULT_AMORTIZATION = new BigReal(30);

	/**
	 * @see {@link #amortization}
	 */
	public final static int MIN_AMORTIZATION = 1;
	/**
	 * Amortization bounds in years. Substructure impacts divide by amortization times 365, so a
	 * zero amortization gives a zero divisor.
	 */
	public final static int MAX_AMORTIZATION = 100;

	/**
	 * default Unit for TreatmentElement#amortization
	 */
	public final static Unit<Duration> AMORTIZATION_UNIT = IxnoraUnit.YEARS;

	/**
	 * The station that is part of this element.
	 */
	private AbstractStation treatment;

	/**
	 * The number of equivalent inhabitants that this element take in charge.
	 */
	private BigReal inhabitants = DEFAULT_INHABITANTS;

	/**
	 * The time in years that the city has chosen to amortize the construction, i.e. the time between the construction
	 * and the first renovation/change/modification of the infrastructure (including depollution and demolition of the
	 * skeleton) that will happen.
	 */
	private BigReal amortization = DEFAULT_AMORTIZATION;

	/**
	 * Creates a new default treatment element.
	 */
	public TreatmentElement() {
		super();
	}

	/**
	 * Returns a deep clone of this treatment element.
	 * 
	 * @return a deep clone of this treatment element
	 */
	@Override
	public TreatmentElement clone() {
		return getCloner().deepClone(this);
	}

	/**
	 * Indicates whether some other treatment element is "equal to" this one.
	 * 
	 * @param obj
	 *            the reference object with which to compare.
	 * @return {@code true} if this object is the same as the obj argument; {@code false} otherwise.
	 */
	@Override
	public boolean equals(Object obj) {
		return IxnoraEqualsBuilder.ixnoraReflectionEquals(this, obj);
	}

	@Override
	public int hashCode() {
		return Objects.hash(treatment, inhabitants, amortization);
	}

	public BigReal getCapacity() {
		// With no station assigned, the capacity is zero rather than null.
		return treatment != null ? treatment.getCapacity() : BigReal.ZERO;
	}

	private Cloner getCloner() {
		Cloner cloner = IxnoraCloner.getIxnoraCloner();
		// Stations are shared reference objects. A cloned element points at the same station
		// instance.
		cloner.dontCloneInstanceOf(AbstractStation.class);
		return cloner;
	}

	/**
	 * Sets the {@link #amortization}.
	 * 
	 * @param amortization
	 *            the amortization to set
	 */
	public void setAmortization(BigReal amortization) {
		BigReal oldAmortization = this.amortization;
		this.amortization = amortization;
		firePropertyChange(PROPERTY_AMORTIZATION, oldAmortization, this.amortization);
	}

	/**
	 * Resets the inhabitants to the capacity of the treatment.
	 */
	public void setDefaultInhabitants() {
		// With no station, inhabitants become zero. If this is the only element, the
		// per-inhabitant sums then divide by zero.
		setInhabitants(getCapacity());
	}

	/**
	 * Sets the {@link #inhabitants}.
	 * 
	 * @param inhabitants
	 *            the inhabitants to set
	 */
	public void setInhabitants(BigReal inhabitants) {
		BigReal oldInhabitants = this.inhabitants;
		this.inhabitants = inhabitants;
		firePropertyChange(PROPERTY_INHABITANTS, oldInhabitants, this.inhabitants);
	}

	/**
	 * Sets the {@link #treatment}.
	 * 
	 * @param treatment
	 *            the treatment to set
	 */
	public void setTreatment(AbstractStation treatment) {
		// The old station is released before the swap, so its changes stop reaching this element's
		// listeners.
		releaseBean(this.treatment);
		AbstractStation oldTreatment = this.treatment;
		this.treatment = treatment;
		firePropertyChange(PROPERTY_TREATMENT, oldTreatment, this.treatment);
		observeBean(this.treatment);
		// Capacity is derived from the station, so it changes with it. The event carries null
		// values, and listeners must read getCapacity again.
		firePropertyChange(PROPERTY_CAPACITY, null, null);
	}

	/** @return the treatment */
	public AbstractStation getTreatment() {
		return treatment;
	}

	/** @return the inhabitants */
	public BigReal getInhabitants() {
		return inhabitants;
	}

	/** @return the amortization */
	public BigReal getAmortization() {
		return amortization;
	}

}
