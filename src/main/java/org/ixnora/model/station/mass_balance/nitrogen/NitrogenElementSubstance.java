package org.ixnora.model.station.mass_balance.nitrogen;

import org.pridero.model.mass_balance.DefaultElementSubstance;
import org.pridero.model.mass_balance.ElementSubstance;
import org.pridero.model.component.Status;
import org.apache.commons.math3.util.BigReal;

/**
 * Elements chimiques liés à l'azote.
 *
 */
public enum NitrogenElementSubstance implements ElementSubstance<BigReal> {

    /**
     * Each ratio is the substance mass over the nitrogen mass it holds, e.g. NH4+ gives 18/14 ≈
     * 1.286. BigReal.divide rounds to its scale, so non-terminating quotients do not throw.
     */
    N_NH4(NitrogenSubstance.NH4, new BigReal(18).divide(new BigReal(14))), //
    /**
     * Organic nitrogen is counted directly as nitrogen, hence a ratio of one.
     */
    N_ORG(NitrogenSubstance.ORG, BigReal.ONE), //
    N_NO2(NitrogenSubstance.NO2, new BigReal(46).divide(new BigReal(14))), //
    N_NO3(NitrogenSubstance.NO3, new BigReal(62).divide(new BigReal(14))), //
    N_NH3(NitrogenSubstance.NH3, new BigReal(17).divide(new BigReal(14))), //
    N_NO(NitrogenSubstance.NO, new BigReal(30).divide(new BigReal(14))), //
    /**
     * N2O holds two nitrogen atoms, so its ratio is 44/28 ≈ 1.571 rather than 44/14.
     */
    N_N2O(NitrogenSubstance.N2O, new BigReal(44).divide(new BigReal(28))), //
    N_N2(NitrogenSubstance.N2, new BigReal(28).divide(new BigReal(28)));

    /**
     * L'élément chimique en question.
     */
    private final DefaultElementSubstance<BigReal> elementSubstance;

    /**
     * Nombre de valeurs possibles du cycle de l'azote.
     */
    public static final int NITROGEN_ELEMENT_SUBSTANCE_SIZE = NitrogenElementSubstance.values().length;

    /**
     * Constructeur interne.
     *
     * @param substance substance azotée associée.
     * @param elementRatio rapport entre la masse de la substance et celle de l'azote.
     */
    private NitrogenElementSubstance(final NitrogenSubstance substance, BigReal elementRatio) {
        // Every constant reports the element "N"; only the substance and ratio vary.
        this.elementSubstance = new DefaultElementSubstance<BigReal>("N",
                substance, elementRatio);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDescription() {
        return elementSubstance.getDescription();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BigReal getElementRatio() {
        return elementSubstance.getElementRatio();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getName() {
        return elementSubstance.getName();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Status getStatus() {
        return elementSubstance.getStatus();
    }
}
