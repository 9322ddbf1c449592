/*
 * Narrows the binary LCIA mass balance to field-element weights, with one input mass and two
 * rejection mass types that can be read as Math3 vectors; it adds no members.
 */
package org.pridero.model.math3.lcia.mass_balance.binary;

import org.pridero.model.lcia.mass_balance.binary.LciaBinaryMassBalance;
import org.pridero.model.math3.mass_balance.Math3InputMass;
import org.pridero.model.math3.mass_balance.Math3RejectionMass;
import org.apache.commons.math3.FieldElement;

public interface Math3LciaBinaryMassBalance<T extends FieldElement<T>, I extends Math3InputMass<T>, R1 extends Math3RejectionMass<T>, R2 extends Math3RejectionMass<T>>
        extends LciaBinaryMassBalance<T, I, R1, R2> {
    // empty
}
