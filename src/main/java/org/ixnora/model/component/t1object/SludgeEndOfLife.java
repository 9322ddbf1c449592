package org.ixnora.model.component.t1object;

import org.pridero.model.lcia.LciaComponentModel;
import org.apache.commons.math3.util.BigReal;

/**
 * Fin de vie d'une boue.
 * 
 * 
 */
public class SludgeEndOfLife extends LciaComponentModel<BigReal> {

}
