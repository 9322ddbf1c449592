/*
 * Walks AWT component trees in two directions. It climbs the parent chain to find the nearest
 * enclosing object of a given type, and it searches downward through nested containers for
 * children of a given type. The ancestor overloads call each other in turn: each getParent result
 * is a Container, so the climb continues through the Container overload until it finds a match or
 * reaches null.
 */
package org.util.awt;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.awt.Component;
import java.awt.Container;
import java.util.List;

public class ContainerUtils {
	/**
	 * A null start returns null, and the climb also ends with null once it passes the top-level
	 * parent.
	 */
	public static <T> T getAncestorOfClass(Component component, Class<T> typeClass) {
		return (component != null) ? getComponentAncestorOfClass(component, typeClass) : null;
	}

	public static <T> T getAncestorOfClass(Container container, Class<T> typeClass) {
		return (container != null) ? getContainerAncestorOfClass(container, typeClass) : null;
	}

	/**
	 * Objects that are not Components, null included, give null instead of failing.
	 */
	public static <T> T getAncestorOfClass(Object object, Class<T> typeClass) {
		return (object instanceof Component) ? getAncestorOfClass((Component) object, typeClass) : null;
	}

	/**
	 * The component itself is checked before its parents, so a component of the requested type
	 * returns itself.
	 */
	private static <T> T getComponentAncestorOfClass(Component component, Class<T> typeClass) {
		return typeClass.isInstance(component) ? typeClass.cast(component) : getAncestorOfClass(component
				.getParent(), typeClass);
	}

	/**
	 * The result is an immutable copy, so callers cannot change the collected list.
	 */
	public static <T extends Component> List<T> getComponentsInContainer(Container container, Class<T> classType) {
		List<T> components = Lists.newArrayList();
		getComponentsInContainer(container, classType, components);
		return ImmutableList.copyOf(components);
	}

	/**
	 * Depth-first in child order. A child that matches is added but not searched further, so
	 * matches nested inside another match are not collected. Containers that do not match are
	 * searched recursively.
	 */
	private static <T extends Component> void getComponentsInContainer(Container container, Class<T> classType,
			List<T> components) {
		for (Component component : container.getComponents()) {
			if (classType.isInstance(component)) {
				components.add(classType.cast(component));
			} else if (component instanceof Container) {
				getComponentsInContainer((Container) component, classType, components);
			}
		}
	}

	private static <T> T getContainerAncestorOfClass(Container container, Class<T> typeClass) {
		return typeClass.isInstance(container) ? typeClass.cast(container) : getAncestorOfClass(container.getParent(),
				typeClass);
	}

	/**
	 * Returns the first match in the same depth-first order, or null if none. The whole tree is
	 * still collected before the first entry is picked.
	 */
	public static <T extends Component> T getFirstComponentInContainer(Container container, Class<T> classType) {
		List<T> components = Lists.newArrayList();
		getComponentsInContainer(container, classType, components);
		return !components.isEmpty() ? components.get(0) : null;
	}
}
