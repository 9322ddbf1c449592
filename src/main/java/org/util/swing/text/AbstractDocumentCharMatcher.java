/*
 * Base for Guava character matchers that judge characters by where they will land in a document.
 * Subclasses can read the whole document text and test whether the edit offset is at its start or
 * end.
 */
package org.util.swing.text;

import com.google.common.base.CharMatcher;

import java.beans.ConstructorProperties;

import javax.swing.text.Document;

import lombok.SneakyThrows;

public abstract class AbstractDocumentCharMatcher extends CharMatcher {
    private final Document document;
    private final int offset;
    @SneakyThrows
    protected String getText() {
        return DocumentUtils.getDocumentText(document);
    }
    protected boolean isAtEnd() {
        // Compared against the document's length at call time, not at construction, so the answer
        // follows later edits.
        if (offset == document.getLength()) return true;
        return false;
    }
    protected boolean isAtStart() {
        if (offset == 0) return true;
        return false;
    }
    protected int getOffset() {
        return offset;
    }
    @ConstructorProperties({"document", "offset"})
    public AbstractDocumentCharMatcher(Document document, int offset) {
        this.document = document;
        this.offset = offset;
    }
}
