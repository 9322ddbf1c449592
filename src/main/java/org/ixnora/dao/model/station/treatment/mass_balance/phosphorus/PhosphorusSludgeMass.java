/*
 * Pairs two PhosphorusMass values, named reference and mass, which are kept in plain fields with
 * getters and setters.
 */
package org.ixnora.dao.model.station.treatment.mass_balance.phosphorus;

import org.apache.commons.lang3.builder.EqualsBuilder;

public class PhosphorusSludgeMass {

    private PhosphorusMass reference;
    private PhosphorusMass mass;

    /**
     * Equality is decided by reflection over the fields, so two instances match when their
     * reference and mass fields are each equal.
     */
    @Override
    public boolean equals(Object obj) {

        return EqualsBuilder.reflectionEquals(this, obj);
    }

    public PhosphorusMass getReference() {

        return reference;
    }

    public void setReference(PhosphorusMass reference) {

        this.reference = reference;
    }

    public PhosphorusMass getMass() {

        return mass;
    }

    public void setMass(PhosphorusMass mass) {

        this.mass = mass;
    }
}
