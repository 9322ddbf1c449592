/*
 * Treatment subtype holding five mass-balance results (nitrogen, carbon, phosphorus, Cto, Etm)
 * next to the fields it inherits, with one getter and setter per result and no other logic.
 */
package org.ixnora.dao.model.station.treatment;

import org.ixnora.dao.model.station.treatment.mass_balance.carbon.CarbonMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.cto.CtoMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.etm.EtmMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.nitrogen.NitrogenMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.phosphorus.PhosphorusMassBalance;

/**
 * Only adds state; the consumable and reagent lists, pathogen and sludge come from Treatment.
 */
public class DaoOtherTreatment extends Treatment {

    /**
     * Unassigned at construction, so every one of these getters yields null until set.
     */
    private NitrogenMassBalance nitrogenMassBalance;
    private CarbonMassBalance carbonMassBalance;
    private PhosphorusMassBalance phosphorusMassBalance;
    private CtoMassBalance ctoMassBalance;
    private EtmMassBalance etmMassBalance;

    public NitrogenMassBalance getNitrogenMassBalance() {
        return nitrogenMassBalance;
    }

    public void setNitrogenMassBalance(NitrogenMassBalance nitrogenMassBalance) {
        // Assigns the reference directly with no null check, so edits to the passed object remain
        // visible here.
        this.nitrogenMassBalance = nitrogenMassBalance;
    }

    public CarbonMassBalance getCarbonMassBalance() {
        return carbonMassBalance;
    }

    public void setCarbonMassBalance(CarbonMassBalance carbonMassBalance) {
        this.carbonMassBalance = carbonMassBalance;
    }

    public PhosphorusMassBalance getPhosphorusMassBalance() {
        return phosphorusMassBalance;
    }

    public void setPhosphorusMassBalance(PhosphorusMassBalance phosphorusMassBalance) {
        this.phosphorusMassBalance = phosphorusMassBalance;
    }

    public CtoMassBalance getCtoMassBalance() {
        return ctoMassBalance;
    }

    public void setCtoMassBalance(CtoMassBalance ctoMassBalance) {
        this.ctoMassBalance = ctoMassBalance;
    }

    public EtmMassBalance getEtmMassBalance() {
        return etmMassBalance;
    }

    public void setEtmMassBalance(EtmMassBalance etmMassBalance) {
        // The five fields are independent; updating one never changes another.
        this.etmMassBalance = etmMassBalance;
    }
}
