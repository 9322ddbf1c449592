package org.ixnora.model.station;

import org.pridero.model.lcia.LciaComponentModel;
import org.apache.commons.math3.util.BigReal;

/**
 * Transport model
 */
public class Transport extends LciaComponentModel<BigReal> {

}
