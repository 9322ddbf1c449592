/*
 * Forwards every property change of one ObservableBean2 to the abstract beanChange. The inner
 * listener is registered in the constructor and stays until release() removes that same instance.
 */
package org.util.jgoodies.common.bean;

import com.jgoodies.common.bean.ObservableBean2;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

abstract public class ObservableBean2ChangeSupport implements BeanChangeListener {

    private class ChangeListener implements PropertyChangeListener {

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            beanChange(evt);
        }

    }

    /**
     * One instance is kept for the object's life, because removal needs the exact listener that
     * was added.
     */
    private final ChangeListener changeListener = new ChangeListener();

    private final ObservableBean2 observable;

    public ObservableBean2ChangeSupport(ObservableBean2 observable) {
        super();
        this.observable = observable;
        addChangeListener();
    }

    private void addChangeListener() {
        observable.addPropertyChangeListener(changeListener);

    }

    public void release() {
        removeChangeListener();
    }

    private void removeChangeListener() {
        observable.removePropertyChangeListener(changeListener);
    }
}
