/*
 * Everything JPanelSludgeEOL needs from one sludge end-of-life route: weighted LCIA part, tooltip
 * text, transport distance model, editability and release.
 */
package org.ixnora.swing.steu.sludge.eol;

import com.jgoodies.binding.value.ValueModel;

import org.pridero.swing.model.lcia.weighted.WeightedLciaComponentAdapter;
import org.apache.commons.math3.util.BigReal;

public interface SludgeEOLAdapter {

	WeightedLciaComponentAdapter<BigReal> getWeightedLciaComponentAdapter();

	String getInfoToolTipText();

	ValueModel getTransportModel();

	boolean isMutable();

	void release();
}
