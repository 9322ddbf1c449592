package org.pridero.model.math3.bigreal;

import org.apache.commons.math3.util.BigReal;
import org.apache.commons.math3.util.BigRealField;
import org.pridero.model.math3.lcia.Math3ZeroLcia;

/**
 * Zero assessment on BigReal: every impact reads BigReal.ZERO.
 */
public class BigRealZeroLcia extends Math3ZeroLcia<BigReal> {

	public BigRealZeroLcia() {
		super(BigRealField.getInstance());
	}

}
