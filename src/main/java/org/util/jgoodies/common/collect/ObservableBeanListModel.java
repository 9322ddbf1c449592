package org.util.jgoodies.common.collect;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.jgoodies.common.bean.ObservableBean;
import com.jgoodies.common.collect.ArrayListModel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.List;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * {@link ObservableBeanList} on an {@link ArrayListModel}. Every change of the list, and every
 * property change of an element that is an {@link ObservableBean}, is fired as a change of the
 * property named at construction, with this list as the new value.
 */
@SuppressWarnings("serial")
public class ObservableBeanListModel<E> extends ArrayListModel<E> implements ObservableBeanList<E> {

	private final String propertyName;

	/**
	 * Created with the first listener. Cloners of this project null change supports and list
	 * listeners in clones, so a clone sets itself up again when it gets its first listener.
	 */
	private PropertyChangeSupport support;

	/**
	 * The elements whose property changes are listened to, as of the last list change.
	 */
	private List<E> observedElements = ImmutableList.of();

	private final PropertyChangeListener elementChangeHandler = new PropertyChangeListener() {

		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			// The element's row is reported changed to the list's views; that event fires the change.
			int index = indexOf(evt.getSource());
			if (index >= 0) {
				fireContentsChanged(index);
			} else {
				fireChange();
			}
		}
	};

	private final ListDataListener listChangeHandler = new ListDataListener() {

		@Override
		public void intervalAdded(ListDataEvent e) {
			listChanged();
		}

		@Override
		public void intervalRemoved(ListDataEvent e) {
			listChanged();
		}

		@Override
		public void contentsChanged(ListDataEvent e) {
			listChanged();
		}
	};

	public ObservableBeanListModel(String propertyName) {
		this.propertyName = propertyName;
	}

	private PropertyChangeSupport getSupport() {
		if (support == null) {
			support = new PropertyChangeSupport(this);
			addListDataListener(listChangeHandler);
			// A clone's elements have lost their listeners, so none is removed from them.
			observedElements = ImmutableList.of();
			observeElements();
		}
		return support;
	}

	private void listChanged() {
		observeElements();
		fireChange();
	}

	private void observeElements() {
		for (E element : observedElements) {
			if (element instanceof ObservableBean)
				((ObservableBean) element).removePropertyChangeListener(elementChangeHandler);
		}
		observedElements = Lists.newArrayList(this);
		for (E element : observedElements) {
			if (element instanceof ObservableBean)
				((ObservableBean) element).addPropertyChangeListener(elementChangeHandler);
		}
	}

	private void fireChange() {
		getSupport().firePropertyChange(propertyName, null, this);
	}

	@Override
	public void replaceAll(Iterable<E> newItems) {
		// Copied first, so newItems may be this list itself.
		List<E> items = Lists.newArrayList(newItems);
		clear();
		addAll(items);
	}

	@Override
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		getSupport().addPropertyChangeListener(listener);
	}

	@Override
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		getSupport().removePropertyChangeListener(listener);
	}

	@Override
	public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
		getSupport().addPropertyChangeListener(propertyName, listener);
	}

	@Override
	public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
		getSupport().removePropertyChangeListener(propertyName, listener);
	}

	@Override
	public PropertyChangeListener[] getPropertyChangeListeners() {
		return getSupport().getPropertyChangeListeners();
	}

	@Override
	public PropertyChangeListener[] getPropertyChangeListeners(String propertyName) {
		return getSupport().getPropertyChangeListeners(propertyName);
	}
}
