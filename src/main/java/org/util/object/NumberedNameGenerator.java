/*
 * Produces successive names as prefix, separator character and a counter that starts at 1; reset
 * restarts the sequence.
 */
package org.util.object;

public class NumberedNameGenerator extends NameGenerator {

	private final String prefix;
	private final char sufix;
	private int count = START_COUNT;

	private static final int START_COUNT = 1;

	public NumberedNameGenerator(String prefix) {
		// The default separator is a space, so prefix "Item" yields "Item 1", "Item 2" and so on.
		this(prefix, ' ');
	}

	public NumberedNameGenerator(String prefix, char sufix) {
		this.prefix = prefix;
		this.sufix = sufix;
	}

	/**
	 * 
	 * Renvoie un nom numéroté.
	 * 
	 * @return un nom numéroté
	 */
	@Override
	public String fn() {
		// Post-increment: this call uses the current count and the next call gets one more.
		return String.format("%s%c%d", prefix, sufix, count++);
	}

	public void reset() {
		count = START_COUNT;
	}

}
