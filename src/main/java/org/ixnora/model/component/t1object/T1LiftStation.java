/*
 * Lift station modelled as a material assembly that is also a primary component and an electricity
 * consumer. Its material elements are the assembly's elements. Consumption and unit are bound
 * properties whose setters report changes under the Electrifiable property names.
 * ComponentVisitors receive the call typed as T1LiftStation.
 */
package org.ixnora.model.component.t1object;

import javax.measure.unit.SI;
import javax.measure.unit.Unit;

import net.sf.jga.fn.Visitable;
import net.sf.jga.fn.Visitor;

import org.ixnora.model.component.ComponentVisitor;
import org.ixnora.model.component.element.T1MaterialElement;
import org.apache.commons.math3.util.BigReal;
import org.util.measure.unit.ElectricUnit;

/**
 * Station de relèvement.
 * 
 */
public class T1LiftStation extends MaterialAssembly implements PrimaryComponent, Electrifiable, Visitable {

	/**
	 * The consumption is null until set, and the unit defaults to kilowatt-hours.
	 */
	private BigReal electricConsumption;
	private Unit<?> electricUnit = SI.KILO(ElectricUnit.WATT_HOUR);
    
	@Override
	public void accept(Visitor visitor) {
		if (visitor instanceof ComponentVisitor) {
			ComponentVisitor v = (ComponentVisitor) visitor;
			v.visit(this);
		} else {
			visitor.visit(this);
		}
	}
        
        @Override 
        public Iterable<T1MaterialElement> getMaterialElements() {
            return getElements();
        }
    
	@Override
	public void setElectricConsumption(BigReal electricConsumption) {
		// The old value is captured first so the event carries both the old and new values.
		BigReal old = this.electricConsumption;
		this.electricConsumption = electricConsumption;
		firePropertyChange(PROPERTY_ELECTRIC_CONSUMPTION, old, electricConsumption);
	}

	@Override
	public void setElectricUnit(Unit<?> electricUnit) {
		// Replacing the unit does not convert the stored consumption.
		Unit<?> old = this.electricUnit;
		this.electricUnit = electricUnit;
		firePropertyChange(PROPERTY_ELECTRIC_UNIT, old, electricUnit);
	}

	@Override
	public BigReal getElectricConsumption() {
		return electricConsumption;
	}

	@Override
	public Unit<?> getElectricUnit() {
		return electricUnit;
	}
}
