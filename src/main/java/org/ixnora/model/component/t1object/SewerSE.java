/*
 * Sewer works subset that assembles primary components and civil-engineering works, with its LCIA
 * split by site. Primary components add to the off-site total only. Works contribute their
 * off-site part to that total and their on-site part to the on-site total. A connection count is
 * reported through firePropertyChange, and ComponentVisitors receive a type-specific visit.
 */
package org.ixnora.model.component.t1object;

import net.sf.jga.fn.Visitable;
import net.sf.jga.fn.Visitor;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.LciaContribuableArithmeticUtils;
import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.arithmetic.LciaArithmeticUtils;
import org.pridero.model.lcia.assembly.binary.LciaBinaryAssemblyModel;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.ixnora.model.component.ComponentVisitor;
import org.ixnora.model.component.element.CivilEngineeringElement;
import org.ixnora.model.component.element.PrimaryComponentElement;
import org.ixnora.model.lcia.site.LciaSiteContribuable;
import org.ixnora.model.lcia.site.LciaSiteContribuableArithmeticUtils;
import org.ixnora.model.site.Site;
import org.apache.commons.math3.util.BigReal;

/**
 * Travaux d'assainissement.
 * 
 * 
 */
public class SewerSE extends
    LciaBinaryAssemblyModel<BigReal, PrimaryComponent, PrimaryComponentElement, CivilEngineering, CivilEngineeringElement>
		implements LciaSiteContribuable<BigReal>, Connectable, Visitable {

	/**
	 * Null until setConnections is called.
	 */
	private BigReal connections;

	public SewerSE() {
		super(PrimaryComponent.class, PrimaryComponentElement.class, CivilEngineering.class,
				CivilEngineeringElement.class, new BigRealLciaArithmetic());
	}

	@Override
	public void accept(Visitor visitor) {
		// The cast routes the call to ComponentVisitor's methods with SewerSE as the static
		// argument type; any other visitor gets the plain Visitor call.
		if (visitor instanceof ComponentVisitor) {
			ComponentVisitor v = (ComponentVisitor) visitor;
			v.visit(this);
		} else {
			visitor.visit(this);
		}
	}

	@Override
	protected String getFirstElementCategoryName() {
		return "Composants Elémentaires";
	}

	/**
	 * Any site other than OFF_SITE or ON_SITE throws UnsupportedOperationException.
	 */
	@Override
	public Lcia<BigReal> getLcia(Method method, Site site) {
		if (site.equals(Site.OFF_SITE)) {
			return getLciaOffSite(method);
		}
		if (site.equals(Site.ON_SITE)) {
			return getLciaOnSite(method);
		}
		throw new UnsupportedOperationException();
	}

	private Lcia<BigReal> getLciaOffSite(Method method) {
		// A new BigReal arithmetic is created for each sum.
		Lcia<BigReal> lciaPrimaryComponent = LciaContribuableArithmeticUtils.sumLciaContribuables(new BigRealLciaArithmetic(), method, getFirstElements());
		Lcia<BigReal> lciaOffSite = LciaSiteContribuableArithmeticUtils.sumLciaSiteContribuable(new BigRealLciaArithmetic(), method, Site.OFF_SITE, getSecondElements());
		return LciaArithmeticUtils.sumLcia(new BigRealLciaArithmetic(), lciaPrimaryComponent, lciaOffSite);
	}

	/**
	 * Primary components are left out here; for example, works with 2 on-site give 2, whatever the
	 * components weigh.
	 */
	private Lcia<BigReal> getLciaOnSite(Method method) {
		return LciaSiteContribuableArithmeticUtils.sumLciaSiteContribuable(new BigRealLciaArithmetic(), method, Site.ON_SITE, getSecondElements());
	}

	@Override
	protected String getSecondElementCategoryName() {
		return "Travaux";
	}

	@Override
  public void setConnections(BigReal connections) {
    // The old value is captured first so the change event carries both the old and new values.
    BigReal old = this.connections;
    this.connections = connections;
    firePropertyChange(PROPERTY_CONNECTIONS, old, connections);
  }
	
	@Override
  public BigReal getConnections() {
    return connections;
  }
	
}
