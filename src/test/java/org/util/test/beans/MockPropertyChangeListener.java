package org.util.test.beans;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Listener that does nothing, meant to be wrapped in a Mockito spy so that the events it receives
 * can be verified.
 */
public class MockPropertyChangeListener implements PropertyChangeListener {

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
	}
}
