/*
 * Returns a document's whole text, from offset zero to its current length.
 */
package org.util.swing.text;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

public class DocumentUtils {
    public static String getDocumentText(Document document) throws BadLocationException {
        return document.getText(0, document.getLength());
    }
}
