package org.util.object;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;

import java.util.Iterator;

/**
 * 
 * Utilitaire sur les objets.
 * 
 */
public class ObjectUtils {

	/**
	 * 
	 * Converti les objets dans le type déclaré.
	 * 
	 * @param objects
	 *            les objets
	 * @param classType
	 *            le type
	 * @return la liste des objets convertis
	 */
	public static <T> Iterable<T> castObjects(Iterable<?> objects, Class<T> classType) {
		// A lazy view. An element of the wrong type throws ClassCastException only when iteration
		// reaches it.
		return Iterables.transform(objects, toCast(classType));
	}

	/**
	 * A lazy view: classes are read as the iterator advances. A null element throws there.
	 */
	public static Iterator<Class<?>> getClasses(Iterator<? extends Object> objects) {
		return Iterators.transform(objects, ObjectUtils.toClass());
	}

	/**
	 * 
	 * Test si les objets ont le type déclaré.
	 * 
	 * @param classType
	 *            le type déclaré
	 * @return le prédicat vrai si l'objet est du type déclaré, faux sinon
	 */
	public static Predicate<Object> isAssignableFrom(final Class<?> classType) {
		// Subclass instances match too. A null object throws NullPointerException.
		return new Predicate<Object>() {
			@Override
			public boolean apply(Object object) {
				return classType.isAssignableFrom(object.getClass());
			}
		};
	}

	/**
	 * 
	 * Converti en type déclaré.
	 * 
	 * @param classType
	 *            le type déclaré
	 * @return la fonction de conversion en type déclaré
	 */
	public static <T> Function<Object, T> toCast(final Class<T> classType) {
		// A null object casts to null. An object of another type throws ClassCastException.
		return new Function<Object, T>() {
			@Override
			public T apply(Object object) {
				return classType.cast(object);
			}
		};
	}

	private static Function<Object, Class<?>> toClass() {
		return new Function<Object, Class<?>>() {

			@Override
			public Class<?> apply(Object object) {
				return object.getClass();
			}
		};
	}
}
