/*
 * Passes the text of each insert or replace through filter before the default DocumentFilter
 * behaviour applies it. Filter keeps, in their order, the characters the functor accepts.
 */
package org.util.swing.text;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

import net.sf.jga.fn.UnaryFunctor;

/**
 * Document filter that lets through only the inserted characters the functor accepts; removals
 * pass unchanged.
 */
public class DocumentFilter extends javax.swing.text.DocumentFilter {

	/**
	 * Decides for one inserted character whether it is kept.
	 */
	public static abstract class FilterFunctor extends UnaryFunctor<Character, Boolean> {

		private static final long serialVersionUID = 1L;
	}

	private final FilterFunctor filterFunctor;

	public DocumentFilter(FilterFunctor filterFunctor) {
		this.filterFunctor = filterFunctor;
	}

	/**
	 * Null passes through as null. With a functor that accepts digits only, "a1b2" becomes "12".
	 */
	private String filter(String string) {
		if (string == null)
			return null;
		StringBuilder filtered = new StringBuilder();
		for (char character : string.toCharArray()) {
			// fn returns a Boolean, so a null result would throw NullPointerException on unboxing.
			if (filterFunctor.fn(character))
				filtered.append(character);
		}
		return filtered.toString();
	}

	@Override
	public void insertString(FilterBypass fb, int offset, String string, AttributeSet attr) throws BadLocationException {
		super.insertString(fb, offset, filter(string), attr);
	}

	@Override
	public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
		// The length characters are removed even if nothing survives the filter, so pasting only
		// rejected characters over a selection deletes it.
		super.replace(fb, offset, length, filter(text), attrs);
	}
}
