/*
 * Five substances; Caracterization uses them as one of its three lookup keys.
 */
package org.ixnora.model.station.mass_balance;

public enum MassBalanceSubstance {
    NITROGEN, PHOSPHORUS, CARBON, ETM, CTO;
}
