/*
 * Nitrogen mass balance that plugs the nitrogen input, rejection and sludge models into the binary
 * mass balance base with BigReal arithmetic. Rejection masses are derived rather than stored: the
 * inputs are summed, then each rejection percentage vector is multiplied by that sum and divided
 * by 100. Characterization matrices come from the rejection characterization database, looked up
 * by treatment rejection, the nitrogen substance and the LCIA method.
 */
package org.ixnora.model.station.mass_balance.nitrogen;

import com.google.common.base.Optional;

import org.pridero.model.lcia.Method;
import org.pridero.model.mass_balance.MassBalanceArithmeticUtils;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.pridero.model.math3.mass_balance.Math3RejectionMass;
import org.ixnora.model.cloning.IxnoraCloner;
import org.ixnora.model.database.RejectionCaracterizationMatrixDatabase;
import org.ixnora.model.station.mass_balance.AbstractBinaryMassBalanceModel;
import org.ixnora.model.station.mass_balance.MassBalanceSubstance;
import org.ixnora.model.station.mass_balance.TreatmentRejections;
import org.apache.commons.math3.linear.FieldMatrix;
import org.apache.commons.math3.linear.FieldVector;
import org.apache.commons.math3.util.BigReal;
import org.util.lang.BeanCloneable;
import org.util.math3.algorithms.BigRealArithmetic;

/**
 * Bilan Matière Azote.
 *
 */
public class NitrogenMassBalanceModel
        extends AbstractBinaryMassBalanceModel<BigReal, NitrogenInputMassModel, NitrogenRejectionMassModel, NitrogenSludgeMassModel>
        implements BeanCloneable<NitrogenMassBalanceModel> {

    /**
     * Constructeur.
     */
    public NitrogenMassBalanceModel() {
        // The base receives the rejection and sludge model classes together with the LCIA and
        // plain BigReal arithmetic helpers.
        super(NitrogenSubstance.NITROGEN_NAME, NitrogenRejectionMassModel.class, NitrogenSludgeMassModel.class,
                new BigRealLciaArithmetic(), new BigRealArithmetic());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NitrogenMassBalanceModel clone() {
        // Deep copy through the shared IxnoraCloner keeps the concrete type.
        return IxnoraCloner.getIxnoraCloner().<NitrogenMassBalanceModel>deepClone(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected FieldMatrix<BigReal> getCaracterization(final TreatmentRejections treatmentRejection,
            final Method method) {
        // The lookup is fixed to MassBalanceSubstance.NITROGEN, so only the rejection and method
        // vary.
        return RejectionCaracterizationMatrixDatabase.getCaracterization()
                .get(treatmentRejection, MassBalanceSubstance.NITROGEN, method);
    }

    /**
     * Convertit les pourcentages de rejet en masses à partir de la somme des entrées.
     */
    private FieldVector<BigReal> getInputMasses(final BigReal sumInput, final FieldVector<BigReal> masses) {
        // Example: percentages (25, 10) with a summed input of 80 give (80·25/100, 80·10/100) =
        // (20, 8).
        return masses.mapMultiply(sumInput).mapDivide(BigRealArithmetic.HUNDRED);
    }

    /**
     * Masses rejetées à partir de la somme des entrées et des pourcentages du rejet.
     */
    private FieldVector<BigReal> getInputMasses(final Optional<BigReal> sumInput,
            final Math3RejectionMass<BigReal> rejection) {
        // Guava's Optional.get throws when the sum is absent, so this path needs a present sum of
        // inputs.
        return getInputMasses(sumInput.get(), rejection.getMasses());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected FieldVector<BigReal> getInputMasses(final TreatmentRejections rejection) {
        // Sums this model's inputs, fetches the percentage model for the given rejection and
        // converts it to masses.
        return getInputMasses(MassBalanceArithmeticUtils.sumInput(this, BigReal.class), getRejection(rejection));
    }
}
