/*
 * Computes the organic trace compound mass balance in BigReal by filling in the two protected
 * hooks of AbstractMassBalanceModel. For a treatment, each substance's input mass is scaled by its
 * rejection percentage. The characterization matrix for that treatment and impact method is looked
 * up in the shared database.
 */
package org.ixnora.model.station.mass_balance.cto;

import org.pridero.model.lcia.Method;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.ixnora.model.cloning.IxnoraCloner;
import org.ixnora.model.database.RejectionCaracterizationMatrixDatabase;
import org.ixnora.model.station.mass_balance.AbstractMassBalanceModel;
import org.ixnora.model.station.mass_balance.MassBalanceSubstance;
import org.ixnora.model.station.mass_balance.TreatmentRejections;
import org.apache.commons.math3.linear.FieldMatrix;
import org.apache.commons.math3.linear.FieldVector;
import org.apache.commons.math3.util.BigReal;
import org.util.lang.BeanCloneable;
import org.util.math3.algorithms.BigRealArithmetic;

public class CtoMassBalanceModel extends AbstractMassBalanceModel<BigReal, CtoInputMassModel, CtoRejectionMassModel> 
        implements BeanCloneable<CtoMassBalanceModel> {

    /**
     * Hands the group name and the BigReal helpers for LCIA and general arithmetic to the base
     * class.
     */
    public CtoMassBalanceModel() {
        super(CtoSubstance.CTO_NAME, new BigRealLciaArithmetic(), new BigRealArithmetic());
    }

    @Override
    public CtoMassBalanceModel clone() {
        return IxnoraCloner.getIxnoraCloner().deepClone(this);
    }

    /**
     * The matrix is keyed by treatment, the CTO substance group and the method.
     */
    @Override
    protected FieldMatrix<BigReal> getCaracterization(TreatmentRejections treatmentRejection, Method method) {
        return RejectionCaracterizationMatrixDatabase.getCaracterization().get(treatmentRejection, MassBalanceSubstance.CTO, method);
    }

    /**
     * Multiplies each input mass by the rejection of the same substance, element by element, then
     * divides by 100: input 20 with rejection 15 gives 20 × 15 / 100 = 3. Both vectors need the
     * same length, or ebeMultiply throws.
     */
    private FieldVector<BigReal> getInputMasses(FieldVector<BigReal> inputs, FieldVector<BigReal> rejections) {

        FieldVector<BigReal> masses = inputs.ebeMultiply(rejections);

        // rejections are percentages
        return masses.mapDivide(BigRealArithmetic.HUNDRED);
    }

    
    /**
     * Pairs this model's input masses with the masses of the rejection model returned for the
     * given treatment.
     */
    @Override
    protected FieldVector<BigReal> getInputMasses(TreatmentRejections rejection) {
        return getInputMasses(getInput().getMasses(), getRejection(rejection).getMasses());
    }

}
