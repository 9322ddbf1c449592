/*
 * Narrows the LCIA mass balance to field-element weights, with input and rejection masses that can
 * be read as Math3 vectors; it declares no members of its own.
 */
package org.pridero.model.math3.lcia.mass_balance;

import org.pridero.model.lcia.mass_balance.LciaMassBalance;
import org.pridero.model.math3.mass_balance.Math3InputMass;
import org.pridero.model.math3.mass_balance.Math3RejectionMass;
import org.apache.commons.math3.FieldElement;

public interface Math3LciaMassBalance<T extends FieldElement<T>, I extends Math3InputMass<T>, R extends Math3RejectionMass<T>>
        extends LciaMassBalance<T, I, R> {
    // empty
}
