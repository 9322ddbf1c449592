/*
 * A bean with one observable color property, named by PROPERTY_COLOR in change events.
 */
package org.util.awt.color;

import com.jgoodies.common.bean.ObservableBean2;

import java.awt.Color;

public interface Colored extends ObservableBean2 {

	String PROPERTY_COLOR = "color";

	Color getColor();

	void setColor(Color color);

}
