/*
 * Gives DefaultFormatter subclasses a factory method for their document filter, which is called
 * once on first request and its result reused afterward.
 */
package org.util.swing.text;

import javax.swing.text.DefaultFormatter;
import javax.swing.text.DocumentFilter;

public abstract class AbstractDefaultFormatter extends DefaultFormatter {
    private DocumentFilter documentFilter;
    @Override
    protected DocumentFilter getDocumentFilter() {
        if (documentFilter != null) return documentFilter;
        documentFilter = createDocumentFilter();
        return documentFilter;
    }
    protected abstract DocumentFilter createDocumentFilter();
}
