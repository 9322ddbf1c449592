/*
 * Holds the per-substance input masses of the three organic trace compounds as BigReal values.
 * CtoMassBalanceModel multiplies these inputs by the rejection percentages.
 */
package org.ixnora.model.station.mass_balance.cto;

import org.pridero.model.math3.mass_balance.Math3InputMass;
import org.ixnora.model.IxnoraUnit;
import org.ixnora.model.cloning.IxnoraCloner;
import org.apache.commons.math3.util.BigReal;
import org.apache.commons.math3.util.BigRealField;
import org.util.lang.BeanCloneable;

/**
 * Input model for the organic trace compounds, held as exact BigReal values in
 * IxnoraUnit.GRAM_EH_PER_DAY.
 */
public class CtoInputMassModel extends CtoMassModel<BigReal> implements Math3InputMass<BigReal>, BeanCloneable<CtoInputMassModel> {

    /**
     * Passing the BigReal field makes every stored value and vector use exact decimal arithmetic;
     * CtoMassModel supplies the substance count and key type.
     */
    public CtoInputMassModel() {
        super(IxnoraUnit.GRAM_EH_PER_DAY, BigRealField.getInstance());
    }

    /**
     * Copying is delegated to the shared IxnoraCloner's deepClone.
     */
    @Override
    public CtoInputMassModel clone() {
        return IxnoraCloner.getIxnoraCloner().deepClone(this);
    }

}
