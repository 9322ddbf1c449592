/*
 * Implements SludgeEOLAdapter over a SludgeEOL bean. It reads the tooltip from the component's
 * metadata and exposes the transportDistance property as a value model. The weighted LCIA adapter
 * is built on first request from the same bean cast to WeightedLciaComponent, and release frees it
 * before this model.
 */
package org.ixnora.swing.steu.sludge.eol;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.value.ValueModel;

import org.pridero.model.lcia.weighted.WeightedLciaComponent;
import org.pridero.swing.model.lcia.weighted.WeightedLciaComponentAdapter;
import org.pridero.swing.model.lcia.weighted.WeightedLciaComponentPresentationModel;
import org.ixnora.model.component.t1object.SludgeEndOfLife;
import org.ixnora.model.station.sludge.eol.SludgeEOL;
import org.apache.commons.math3.util.BigReal;

public class SludgeEOLPresentationModel extends PresentationModel<SludgeEOL> implements SludgeEOLAdapter {

	private final String name;
	private final boolean mutable;
	private WeightedLciaComponentAdapter<BigReal> weightedLciaComponentAdapter;

	public SludgeEOLPresentationModel(SludgeEOL sludgeEOL, String name, boolean mutable) {
		super(sludgeEOL);
		this.name = name;
		this.mutable = mutable;
	}

	@Override
	public String getInfoToolTipText() {
		// The cast throws ClassCastException if the bean's component is not a SludgeEndOfLife.
		return ((SludgeEndOfLife) getBean().getComponent()).getMetadata().getDescription();
	}

	@Override
	public ValueModel getTransportModel() {
		// The string must match the bean's property name for the adapter to read and write it.
		return getModel("transportDistance");
	}

	@Override
	public WeightedLciaComponentAdapter<BigReal> getWeightedLciaComponentAdapter() {
		// Passes on the display name and mutable flag given to the constructor, so the weighted
		// part is read-only whenever this route is.
		return (weightedLciaComponentAdapter != null) ? weightedLciaComponentAdapter
				: (weightedLciaComponentAdapter = new WeightedLciaComponentPresentationModel<BigReal>(
						(WeightedLciaComponent<BigReal, ?>) getBean(), name, mutable, BigReal.class));
	}

	@Override
	public void release() {
		getWeightedLciaComponentAdapter().release();
		super.release();
	}

	@Override
	public boolean isMutable() {
		return mutable;
	}
}
