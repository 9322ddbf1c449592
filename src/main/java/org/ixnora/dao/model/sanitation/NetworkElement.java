/*
 * Pairs a CompleteNetwork with amortization and inhabitants values that are kept as unparsed
 * strings. Equality compares every field by reflection.
 */
package org.ixnora.dao.model.sanitation;

import org.ixnora.dao.model.network.assembly.CompleteNetwork;
import org.apache.commons.lang3.builder.EqualsBuilder;

public class NetworkElement {

    /**
     * The reflective comparison includes the network reference, so the result also depends on how
     * CompleteNetwork compares.
     */
    @Override
    public boolean equals(final Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    public String getAmortization() {
        return amortization;
    }

    public String getInhabitants() {
        return inhabitants;
    }

    public CompleteNetwork getNetwork() {
        return network;
    }

    public void setAmortization(final String amortization) {
        this.amortization = amortization;
    }

    public void setInhabitants(final String inhabitants) {
        this.inhabitants = inhabitants;
    }

    public void setNetwork(final CompleteNetwork network) {
        this.network = network;
    }

    /**
     * Null until set; stored as text without any numeric check, so "10" and "10.0" count as
     * different values for equals.
     */
    private String amortization;

    private String inhabitants;

    private CompleteNetwork network;

}
