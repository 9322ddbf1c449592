package org.ixnora.swing.steu.parent;

import com.jgoodies.binding.list.SelectionInList;

import org.ixnora.model.component.AbstractStation;
import org.util.swing.option.OptionSupport;

/**
 * The Interface ParentStationAdapter.
 */
public interface ParentStationAdapter extends OptionSupport {

	/**
	 * Gets the station name in double quotes.
	 * 
	 * @return the station name
	 */
	String getStationName();

	/**
	 * Gets the parent station Selection in list.
	 * 
	 * @return the parent station Selection in list
	 */
	SelectionInList<AbstractStation> getParentStationSelectionInList();

	/**
	 * Release bindings and listeners.
	 */
	void release();

}
