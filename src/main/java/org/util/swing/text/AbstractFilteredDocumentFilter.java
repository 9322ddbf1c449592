/*
 * Document filter that passes inserted or replacing text through a function built for each edit
 * from the document and the edit offset. The result then goes to the default insert or replace
 * behavior, and removals pass through unchanged.
 */
package org.util.swing.text;

import com.google.common.base.Function;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.DocumentFilter;

public abstract class AbstractFilteredDocumentFilter extends DocumentFilter {
    public abstract Function<String, String> createFilter(Document document, int offset);
    public interface Rejectable {
        public void reject();
    }
    @Override
    public void insertString(FilterBypass fb, int offset, String string, AttributeSet attr) throws BadLocationException {
        // A new function is made on every edit, so it can depend on the current content and on
        // this offset.
        super.insertString(fb, offset, createFilter(fb.getDocument(), offset).apply(string), attr);
    }
    @Override
    public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
        super.replace(fb, offset, length, createFilter(fb.getDocument(), offset).apply(text), attrs);
    }
}
