package org.util.swing;

import javax.swing.DefaultListSelectionModel;

/**
 * Selection model that ignores every selection request, so nothing can be selected.
 */
@SuppressWarnings("serial")
public class EmptyListSelectionModel extends DefaultListSelectionModel {

	@Override
	public void setSelectionInterval(int index0, int index1) {
	}

	@Override
	public void addSelectionInterval(int index0, int index1) {
	}
}
