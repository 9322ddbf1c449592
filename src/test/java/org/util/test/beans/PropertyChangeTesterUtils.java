package org.util.test.beans;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.Objects;

import org.junit.Assert;
import org.mockito.ArgumentCaptor;
import org.mockito.Mockito;

/**
 * Checks on the events a Mockito mock or spy listener has received.
 */
public class PropertyChangeTesterUtils {

	private static List<PropertyChangeEvent> receivedEvents(PropertyChangeListener listener) {
		ArgumentCaptor<PropertyChangeEvent> captor = ArgumentCaptor.forClass(PropertyChangeEvent.class);
		Mockito.verify(listener, Mockito.atLeast(0)).propertyChange(captor.capture());
		return captor.getAllValues();
	}

	/**
	 * The listener has received an event from source for the property with these old and new
	 * values.
	 */
	public static void testPropertyChanged(Object source, PropertyChangeListener listener, String propertyName,
			Object oldValue, Object newValue) {
		for (PropertyChangeEvent event : receivedEvents(listener)) {
			if (event.getSource() == source && propertyName.equals(event.getPropertyName())
					&& Objects.equals(oldValue, event.getOldValue()) && Objects.equals(newValue, event.getNewValue()))
				return;
		}
		Assert.fail(String.format("no change of %s from %s to %s on %s", propertyName, oldValue, newValue, source));
	}

	/**
	 * The listener has received events for the given property only.
	 */
	public static void testOtherPropertyUnchanged(PropertyChangeListener listener, String propertyName) {
		for (PropertyChangeEvent event : receivedEvents(listener)) {
			Assert.assertEquals(propertyName, event.getPropertyName());
		}
	}
}
