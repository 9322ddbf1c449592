/*
 * Registers BigRealConverter with BeanUtils' ConvertUtils for the BigReal target type.
 */
package org.util.math3.beanutils;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.math3.util.BigReal;

public class BigRealBeanUtils {

	public static void initializeBigRealBeanutils() {
		ConvertUtils.register(new BigRealConverter(), BigReal.class);
	}
}
