/*
 * Declares a buffered-bean helper: access to the buffered bean and per-property value models,
 * per-property listener registration, and release.
 */
package org.util.jgoodies.binding.beans;

import com.jgoodies.binding.value.ValueModel;

import java.beans.PropertyChangeListener;

public interface BeanBufferingSupport2<B> {

	void addBeanPropertyChangeListener(String propertyName, PropertyChangeListener listener);

	B getBufferedBean();

	ValueModel getModel(String propertyName);

	void release();

	void removeBeanPropertyChangeListener(String propertyName, PropertyChangeListener listener);
}
