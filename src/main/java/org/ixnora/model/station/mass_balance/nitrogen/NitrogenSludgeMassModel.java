package org.ixnora.model.station.mass_balance.nitrogen;

import org.pridero.model.math3.mass_balance.Math3ReferencedMassModel;
import org.ixnora.model.cloning.IxnoraCloner;
import org.apache.commons.math3.util.BigReal;
import org.util.lang.BeanCloneable;

/**
 * Masses d'azote des boues.
 *
 */
public class NitrogenSludgeMassModel extends Math3ReferencedMassModel<BigReal, NitrogenRejectionMassModel>
        implements BeanCloneable<NitrogenSludgeMassModel> {

    /**
     * {@inheritDoc}
     */
    @Override
    public NitrogenSludgeMassModel clone() {
        // Goes through the shared IxnoraCloner and returns the concrete type.
        return IxnoraCloner.getIxnoraCloner().<NitrogenSludgeMassModel>deepClone(this);
    }
}
