package org.ixnora.model.station.mass_balance.nitrogen;

import org.pridero.model.mass_balance.DefaultSubstance;
import org.pridero.model.component.Status;
import org.pridero.model.mass_balance.Substance;

/**
 * Substances possibles du cycle de l'azote.
 *
 */
public enum NitrogenSubstance implements Substance {

    NH4("NH4+", "Ion ammonium", Status.IO), //
    ORG("org", "Azote organique", Status.IO), //
    NO2("NO2", "Nitrites", Status.IO), //
    NO3("NO3", "Nitrates", Status.IO), //
    NH3("NH3", "Ammoniac", Status.OUTPOUT), //
    NO("NO", "Monoxyde d'azote", Status.OUTPOUT), //
    N2O("N2O", "Protoxyde d'azote", Status.OUTPOUT), //
    N2("N2", "Diazote", Status.OUTPOUT);

    /**
     * Passed as the balance name by NitrogenMassBalanceModel.
     */
    public static final String NITROGEN_NAME = "Azote";

    private final DefaultSubstance defaultSubstance;

    /**
     * Constructeur interne.
     *
     * @param name nom de la substance.
     * @param description description de la substance.
     * @param status état de la substance (entrée, sortie...)
     */
    private NitrogenSubstance(String name, String description, Status status) {
        // The display name can differ from the constant name, e.g. NH4 is named "NH4+", so use
        // getName() rather than name() for display.
        this.defaultSubstance = new DefaultSubstance(name, description, status);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDescription() {
        return defaultSubstance.getDescription();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getName() {
        return defaultSubstance.getName();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Status getStatus() {
        return defaultSubstance.getStatus();
    }
}
