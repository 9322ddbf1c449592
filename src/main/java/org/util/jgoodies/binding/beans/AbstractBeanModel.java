package org.util.jgoodies.binding.beans;

import com.jgoodies.common.bean.AbstractBean;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Mirrors listener registration onto an underlying bean that subclasses supply.
 */
public abstract class AbstractBeanModel extends AbstractBean {

	/**
	 * This <code>PropertyChangeSupport</code> extension also adds and removes its listeners on the underlying bean.
	 * 
	 */
	public class BeanPropertyChangeSupport extends PropertyChangeSupport {

		public BeanPropertyChangeSupport(Object sourceBean) {
			super(sourceBean);
		}

		@Override
		public void addPropertyChangeListener(PropertyChangeListener listener) {
			// The listener is registered both here and on the underlying bean, so it gets events
			// from both sources.
			super.addPropertyChangeListener(listener);
			addBeanPropertyChangeListener(listener);
		}

		@Override
		public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
			super.addPropertyChangeListener(propertyName, listener);
			addBeanPropertyChangeListener(propertyName, listener);
		}

		@Override
		public void removePropertyChangeListener(PropertyChangeListener listener) {
			// Removal mirrors the add on both sides, so the two registrations stay paired.
			super.removePropertyChangeListener(listener);
			removeBeanPropertyChangeListener(listener);
		}

		@Override
		public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
			super.removePropertyChangeListener(propertyName, listener);
			removeBeanPropertyChangeListener(propertyName, listener);
		}
	}

	/**
	 * Returns the mirroring support, so every add and remove also reaches the underlying bean.
	 */
	protected PropertyChangeSupport createPropertyChangeSupport(Object sourceBean) {
		return new BeanPropertyChangeSupport(sourceBean);
	}

	/**
	 * Adds the listener to the underlying bean.
	 * 
	 * @param listener
	 *            the PropertyChangeListener to be added
	 * @see #addPropertyChangeListener
	 * @see #removeBeanPropertyChangeListener(PropertyChangeListener)
	 */
	protected abstract void addBeanPropertyChangeListener(PropertyChangeListener listener);

	/**
	 * Adds the listener for a specific property to the underlying bean.
	 * 
	 * @param propertyName
	 *            the name of the property to listen on
	 * @param listener
	 *            the PropertyChangeListener to be added
	 * @see #addPropertyChangeListener
	 * @see #removeBeanPropertyChangeListener(String, PropertyChangeListener)
	 */
	protected abstract void addBeanPropertyChangeListener(String propertyName, PropertyChangeListener listener);

	/**
	 * Removes the listener from the underlying bean.
	 * 
	 * @param listener
	 *            the PropertyChangeListener to be removed
	 * @see #removePropertyChangeListener
	 * @see #addBeanPropertyChangeListener(PropertyChangeListener)
	 */
	protected abstract void removeBeanPropertyChangeListener(PropertyChangeListener listener);

	/**
	 * Removes the listener for a specific property from the underlying bean.
	 * 
	 * @param propertyName
	 *            the name of the property to listen on
	 * @param listener
	 *            the PropertyChangeListener to be removed
	 * @see #removePropertyChangeListener
	 * @see #addBeanPropertyChangeListener(String, PropertyChangeListener)
	 */
	protected abstract void removeBeanPropertyChangeListener(String propertyName, PropertyChangeListener listener);
}
