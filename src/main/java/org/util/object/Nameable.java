/*
 * Named object that can be renamed and observed under the "name" property.
 */
package org.util.object;

import com.jgoodies.common.bean.ObservableBean2;

public interface Nameable extends Named, ObservableBean2 {

	public static final String PROPERTY_NAME = "name";

	void setName(String name);
}
