/*
 * Primary network component built from MaterialElement entries that also records electricity
 * consumption as text, alongside a separate unit object. Nothing here parses the text or links it
 * to the unit.
 */
package org.ixnora.dao.model.network.component;

import javax.measure.unit.SI;
import javax.measure.unit.Unit;

import org.pridero.dao.model.Assembly;
import org.ixnora.dao.model.Electrifiable;
import org.ixnora.dao.model.network.MaterialElement;
import org.util.measure.unit.ElectricUnit;

public class LiftStation extends Assembly<MaterialElement> implements PrimaryComponent, Electrifiable {

    @Override
    public String getElectricConsumption() {
        return electricConsumption;
    }

    @Override
    public void setElectricConsumption(String electricConsumption) {
        this.electricConsumption = electricConsumption;
    }

    public Unit<?> getElectricUnit() {
        return electricUnit;
    }

    public void setElectricUnit(Unit<?> electricUnit) {
        this.electricUnit = electricUnit;
    }

    /**
     * Empty rather than null by default, so the getter returns non-null until a caller sets null.
     */
    private String electricConsumption = "";

    /**
     * Defaults to WATT_HOUR with the SI kilo prefix, which is a factor of 1000.
     */
    private Unit<?> electricUnit = SI.KILO(ElectricUnit.WATT_HOUR);

}
