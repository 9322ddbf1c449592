/*
 * Holds the per-element input masses of the twelve metallic trace elements as BigReal values.
 * EtmMassBalanceModel multiplies these inputs by the rejection percentages.
 */
package org.ixnora.model.station.mass_balance.etm;

import org.pridero.model.math3.mass_balance.Math3InputMass;
import org.ixnora.model.IxnoraUnit;
import org.ixnora.model.cloning.IxnoraCloner;
import org.apache.commons.math3.util.BigReal;
import org.apache.commons.math3.util.BigRealField;
import org.util.lang.BeanCloneable;

/**
 * Input model for the metallic trace elements, held as exact BigReal values in
 * IxnoraUnit.GRAM_EH_PER_DAY.
 */
public class EtmInputMassModel extends EtmMassModel<BigReal> implements Math3InputMass<BigReal>, BeanCloneable<EtmInputMassModel> {

    /**
     * Passing the BigReal field makes every stored value and vector use exact decimal arithmetic;
     * EtmMassModel supplies the element count and key type.
     */
    public EtmInputMassModel() {
        super(IxnoraUnit.GRAM_EH_PER_DAY, BigRealField.getInstance());
    }

    /**
     * Copying is delegated to the shared IxnoraCloner's deepClone.
     */
    @Override
    public EtmInputMassModel clone() {
        return IxnoraCloner.getIxnoraCloner().deepClone(this);
    }}
