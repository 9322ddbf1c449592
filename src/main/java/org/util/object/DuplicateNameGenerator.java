/*
 * Finds a name that no element of an Iterable of Nameable already uses. fn returns the requested
 * name unchanged when it is free; otherwise it tries "name (n)" from a start counter upward until
 * a free variant is found. The counter is instance state, so each static helper builds a fresh
 * generator. The ListModel variant wraps the model with ListModelIterable before searching.
 */
package org.util.object;

import javax.swing.ListModel;

import net.sf.jga.algorithms.Find;
import net.sf.jga.fn.UnaryFunctor;

import org.util.swing.ListModelIterable;

/**
 * 
 * Générateur de nom de copie.
 * 
 */
public class DuplicateNameGenerator extends NameGenerator {

	public static final String DUPLICATE_NAME_GENERATOR_PATTERN = "%s (%d)";

	private final String name;
	/**
	 * Starts at 2 unless countStart is given. It is left at the found value after a search, so a
	 * repeated fn call on the same instance resumes from there.
	 */
	private int count = 2;
	private final Iterable<? extends Nameable> names;

	public DuplicateNameGenerator(String name, Iterable<? extends Nameable> names) {
		this.name = name;
		this.names = names;
	}

	public DuplicateNameGenerator(String name, Iterable<? extends Nameable> names, int countStart) {
		this(name, names);
		this.count = countStart;
	}

	public static String generateDuplicateName(String name, Iterable<? extends Nameable> names) {
		return new DuplicateNameGenerator(name, names).fn();
	}

	public static String generateDuplicateName(String name, ListModel<? extends Nameable> names) {
		return new DuplicateNameGenerator(name, ListModelIterable.iterable(names)).fn();
	}

	private String duplicateName() {
		// Each pass scans the whole iterable for an element named exactly like the current
		// candidate; Find.find returns an iterator over the matches, so hasNext means the
		// candidate is taken. With "Doc" and "Doc (2)" present, the result is "Doc (3)".
		while (Find.find(names, new UnaryFunctor<Nameable, Boolean>() {
			@Override
			@SuppressWarnings("synthetic-access")
			public Boolean fn(Nameable arg) {
				return getName(name, count).equals(arg.getName());
			}
		}).hasNext()) {
			count++;
		}

		return getName(name, count);
	}

	@Override
	public String fn() {
		return nameFound() ? duplicateName() : this.name;
	}

	/**
	 * Protected so subclasses can change the suffix format; only numbered candidates go through
	 * it, and the unnumbered check in nameFound compares the raw name.
	 */
	protected String getName(String name, int count) {
		return String.format(DUPLICATE_NAME_GENERATOR_PATTERN, name, count);
	}

	private boolean nameFound() {
		return Find.find(names, new UnaryFunctor<Nameable, Boolean>() {
			@Override
			@SuppressWarnings("synthetic-access")
			public Boolean fn(Nameable arg) {
				return name.equals(arg.getName());
			}
		}).hasNext();
	}
}
