package org.pridero.model.assembly;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import org.pridero.model.Component;

public class ElementUtils {

	/**
	 * Components are matched by uuid.
	 */
	private static Predicate<Element<?, ?>> isComponentInElement(final Component component) {
		return new Predicate<Element<?, ?>>() {
			@Override
			public boolean apply(Element<?, ?> element) {
				return component.getUuid().equals(element.getElement().getUuid());
			}
		};
	}

	/**
	 * True when one of the elements counts the component; no elements gives false.
	 */
	public static boolean isComponentInElements(Iterable<? extends Element<?, ?>> elements, Component component) {
		return Iterables.any(elements, isComponentInElement(component));
	}
}
