/*
 * Defines three phosphorus substances, each with a short name, a French description and Status.IO,
 * and forwards every getter to a DefaultSubstance built in the constructor.
 */
package org.ixnora.model.station.mass_balance.phosphorus;

import org.pridero.model.mass_balance.DefaultSubstance;
import org.pridero.model.component.Status;
import org.pridero.model.mass_balance.Substance;

public enum PhosphorusSubstance implements Substance {
    /**
     * The first argument is what getName returns; PhosphorusElementSubstance pairs each constant
     * here with a conversion ratio.
     */
    ORG("org",  "Phosphore organique", Status.IO),
    PO4("PO4",  "Phosphate", Status.IO),
    P2O5("P2O5",  "Pentoxyde de phosphore", Status.IO);
    
    public static final String PHOSPHORUS_NAME = "Phosphore";
    
    private final DefaultSubstance defaultSubstance;
    
    PhosphorusSubstance(String name, String description, Status status) {
        this.defaultSubstance = new DefaultSubstance(name, description, status);
    }
    
    public String getDescription() {
        return defaultSubstance.getDescription();
    }

    public String getName() {
        return defaultSubstance.getName();
    }

    public Status getStatus() {
        return defaultSubstance.getStatus();
    }
}
