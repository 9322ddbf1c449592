package org.pridero.processing.lcia.contributor;

import com.jgoodies.common.bean.ObservableBean2;

import org.pridero.model.lcia.Lcia;

/**
 * Source of an lcia that fires "lcia" changes when the lcia is recomputed.
 */
public interface LciaContributor<T> extends ObservableBean2 {

	String PROPERTY_LCIA = "lcia";

	Lcia<T> getLcia();

	/**
	 * Stops following the sources; the contributor should not be used after this.
	 */
	void release();
}
