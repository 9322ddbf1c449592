/*
 * Computes the phosphorus mass balance on BigReal values. Rejection masses held as percentages
 * become absolute masses by scaling with the summed input. Characterization matrices are looked up
 * per treatment rejection and impact method. The constructor gives the parent the balance name,
 * the rejection and sludge model classes, and two BigReal arithmetic helpers.
 */
package org.ixnora.model.station.mass_balance.phosphorus;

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
 * Cette classe modélise un bilan de masse de Phosphore.
 */
public class PhosphorusMassBalanceModel extends AbstractBinaryMassBalanceModel<
        BigReal, PhosphorusInputMassModel, PhosphorusRejectionMassModel, PhosphorusSludgeMassModel>
        implements BeanCloneable<PhosphorusMassBalanceModel> {

    public PhosphorusMassBalanceModel() {
        super("Phosphore", PhosphorusRejectionMassModel.class, PhosphorusSludgeMassModel.class,
                new BigRealLciaArithmetic(), new BigRealArithmetic());
    }

    @Override
    public PhosphorusMassBalanceModel clone() {
        return IxnoraCloner.getIxnoraCloner().deepClone(this);
    }

    @Override
    protected FieldMatrix<BigReal> getCaracterization(TreatmentRejections treatmentRejection, Method method) {
        return RejectionCaracterizationMatrixDatabase.getCaracterization().get(
                treatmentRejection, MassBalanceSubstance.PHOSPHORUS, method);
    }

    /**
     * Each percentage entry is multiplied by sumInput and then divided by 100; for example, a
     * sumInput of 200 and an entry of 25 give 50.
     */
    private FieldVector<BigReal> getInputMasses(final BigReal sumInput, FieldVector<BigReal> masses) {
        return masses.mapMultiply(sumInput).mapDivide(BigRealArithmetic.HUNDRED);
    }

    /**
     * sumInput.get() throws IllegalStateException when the summed input is absent, so inputs must
     * be set before this is reached.
     */
    private FieldVector<BigReal> getInputMasses(Optional<BigReal> sumInput, Math3RejectionMass<BigReal> rejection) {
        return this.getInputMasses(sumInput.get(), rejection.getMasses());
    }

    @Override
    protected FieldVector<BigReal> getInputMasses(TreatmentRejections rejection) {
        return getInputMasses(MassBalanceArithmeticUtils.sumInput(this, BigReal.class),
                getRejection(rejection));
    }
}
