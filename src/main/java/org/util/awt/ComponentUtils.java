/*
 * Static helpers for AWT components: the largest preferred size among several components,
 * preferred width, cursor setting and fixing a component's width. The size methods map components
 * to their preferred sizes and hand them to DimensionUtils.getMaxDimension.
 */
package org.util.awt;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;

import org.bitbucket.dollar.Dollar;

public class ComponentUtils {
	public static Dimension getMaxComponentPreferedSize(Component... components) {
		return getMaxComponentPreferedSize(Dollar.$(components));
	}

	/**
	 * Preferred sizes are computed lazily, so each component's getPreferredSize is called once for
	 * the width pass and once for the height pass.
	 */
	public static Dimension getMaxComponentPreferedSize(Iterable<Component> components) {
		return DimensionUtils.getMaxDimension(Iterables.transform(components, toPreferedSize()));
	}

	public static int getPreferedWidth(Component component) {
		return component.getPreferredSize().width;
	}

	/**
	 * A null component is ignored rather than failing.
	 */
	public static void setComponentCursor(Component component, Cursor cursor) {
		if (component != null) {
			component.setCursor(cursor);
		}
	}

	public static void setComponentCursor(Component component, int type) {
		setComponentCursor(component, Cursor.getPredefinedCursor(type));
	}

	/**
	 * Any object that is not a Component, null included, is silently ignored.
	 */
	public static void setComponentCursor(Object object, int type) {
		if (object instanceof Component) {
			setComponentCursor((Component) object, Cursor.getPredefinedCursor(type));
		}
	}

	/**
	 * The component is first sized to the target width with a very large height, and its preferred
	 * height is read afterwards. A component whose preferred height depends on its width then
	 * reports the height for that width, which becomes the fixed preferred size.
	 */
	public static void setFixedWidth(Component component, int width) {
		component.setSize(new Dimension(width, 32767));
		Dimension pref = component.getPreferredSize();
		component.setPreferredSize(new Dimension(width, pref.height));
	}

	public static Function<Component, Dimension> toPreferedSize() {
		return new Function<Component, Dimension>() {
			public Dimension apply(Component component) {
				return component.getPreferredSize();
			}
		};
	}
}
