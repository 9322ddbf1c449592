/*
 * Pairs a Treatment with amortization and inhabitants values that are kept as unparsed strings.
 * Equality compares every field by reflection.
 */
package org.ixnora.dao.model.sanitation;

import org.ixnora.dao.model.station.treatment.Treatment;
import org.apache.commons.lang3.builder.EqualsBuilder;

public class TreatmentElement {

    /**
     * The treatment field is part of the reflective comparison, so the result also relies on how
     * Treatment compares.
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

    public Treatment getTreatment() {
        return treatment;
    }

    public void setAmortization(final String amortization) {
        this.amortization = amortization;
    }

    public void setInhabitants(final String inhabitants) {
        this.inhabitants = inhabitants;
    }

    public void setTreatment(final Treatment treatment) {
        this.treatment = treatment;
    }

    /**
     * Null until set; held as text, so equality is by exact string and not by numeric value.
     */
    private String amortization;

    private String inhabitants;

    private Treatment treatment;

}
