/*
 * Combines several DocumentFilters into one by nesting FilterBypass wrappers, one per filter. Each
 * wrapper calls its filter with the next wrapper toward the document as the bypass. An edit enters
 * at the last wrapper, runs the filters from last added to first, and then reaches the real bypass
 * for that call. The first wrapper's parent is shared state, reset to the incoming bypass before
 * every edit. Adding or removing a filter rebuilds the whole chain.
 */
package org.util.swing.text;

import java.beans.ConstructorProperties;
import java.util.LinkedList;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.DocumentFilter;

import lombok.Setter;

import org.bitbucket.dollar.Ranges;

public final class ChainedDocumentFilter extends DocumentFilter {
    /**
     * getDocument always delegates to the parent, so every filter in the chain sees the same
     * document.
     */
    class FilterBypassContainer extends FilterBypass {
        /**
         * Settable so the first wrapper can be pointed at the real bypass of each edit; every
         * other wrapper keeps the parent given at build time.
         */
        @Setter
        private FilterBypass parentFilterBypass;
        private final DocumentFilter currentDocumentFilter;
        @Override
        public Document getDocument() {
            return parentFilterBypass.getDocument();
        }
        @Override
        public void insertString(int offset, String string, AttributeSet attr) throws BadLocationException {
            // Whatever the filter passes on through this parent moves one step closer to the
            // document.
            currentDocumentFilter.insertString(parentFilterBypass, offset, string, attr);
        }
        @Override
        public void remove(int offset, int length) throws BadLocationException {
            currentDocumentFilter.remove(parentFilterBypass, offset, length);
        }
        @Override
        public void replace(int offset, int length, String string, AttributeSet attrs) throws BadLocationException {
            currentDocumentFilter.replace(parentFilterBypass, offset, length, string, attrs);
        }
        @ConstructorProperties({"parentFilterBypass", "currentDocumentFilter"})
        public FilterBypassContainer(FilterBypass parentFilterBypass, DocumentFilter currentDocumentFilter) {
            this.parentFilterBypass = parentFilterBypass;
            this.currentDocumentFilter = currentDocumentFilter;
        }
    }
    /**
     * List order is the reverse of run order: the first filter runs last, right before the real
     * document.
     */
    private final LinkedList<DocumentFilter> documentFilters = new LinkedList<DocumentFilter>();
    private FilterBypassContainer[] filterBypass;
    public ChainedDocumentFilter(DocumentFilter... documentFilters) {
        for (DocumentFilter documentFilter : documentFilters) {
            // Nulls are skipped here but not in add.
            if (documentFilter == null) continue;
            this.documentFilters.add(documentFilter);
        }
        buildFilterBypass();
    }
    public void add(DocumentFilter documentFilter) {
        // A null added here makes the chain throw NullPointerException once an edit reaches it.
        documentFilters.add(documentFilter);
        buildFilterBypass();
    }
    // Each bypass passes its calls to its filter with the previous bypass as parent; the first one gets the root bypass.
    private void buildFilterBypass() {
        // Slot 0 is always filled; with no filters it holds a pass-through filter.
        filterBypass = new FilterBypassContainer[Math.max(1, documentFilters.size())];
        // The parent stays null until the first edit sets it. Example: with filters [A, B],
        // wrapper0 is (A, root) and wrapper1 is (B, wrapper0), so an insert runs B, then A, then
        // the document.
        filterBypass[0] = new FilterBypassContainer(null, documentFilters.isEmpty() ? new DocumentFilter() : documentFilters.get(0));
        for (int i : Ranges.range(1, filterBypass.length)) {
            filterBypass[i] = new FilterBypassContainer(filterBypass[i - 1], documentFilters.get(i));
        }
    }
    private FilterBypass getFilterBypass() {
        // The last wrapper is the chain's entry point.
        return filterBypass[filterBypass.length - 1];
    }
    @Override
    public void insertString(DocumentFilter.FilterBypass fb, int offset, String string, AttributeSet attr) throws BadLocationException {
        // This must come first so that the innermost filter writes to this call's own bypass.
        updateFilterBypass(fb);
        // The default insertString just calls insertString on the entry wrapper, which starts the
        // chain.
        super.insertString(getFilterBypass(), offset, string, attr);
    }
    public void remove(DocumentFilter documentFilter) {
        // Only the first equal entry is removed; if none matches, the list is unchanged but the
        // chain is still rebuilt.
        documentFilters.remove(documentFilter);
        // Rebuilding drops the stored root bypass; the next edit sets it again.
        buildFilterBypass();
    }
    @Override
    public void remove(DocumentFilter.FilterBypass fb, int offset, int length) throws BadLocationException {
        updateFilterBypass(fb);
        super.remove(getFilterBypass(), offset, length);
    }
    @Override
    public void replace(DocumentFilter.FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
        updateFilterBypass(fb);
        super.replace(getFilterBypass(), offset, length, text, attrs);
    }
    private void updateFilterBypass(FilterBypass rootFilterBypass) {
        filterBypass[0].setParentFilterBypass(rootFilterBypass);
    }
}
