package org.util.object;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import javax.swing.ListModel;

import org.util.swing.ListModelIterable;

/**
 * 
 * Générateur de nom de copie.
 * 
 */
public class CopyNameGenerator implements Function<String, String> {

	/**
	 * A first copy is "Copie de X", and later ones are "Copie (2) de X", "Copie (3) de X" and so
	 * on.
	 */
	public static final String COPY_PATTERN = "Copie de %s";
	public static final String COPY_COUNT_PATTERN = "Copie (%s) de %s";
	/**
	 * Read through a lazy view on each apply, so names added since construction are taken into
	 * account.
	 */
	private final Iterable<? extends Nameable> names;

	public CopyNameGenerator(Iterable<? extends Nameable> names) {
		this.names = names;
	}

	/**
	 * Tries candidates in turn until one is free. With "X" and "Copie de X" taken, "X" gives
	 * "Copie (2) de X". Each taken candidate adds one recursion level.
	 */
	private static String copyName(Iterable<String> names, String originalName, String newName, int count) {
		if (Iterables.contains(names, newName)) {
			// The first count++ passes the current index and the second passes the next one.
			// Starting from 1, this tries "Copie de X" and then index 2.
			return copyName(names, originalName, copyName(originalName, count++), count++);
		} else {
			return newName;
		}
	}

	/**
	 * 
	 * Génère le nom de la copie.
	 * 
	 * @param baseName
	 *            le nom de base
	 * @param count
	 *            l'index de copie
	 * @return le nom de la copie
	 */
	private static String copyName(String baseName, int count) {
		// Index 1 has no number, which keeps the first copy's name short.
		if (count == 1) {
			return String.format(COPY_PATTERN, baseName);
		} else {
			return String.format(COPY_COUNT_PATTERN, count, baseName);
		}
	}

	/**
	 * 
	 * Génère le nom de copie de l'élément.
	 * 
	 * @param mot
	 *            l'élement
	 * @param mots
	 *            les autres éléments
	 * @return le nom de copie de l'élément
	 */
	public static String generateCopyName(Nameable mot, Iterable<? extends Nameable> mots) {
		return new CopyNameGenerator(mots).apply(mot.getName());
	}

	public static String generateCopyName(Nameable mot, ListModel<? extends Nameable> mots) {
		return new CopyNameGenerator(ListModelIterable.iterable(mots)).apply(mot.getName());
	}

	public static String generateCopyName(String nom, Iterable<? extends Nameable> noms) {
		return new CopyNameGenerator(noms).apply(nom);
	}

	@Override
	public String apply(String name) {
		return copyName(name);
	}

	private String copyName(String name) {
		return copyName(names(), name, name, 1);
	}

	private Iterable<String> names() {
		return Iterables.transform(names, toName());
	}

	private Function<Nameable, String> toName() {
		return new Function<Nameable, String>() {

			@Override
			public String apply(Nameable nameable) {
				return nameable.getName();
			}
		};
	}
}
