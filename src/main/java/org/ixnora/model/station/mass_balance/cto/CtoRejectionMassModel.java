/*
 * Holds, for the organic trace compounds, the share of each input mass rejected by a treatment, as
 * BigReal percentages.
 */
package org.ixnora.model.station.mass_balance.cto;

import javax.measure.unit.NonSI;

import org.pridero.model.math3.mass_balance.Math3RejectionMass;
import org.ixnora.model.cloning.IxnoraCloner;
import org.apache.commons.math3.util.BigReal;
import org.apache.commons.math3.util.BigRealField;
import org.util.lang.BeanCloneable;

public class CtoRejectionMassModel extends CtoMassModel<BigReal> implements Math3RejectionMass<BigReal>, 
        BeanCloneable<CtoRejectionMassModel> {

    /**
     * The percent unit matters because the balance divides each product by 100, so a stored 15
     * means 15 %.
     */
    public CtoRejectionMassModel() {
        super(NonSI.PERCENT, BigRealField.getInstance());
    }

    /**
     * Copying is delegated to the shared cloner's deepClone.
     */
    @Override
    public CtoRejectionMassModel clone() {
        return IxnoraCloner.getIxnoraCloner().deepClone(this);
    }

}
