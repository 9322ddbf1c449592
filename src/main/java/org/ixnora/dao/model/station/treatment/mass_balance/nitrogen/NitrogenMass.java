/*
 * Holds one string mass value for each nitrogen form, keyed by the NitrogenSubstance constants.
 * Each of the eight forms has a named getter and setter that call the inherited getMass or setMass
 * with a fixed constant. A pair such as getNNO2 and setNNO2 therefore reads and writes the same
 * slot, and the ORG slot is reached through getNOrg and setNOrg.
 */
package org.ixnora.dao.model.station.treatment.mass_balance.nitrogen;

import org.pridero.dao.model.component.DefaultMass;
import org.ixnora.model.component.NitrogenSubstance;

public class NitrogenMass extends DefaultMass<NitrogenSubstance> {

    /**
     * Passes every NitrogenSubstance constant and the enum class to DefaultMass, so the base type
     * has the full set of forms before any accessor runs.
     */
    public NitrogenMass() {
        super(NitrogenSubstance.values(), NitrogenSubstance.class);
    }

    public String getNN2() {

        return this.getMass(NitrogenSubstance.N2);
    }

    public String getNN2O() {

        return this.getMass(NitrogenSubstance.N2O);
    }

    public String getNNH3() {

        return this.getMass(NitrogenSubstance.NH3);
    }

    public String getNNH4() {

        return this.getMass(NitrogenSubstance.NH4);
    }

    public String getNNO() {

        return this.getMass(NitrogenSubstance.NO);
    }

    public String getNNO2() {

        return this.getMass(NitrogenSubstance.NO2);
    }

    public String getNNO3() {

        return this.getMass(NitrogenSubstance.NO3);
    }

    public String getNOrg() {

        return this.getMass(NitrogenSubstance.ORG);
    }

    /**
     * Setters take the value as a String, the same type the getters return.
     */
    public void setNN2(String n) {

        this.setMass(NitrogenSubstance.N2, n);
    }

    public void setNN2O(String n) {

        this.setMass(NitrogenSubstance.N2O,n);
    }

    public void setNNH3(String n) {

        this.setMass(NitrogenSubstance.NH3, n);
    }

    public void setNNH4(String n) {

        this.setMass(NitrogenSubstance.NH4,n);
    }

    public void setNNO(String n) {

        this.setMass(NitrogenSubstance.NO,n);
    }

    public void setNNO2(String n) {

        this.setMass(NitrogenSubstance.NO2,n);
    }

    public void setNNO3(String n) {

        this.setMass(NitrogenSubstance.NO3,n);
    }

    public void setNOrg(String n) {

        this.setMass(NitrogenSubstance.ORG,n);
    }
}
