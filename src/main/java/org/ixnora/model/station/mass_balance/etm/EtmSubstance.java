/*
 * Lists the twelve metallic trace elements tracked in the mass balance. Each has a French display
 * name, no description and the IO status, and the Substance accessors read them from a
 * DefaultSubstance.
 */
package org.ixnora.model.station.mass_balance.etm;

import org.pridero.model.mass_balance.DefaultSubstance;
import org.pridero.model.component.Status;
import org.pridero.model.mass_balance.Substance;

public enum EtmSubstance implements Substance {
    CD("Cadmium", null, Status.IO),
    HG("Mercure", null, Status.IO),
    NI("Nickel", null, Status.IO),
    PB("Plomb", null, Status.IO),
    CO("Cobalt", null, Status.IO),
    AS("Arsenic", null, Status.IO),
    MO("Molybdène", null, Status.IO),
    ZN("Zinc", null, Status.IO),
    BA("Baryum", null, Status.IO),
    CU("Cuivre", null, Status.IO),
    CR("Chrome", null, Status.IO),
    V("Vanadium", null, Status.IO);

    /**
     * One DefaultSubstance per constant holds the name, description and status that the getters
     * return.
     */
    private final DefaultSubstance defaultSubstance;
    
    public static final String ETM_NAME = "Eléments traces métalliques";

    /**
     * This static runs after the constants are created, so values() is already filled; it gives 12
     * and sizes the mass vectors.
     */
    public static final int ETM_SUBSTANCE_SIZE = values().length;

    /**
     * Every constant passes a null description, so getDescription returns whatever
     * DefaultSubstance keeps for null.
     */
    private EtmSubstance(String name, String description, Status status) {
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
