/*
 * Lets one object serve both list bindings and value bindings.
 */
package org.util.jgoodies.common.collect;

import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.common.collect.ObservableList;

public interface ObservableListValueModel<E> extends ObservableList<E>, ValueModel {

}
