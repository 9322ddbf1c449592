package org.pridero.model;

import com.google.common.collect.Lists;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

/**
 * Records every property change event it receives.
 */
public class PropertyChangeObserver implements PropertyChangeListener {

	private final List<PropertyChangeEvent> events = Lists.newArrayList();

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		events.add(evt);
	}

	/**
	 * Number of events received so far.
	 */
	public int size() {
		return events.size();
	}
}
