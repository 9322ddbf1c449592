package org.util.jgoodies.common.bean;

import java.beans.PropertyChangeEvent;

/**
 * Receives every property change of an observed subject through a single callback.
 */
public interface BeanChangeListener {

    /**
     * For all properties change on subject.
     * 
     * @param evt
     */
    void beanChange(PropertyChangeEvent evt);

}
