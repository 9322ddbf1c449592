package org.pridero.model;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;

import java.util.UUID;

import javax.measure.unit.Unit;

public class ComponentUtils {

	/**
	 * Sets the shared component fields in this order: uuid, name, unit, mutable.
	 */
	public static void initializeComponent(Component component, UUID uuid, String name, Unit<?> unit, boolean mutable) {
		component.setUuid(uuid);
		component.setName(name);
		component.setUnit(unit);
		component.setMutable(mutable);
	}

	/**
	 * The bean must be a Component, for example a station seen through its mass balance; any
	 * other bean throws ClassCastException.
	 */
	public static boolean isComponentMutable(Object bean) {
		return ((Component) bean).isMutable();
	}

	private static Predicate<Component> isMutable() {
		return new Predicate<Component>() {
			@Override
			public boolean apply(Component component) {
				return component.isMutable();
			}
		};
	}

	/**
	 * Matches the component whose uuid equals the given one.
	 */
	public static Predicate<Component> isUUID(final UUID uuid) {
		return new Predicate<Component>() {
			@Override
			public boolean apply(Component component) {
				return uuid.equals(component.getUuid());
			}
		};
	}

	/**
	 * Lazy view of the immutable (reference) components.
	 */
	public static <C extends Component> Iterable<C> getImmutableComponents(Iterable<C> components) {
		return Iterables.filter(components, Predicates.not(isMutable()));
	}

	/**
	 * Lazy view of the mutable (user) components.
	 */
	public static <C extends Component> Iterable<C> getMutableComponents(Iterable<C> components) {
		return Iterables.filter(components, isMutable());
	}
}
