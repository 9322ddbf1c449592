package org.util.jgoodies.common.collect;

import com.jgoodies.common.bean.ObservableBean2;
import com.jgoodies.common.collect.ObservableList;

/**
 * A list that fires list events and also accepts bound-property listeners.
 */
public interface ObservableBeanList<E> extends ObservableList<E>, ObservableBean2 {

    /**
     * Replaces all elements with the given new elements.
     * 
     * @param newItems
     */
    void replaceAll(Iterable<E> newItems);
}
