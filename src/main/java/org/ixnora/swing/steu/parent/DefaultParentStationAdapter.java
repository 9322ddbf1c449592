/*
 * Adapts one station and a fixed list of candidate parents for a dialog that picks the station's
 * parent. The station is wrapped in a presentation model; its buffered "parent" property backs a
 * selection list that is built lazily. The dialog options are built on the same model's trigger
 * channel, which decides when buffered values are committed or flushed. The selection list must be
 * requested before release is called.
 */
package org.ixnora.swing.steu.parent;

import com.google.common.collect.ImmutableList;
import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.list.SelectionInList;

import java.util.List;

import org.ixnora.model.component.AbstractStation;
import org.util.lang.string.StringUtils;
import org.util.swing.jgoodies.action.DefaultOkCancelTriggerableActionSupport;
import org.util.swing.jgoodies.action.OkCancelTriggerableActionSupport;
import org.util.swing.option.DefaultOptionSupport;
import org.util.swing.option.OptionSupport;

/**
 * The Class DefaultParentStationAdapter.
 */
public class DefaultParentStationAdapter implements ParentStationAdapter {

	/** The Presentation Model of station. */
	private final PresentationModel<AbstractStation> stationPresentationModel;

	/** The parent stations. */
	private final List<AbstractStation> parentStations;

	/** The parent station Selection in list. */
	private SelectionInList<AbstractStation> parentStationSelectionInList;

	/** The option support. */
	private OptionSupport optionSupport;

	/**
	 * Instantiates a new default parent station adapter.
	 * 
	 * @param station
	 *            the station
	 * @param _parentStations
	 *            the parent stations
	 */
	public DefaultParentStationAdapter(AbstractStation station, Iterable<AbstractStation> _parentStations) {
		stationPresentationModel = new PresentationModel<AbstractStation>(station);
		// Snapshots the candidates, so later changes to the caller's iterable do not reach the
		// list; Guava rejects null elements here.
		parentStations = ImmutableList.copyOf(_parentStations);
		// Must run after the presentation model is assigned, because it reads that model's trigger
		// channel.
		initializeOptionSupport();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object getInitialOption() {
		return optionSupport.getInitialOption();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object[] getOptions() {
		return optionSupport.getOptions();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SelectionInList<AbstractStation> getParentStationSelectionInList() {
		// Created once and then reused, so release acts on the instance bound to the combo box; a
		// selection writes only the buffered "parent", not the station.
		return parentStationSelectionInList != null ? parentStationSelectionInList
				: (parentStationSelectionInList = new SelectionInList<AbstractStation>(parentStations,
						stationPresentationModel.getBufferedModel("parent")));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getStationName() {
		return StringUtils.getDoubleQuoted(stationPresentationModel.getBean().getName());
	}

	/**
	 * Initialize the option support.
	 */
	private void initializeOptionSupport() {
		final OkCancelTriggerableActionSupport okCancelTriggerableActionSupport = new DefaultOkCancelTriggerableActionSupport(
				stationPresentationModel.getTriggerChannel());
		optionSupport = new DefaultOptionSupport(okCancelTriggerableActionSupport);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void release() {
		// Requires getParentStationSelectionInList to have been called first, since this field is
		// only set there.
		parentStationSelectionInList.release();
		stationPresentationModel.release();
	}

}
