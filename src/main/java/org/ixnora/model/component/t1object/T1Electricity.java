package org.ixnora.model.component.t1object;

import org.pridero.model.lcia.LciaComponentModel;
import org.apache.commons.math3.util.BigReal;

/**
 * Electricité nécessaire à la station de relèvement.
 * 
 * 
 */
public class T1Electricity extends LciaComponentModel<BigReal> {

}
