/*
 * Holds one string mass value for each phosphorus form, keyed by the PhosphorusSubstance
 * constants. A getter and setter for each of ORG, P2O5 and PO4 call the inherited getMass and
 * setMass with that constant.
 */
package org.ixnora.dao.model.station.treatment.mass_balance.phosphorus;

import org.pridero.dao.model.component.DefaultMass;
import org.ixnora.model.component.PhosphorusSubstance;

public class PhosphorusMass extends DefaultMass<PhosphorusSubstance> {

    /**
     * Passes every PhosphorusSubstance constant and the enum class to DefaultMass, so all three
     * forms are known up front.
     */
    public PhosphorusMass() {
        super(PhosphorusSubstance.values(), PhosphorusSubstance.class);
    }

    public String getPOrg() {

        return this.getMass(PhosphorusSubstance.ORG);
    }

    public String getPP2O5() {

        return this.getMass(PhosphorusSubstance.P2O5);
    }

    public String getPPO4() {

        return this.getMass(PhosphorusSubstance.PO4);
    }

    public void setPOrg(String p) {

        this.setMass(PhosphorusSubstance.ORG, p);
    }

    public void setPP2O5(String p) {

        this.setMass(PhosphorusSubstance.P2O5, p);
    }

    public void setPPO4(String p) {

        this.setMass(PhosphorusSubstance.PO4, p);
    }
}
