/*
 * Holds one sludge record and propagates its changes: scalar setters fire a change under their
 * property name, while each of the five SludgeEOL routes is registered with observeBean under the
 * route's name. Replacing a route releases the old object, stores a clone of the new one, fires
 * the change and observes the clone. getLcia asks every route for its impact using the current
 * production and combines the five results.
 */
package org.ixnora.model.station.sludge;

import com.rits.cloning.Cloner;

import javax.measure.unit.NonSI;
import javax.measure.unit.SI;
import javax.measure.unit.Unit;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.LciaComponent;
import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.arithmetic.LciaArithmetic;
import org.pridero.model.lcia.arithmetic.LciaArithmeticUtils;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.ixnora.model.cloning.IxnoraCloner;
import org.ixnora.model.lang3.IxnoraEqualsBuilder;
import org.ixnora.model.station.sludge.eol.SludgeEOL;
import org.ixnora.model.station.sludge.eol.SludgeEOLModel;
import org.apache.commons.math3.util.BigReal;
import org.util.jgoodies.binding.beans.BeanModel;

public class SludgeModel extends BeanModel implements Sludge {


	/**
	 * Starts null until setProduction is called, and is passed unchanged to each route's getLcia;
	 * dryness instead starts at zero.
	 */
	private BigReal production;
	private BigReal dryness = BigReal.ZERO;
	/**
	 * Fixed at kilograms per day and never reassigned, so getProductionUnit always returns this
	 * unit.
	 */
	private final Unit<?> productionUnit = SI.KILO(SI.GRAM).divide(NonSI.DAY);
	private String productionComment;
	private SludgeEOL spreading = new SludgeEOLModel();
	private SludgeEOL incineration = new SludgeEOLModel();

	private SludgeEOL landfill = new SludgeEOLModel();

	private SludgeEOL spreadingOnSite = new SludgeEOLModel();

	private SludgeEOL stepTreatment = new SludgeEOLModel();


	/**
	 * Registers the five routes the field initialisers have already created, each under its own
	 * property name; the route setters later swap these registrations.
	 */
	public SludgeModel() {
		observeBean(spreading, PROPERTY_SPREADING);
		observeBean(incineration, PROPERTY_INCINERATION);
		observeBean(landfill, PROPERTY_LANDFILL);
		observeBean(spreadingOnSite, PROPERTY_SPREADING_ON_SITE);
		observeBean(stepTreatment, PROPERTY_STEP_TREATMENT);
	}

	@Override
	public SludgeModel clone() {
		return getCloner().deepClone(this);
	}


	@Override
	public boolean equals(Object obj) {
		return IxnoraEqualsBuilder.ixnoraReflectionEquals(this, obj);
	}

	/**
	 * Marks LciaComponent as not to be cloned, so deep copies keep those objects by reference
	 * instead of duplicating them.
	 */
	private Cloner getCloner() {
		Cloner cloner = IxnoraCloner.getIxnoraCloner();
		cloner.dontCloneInstanceOf(LciaComponent.class);
		return cloner;
	}

	private Lcia<BigReal> getLcia(LciaArithmetic<BigReal> lciaArithmetic , Method method) {

		// Every route receives the same method and production amount; the five results are
		// combined with sumLcia using the given arithmetic.
		return LciaArithmeticUtils.sumLcia(lciaArithmetic, spreading.getLcia(method,production), incineration.getLcia(method,production), landfill.getLcia(method,production), spreadingOnSite.getLcia(method,production), stepTreatment.getLcia(method,production));
	}

	@Override
	public Lcia<BigReal> getLcia(Method method) {
		// Uses a fresh BigRealLciaArithmetic so the combination is computed with BigReal values.
		return getLcia(new BigRealLciaArithmetic(), method);
	}

	@Override
	public void setDryness(BigReal dryness) {
		BigReal old = this.dryness;
		this.dryness = dryness;
		firePropertyChange(PROPERTY_DRYNESS, old, dryness);
	}

	@Override
	public void setIncineration(SludgeEOL incineration) {
		// Releasing first stops observing the route that is about to be replaced.
		releaseBean(this.incineration);

		// Java evaluates arguments left to right, so the second argument is still the old route
		// and the third assigns and yields the clone; a null argument throws NullPointerException
		// before the field changes.
		firePropertyChange(PROPERTY_INCINERATION, this.incineration , this.incineration = incineration.clone() );

		observeBean(this.incineration, PROPERTY_INCINERATION);
	}

	@Override
	public void setLandfill(SludgeEOL landfill) {
		releaseBean(this.landfill);

		firePropertyChange(PROPERTY_LANDFILL, this.landfill , this.landfill = landfill.clone() );

		observeBean(this.landfill, PROPERTY_LANDFILL);
	}

	@Override
	public void setProduction(BigReal production) {
		BigReal old = this.production;
		this.production = production;
		firePropertyChange(PROPERTY_PRODUCTION, old, production);
	}

	@Override
	public void setProductionComment(String productionComment) {
		String old = this.productionComment;
		this.productionComment = productionComment;
		firePropertyChange(PROPERTY_PRODUCTION_COMMENT, old, productionComment);
	}


	@Override
	public void setSpreading(SludgeEOL spreading) {
		releaseBean(this.spreading);

		firePropertyChange(PROPERTY_SPREADING, this.spreading , this.spreading = spreading.clone() );

		observeBean(this.spreading, PROPERTY_SPREADING);
	}

	@Override
	public void setSpreadingOnSite(SludgeEOL spreadingOnSite) {
		releaseBean(this.spreadingOnSite);

		firePropertyChange(PROPERTY_SPREADING_ON_SITE, this.spreadingOnSite , this.spreadingOnSite = spreadingOnSite.clone() );

		observeBean(this.spreadingOnSite, PROPERTY_SPREADING_ON_SITE);
	}

	@Override
	public void setStepTreatment(SludgeEOL stepTreatment) {
		releaseBean(this.stepTreatment);

		firePropertyChange(PROPERTY_STEP_TREATMENT, this.stepTreatment , this.stepTreatment = stepTreatment.clone() );

		observeBean(this.stepTreatment, PROPERTY_STEP_TREATMENT);
	}

	@Override
	public BigReal getProduction() {
		return production;
	}

	@Override
	public BigReal getDryness() {
		return dryness;
	}

	@Override
	public Unit<?> getProductionUnit() {
		return productionUnit;
	}

	@Override
	public String getProductionComment() {
		return productionComment;
	}

	@Override
	public SludgeEOL getSpreading() {
		return spreading;
	}

	@Override
	public SludgeEOL getIncineration() {
		return incineration;
	}

	@Override
	public SludgeEOL getLandfill() {
		return landfill;
	}

	@Override
	public SludgeEOL getSpreadingOnSite() {
		return spreadingOnSite;
	}

	@Override
	public SludgeEOL getStepTreatment() {
		return stepTreatment;
	}

}
