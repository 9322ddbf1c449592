/*
 * Sludge mass model tied to PhosphorusRejectionMassModel through its generic parent; its only
 * added behaviour is a clone that delegates to IxnoraCloner's deepClone.
 */
package org.ixnora.model.station.mass_balance.phosphorus;

import org.pridero.model.math3.mass_balance.Math3ReferencedMassModel;
import org.ixnora.model.cloning.IxnoraCloner;
import org.apache.commons.math3.util.BigReal;
import org.util.lang.BeanCloneable;

public class PhosphorusSludgeMassModel extends Math3ReferencedMassModel<BigReal, PhosphorusRejectionMassModel>
        implements BeanCloneable<PhosphorusSludgeMassModel> {

	@Override
	public PhosphorusSludgeMassModel clone() {
		return IxnoraCloner.getIxnoraCloner().deepClone(this);
	}
}
