package org.pridero.processing;

import org.pridero.processing.control.Control;

/**
 * A processing run: its control drives the chart shown for it.
 */
public interface Processing {

	Control getControl();

	/**
	 * Frees the chart and the contributions held; the processing should not be used after this.
	 */
	void release();
}
