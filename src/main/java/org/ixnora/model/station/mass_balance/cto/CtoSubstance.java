/*
 * Lists the three organic trace compounds tracked in the mass balance. Each has a French display
 * name, no description and the IO status, and the Substance accessors read them from a
 * DefaultSubstance.
 */
package org.ixnora.model.station.mass_balance.cto;

import org.pridero.model.mass_balance.DefaultSubstance;
import org.pridero.model.component.Status;
import org.pridero.model.mass_balance.Substance;

public enum CtoSubstance implements Substance {
    DICHLOROMETHANE("Dichlorométhane", null, Status.IO),
    SIMAZINE("Simazine", null, Status.IO),
    DICHLOROPHENOL("2,4-dichlorophénol", null, Status.IO);

    /**
     * One DefaultSubstance per constant holds the name, description and status that the getters
     * return.
     */
    private final DefaultSubstance defaultSubstance;
    
    public static final String CTO_NAME = "Composés traces organiques";
    /**
     * This static runs after the constants are created, so values() is already filled; it gives 3
     * and sizes the mass vectors.
     */
    public static final int CTO_SUBSTANCE_SIZE = values().length;

    private CtoSubstance(String name, String description, Status status) {
        this.defaultSubstance = new DefaultSubstance(name, description, status);
    }

    @Override
    public String getDescription() {
        return defaultSubstance.getDescription();
    }

    @Override
    public String getName() {
        return defaultSubstance.getName();
    }

    @Override
    public Status getStatus() {
        return defaultSubstance.getStatus();
    }
}
