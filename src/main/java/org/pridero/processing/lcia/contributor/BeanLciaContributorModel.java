/*
 * Tracks named properties of a bean. A change to any of them recomputes the contribuable's lcia
 * for the method and fires "lcia" with the old and new values. The first lcia is computed in the
 * constructor, and release removes the listener from each named property.
 */
package org.pridero.processing.lcia.contributor;

import com.jgoodies.binding.beans.Model;
import com.jgoodies.common.bean.ObservableBean2;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.LciaContribuable;
import org.pridero.model.lcia.Method;

/**
 * Lcia of a contribuable for one method, recomputed whenever one of the named properties of the
 * bean changes.
 */
public class BeanLciaContributorModel<T> extends Model implements LciaContributor<T> {

	private final ObservableBean2 bean;
	private final Method method;
	private final LciaContribuable<T> lciaContribuable;
	private final String[] propertyNames;
	private Lcia<T> lcia;
	private final PropertyChangeListener beanChangeHandler = new PropertyChangeListener() {
		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			// The whole lcia is recomputed whatever property changed and whatever its new value.
			setLcia(BeanLciaContributorModel.this.lciaContribuable.getLcia(BeanLciaContributorModel.this.method));
		}
	};

	public BeanLciaContributorModel(ObservableBean2 bean, Method method, LciaContribuable<T> lciaContribuable, String... propertyNames) {
		this.bean = bean;
		this.method = method;
		this.lciaContribuable = lciaContribuable;
		// Release walks this same array to remove the listeners, so changing it in between would
		// leave listeners attached; with no names, the lcia never updates.
		this.propertyNames = propertyNames;
		// Computed before listening starts, so getLcia has a value straight away.
		this.lcia = lciaContribuable.getLcia(method);
		for (String propertyName : propertyNames) {
			bean.addPropertyChangeListener(propertyName, beanChangeHandler);
		}
	}

	private void setLcia(Lcia<T> lcia) {
		Lcia<T> oldLcia = this.lcia;
		this.lcia = lcia;
		firePropertyChange(PROPERTY_LCIA, oldLcia, lcia);
	}

	@Override
	public Lcia<T> getLcia() {
		return lcia;
	}

	@Override
	public void release() {
		for (String propertyName : propertyNames) {
			// Only the bean listeners are removed; the contribuable is not touched.
			bean.removePropertyChangeListener(propertyName, beanChangeHandler);
		}
	}
}
