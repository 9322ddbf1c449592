/*
 * Returns the Cloner from AcvCloner.getAcvCloner unchanged, as the cloner used by this model.
 */
package org.ixnora.model.cloning;

import com.rits.cloning.Cloner;

import org.pridero.model.cloning.AcvCloner;

public final class IxnoraCloner {

    public static Cloner getIxnoraCloner() {
        return AcvCloner.getAcvCloner();
    }
}
