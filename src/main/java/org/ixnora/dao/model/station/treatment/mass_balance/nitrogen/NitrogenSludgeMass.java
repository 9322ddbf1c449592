/*
 * Pairs two NitrogenMass values, named reference and mass, which are kept in plain fields with
 * getters and setters.
 */
package org.ixnora.dao.model.station.treatment.mass_balance.nitrogen;

import org.apache.commons.lang3.builder.EqualsBuilder;

public class NitrogenSludgeMass {

    private NitrogenMass reference;
    private NitrogenMass mass;

    /**
     * Equality is decided by reflection over the fields, so two instances match when their
     * reference and mass fields are each equal.
     */
    @Override
    public boolean equals(Object obj) {

        return EqualsBuilder.reflectionEquals(this, obj);
    }

    public NitrogenMass getReference() {

        return reference;
    }

    public void setReference(NitrogenMass reference) {

        this.reference = reference;
    }

    public NitrogenMass getMass() {

        return mass;
    }

    public void setMass(NitrogenMass mass) {

        this.mass = mass;
    }
}
