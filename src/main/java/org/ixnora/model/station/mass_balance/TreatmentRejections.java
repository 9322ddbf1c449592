package org.ixnora.model.station.mass_balance;

import org.pridero.model.mass_balance.DefaultRejection;
import org.pridero.model.mass_balance.Rejection;

/**
 * The order of values() is the rejection order handed to every mass balance validator.
 */
public enum TreatmentRejections implements Rejection {
    /**
     * Emission de substances dans l'air
     */
    AIR("Emissions air"),
    /**
     * Emission de substances dans le sol
     */
    LAND("Emissions sols"),

    /**
     * Emission de substances dans l'eau
     */
    WATER("Rejets eau"),

    /**
     * Boues issues du traitement
     */
    SLUDGE("Boues finales"),

    /**
     * Autres émissions
     */
    OTHER("Autres*");

    private final Rejection rejection;

    /**
     * Name and description are delegated to a DefaultRejection built from the label.
     */
    TreatmentRejections(String name) {
        rejection = new DefaultRejection(name, "");
    }

    @Override
    public String getDescription() {
        return rejection.getDescription();
    }

    @Override
    public String getName() {
        return rejection.getName();
    }

}
