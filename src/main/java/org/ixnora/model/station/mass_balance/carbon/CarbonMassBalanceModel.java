package org.ixnora.model.station.mass_balance.carbon;

import com.google.common.base.Optional;

import org.pridero.model.lcia.Method;
import org.pridero.model.mass_balance.MassBalanceArithmeticUtils;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.pridero.model.math3.mass_balance.Math3RejectionMass;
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

/**
 * Implement a {@code CarbonMassBalanceModel}, which corresponds to the carbon
 * balance of the whole station
 *
 * @see AbstractMassBalanceModel
 *
 */
public class CarbonMassBalanceModel
		extends AbstractMassBalanceModel<BigReal, CarbonInputMassModel, CarbonRejectionMassModel>
		implements BeanCloneable<CarbonMassBalanceModel> {

	/**
	 * Constructor of this mass balance model
	 */
	public CarbonMassBalanceModel() {
		// CARBON_NAME ("Carbone") names this balance. The two arithmetic objects fix all
		// computation to BigReal.
		super(CarbonSubstance.CARBON_NAME, new BigRealLciaArithmetic(), new BigRealArithmetic());
	}

	/**
	 * Clone this {@code CarbonMassBalanceModel}
	 */
	@Override
	public CarbonMassBalanceModel clone() {
		return IxnoraCloner.getIxnoraCloner().deepClone(this);
	}

	/**
	 * Computes the mass balance rejection caracterization factor
	 *
	 * @param rejection   the rejection channel to get
	 * @param method      the method database row caracterization
	 *
	 * @return the associated matrix caracterization
	 */
	@Override
	protected FieldMatrix<BigReal> getCaracterization(TreatmentRejections rejection, Method method) {
		// The factor matrix is looked up by rejection channel, the CARBON substance and the
		// method. Changing any of the three keys selects a different row.
		return RejectionCaracterizationMatrixDatabase.getCaracterization().get(rejection, MassBalanceSubstance.CARBON, method);
	}

	/**
	 * Computes masses inputs as a weighted variable of global inputs and
	 * percentage composition
	 *
	 * @param sumInput    the sum of all input
	 * @param composition the percentage composition
	 *
	 * @return the input vector masses
	 */
	private FieldVector<BigReal> getInputMasses(final BigReal sumInput, final FieldVector<BigReal> composition) {
		// Each entry is a percentage of the total, so multiply by the sum, then divide by 100. For
		// example, 25 % of 800 gives 25 × 800 / 100 = 200.
		return composition.mapMultiply(sumInput).mapDivide(BigRealArithmetic.HUNDRED);
	}

	/**
	 * Compute the input masses from the global sum input and rejection percentage
	 * composition
	 *
	 * @param sumInput    the sum of all inputs
	 * @param rejection   the associated rejection percentage composition
	 *
	 * @return the rejection input masses distribution
	 */
	private FieldVector<BigReal> getInputMasses(Optional<BigReal> sumInput, Math3RejectionMass<BigReal> rejection) {
		// Guava's Optional.get throws IllegalStateException when the sum is absent, so a channel
		// can only be computed once an input sum exists.
		return getInputMasses(sumInput.get(), rejection.getMasses());
	}

	/**
	 * Retrieves the carbon inputs masses
	 *
	 * @return the carbon input masses
	 *
	 * @see MassBalanceArithmeticUtils#sumInput
	 */
	@Override
	protected FieldVector<BigReal> getInputMasses(TreatmentRejections rejection) {
		// Every channel is scaled by the same sum of all inputs. Only the percentage composition
		// of that channel's rejection model differs.
		return getInputMasses(MassBalanceArithmeticUtils.sumInput(this, BigReal.class), getRejection(rejection));
	}

}
