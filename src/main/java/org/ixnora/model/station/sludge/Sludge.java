/*
 * Declares the observable, self-cloning sludge bean: a production amount with its unit and
 * free-text comment, a dryness value, and five end-of-life routes each held as a SludgeEOL.
 * getLcia turns the whole into an impact result for one assessment method, which SludgeModel
 * builds from the five routes and the production amount.
 */
package org.ixnora.model.station.sludge;

import com.jgoodies.common.bean.ObservableBean2;

import javax.measure.unit.Unit;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.Method;
import org.ixnora.model.station.sludge.eol.SludgeEOL;
import org.apache.commons.math3.util.BigReal;
import org.util.lang.BeanCloneable;

public interface Sludge extends ObservableBean2, BeanCloneable<Sludge>{
	/**
	 * Property names used when firing change events; the five route names are also the keys
	 * SludgeModel passes to observeBean.
	 */
	public static final String PROPERTY_PRODUCTION = "production";
	public static final String PROPERTY_PRODUCTION_UNIT = "productionUnit";
	public static final String PROPERTY_PRODUCTION_COMMENT = "productionComment";

	public static final String PROPERTY_DRYNESS = "dryness";

	public static final String PROPERTY_SPREADING = "spreading";
	public static final String PROPERTY_INCINERATION = "incineration";
	public static final String PROPERTY_LANDFILL = "landfill";

	public static final String PROPERTY_SPREADING_ON_SITE = "spreadingOnSite";

	public static final String PROPERTY_STEP_TREATMENT = "stepTreatment";

	/**
	 * Display labels; SludgeValidator passes the route and production labels to its validators,
	 * and SLUDGE_FUTURE_NAME labels the check that the route weights add up to 100.
	 */
	public final static String SLUDGE_DRYNESS_NAME = "Siccité";
	public static final String SLUDGE_PRODUCTION_NAME = "Production de boues";


	public static final String SLUDGE_FUTURE_NAME = "Devenir des Boues";

	public static final String SLUDGE_INCINERATION_NAME = "Incinération";
	public static final String SLUDGE_LANDFILL_NAME = "Enfouissement";
	public static final String SLUDGE_SPREADING_NAME = "Epandage";
	public static final String SLUDGE_STEP_TREATMENT_NAME = "Traitement en STEP (ANC)";
	public static final String SLUDGE_SPREADING_ON_SITE_NAME = "Stockage sur place (ANC)";


	public SludgeEOL getIncineration();

	public SludgeEOL getLandfill();

	public BigReal getProduction();

	public BigReal getDryness();

	public String getProductionComment();

	/**
	 * SludgeModel returns a fixed kilograms-per-day unit and offers no setter for it.
	 */
	public Unit<?> getProductionUnit();

	public SludgeEOL getSpreading();

	public SludgeEOL getSpreadingOnSite();

	public SludgeEOL getStepTreatment();

	public void setIncineration(SludgeEOL incineration);

	public void setLandfill(SludgeEOL landfill);

	public void setProduction(BigReal productionBigReal);
	public void setDryness(BigReal sicciteEnPourcent);

	public void setProductionComment(String productionComment);

	public void setSpreading(SludgeEOL spreading);

	public void setSpreadingOnSite(SludgeEOL spreadingOnSite);

	public void setStepTreatment(SludgeEOL stepTreatment);

	public Lcia<BigReal> getLcia(Method method);
}
