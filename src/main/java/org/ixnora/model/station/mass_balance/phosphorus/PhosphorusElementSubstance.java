/*
 * Lists the phosphorus forms tracked in the mass balance, each pairing a PhosphorusSubstance with
 * a BigReal ratio, and forwards its getters to a DefaultElementSubstance tagged with element "P".
 */
package org.ixnora.model.station.mass_balance.phosphorus;

import org.pridero.model.mass_balance.DefaultElementSubstance;
import org.pridero.model.mass_balance.ElementSubstance;
import org.pridero.model.component.Status;
import org.apache.commons.math3.util.BigReal;

/**
 * Cet enum représente les différentes substances du bilan de masse de Phosphore.
 */
public enum PhosphorusElementSubstance implements ElementSubstance<BigReal> {
    P_ORG(PhosphorusSubstance.ORG, BigReal.ONE),
    /**
     * Ratio of the PO4 group mass to its phosphorus mass with P = 31 and O = 16: (31 + 4·16) / 31
     * = 95/31, about 3.06.
     */
    P_PO4(PhosphorusSubstance.PO4, new BigReal(31).add(new BigReal(16).multiply(4)).divide(new BigReal(31))),
    /**
     * Same for P2O5, which holds two phosphorus atoms: (2·31 + 5·16) / (2·31) = 142/62, about
     * 2.29.
     */
    P_P2O5(PhosphorusSubstance.P2O5, new BigReal(31).multiply(2).add(new BigReal(16).multiply(5)).divide(new BigReal(31).multiply(2)));

    private final DefaultElementSubstance<BigReal> elementSubstance;
    /**
     * Passed as substanceSize by PhosphorusInputMassModel, so the storage size is the constant
     * count, three.
     */
    public static final int PHOSPHORUS_ELEMENT_SUBSTANCE_SIZE = PhosphorusElementSubstance.values().length;

    PhosphorusElementSubstance(PhosphorusSubstance substance, BigReal elementRatio) {
        this.elementSubstance = new DefaultElementSubstance<BigReal>("P", substance, elementRatio);
    }

    public String getDescription() {
        return this.elementSubstance.getDescription();
    }

    @Override
    public BigReal getElementRatio() {
        return this.elementSubstance.getElementRatio();
    }

    public String getName() {
        return this.elementSubstance.getName();
    }

    public Status getStatus() {
        return this.elementSubstance.getStatus();
    }
}
