/*
 * Static helpers that test a ListModel for emptiness, read its first element, and create a fixed
 * empty model.
 */
package org.util.swing;

import javax.swing.AbstractListModel;
import javax.swing.ListModel;

public class ListModelUtils {
 
    public static boolean isEmpty(ListModel<?> listModel) {
        if (listModel.getSize() == 0) {
            return true;
        }
        return false;
    }

    public static <T> T firstElement(ListModel<T> listModel) {
        // Index 0 is read without a size check, so on an empty model the result depends on that
        // model's getElementAt.
        return listModel.getElementAt(0);
    }

    public static <T> ListModel<T> emptyListModel() {
        return new EmptyListModel<>();
    }

    /**
     * Never changes, so it never fires list data events, and every index yields null.
     */
    private static class EmptyListModel<T> extends AbstractListModel<T> {

        @Override
        public int getSize() {
            return 0;
        }

        @Override
        public T getElementAt(int index) {
            return null;
        }
    }
}
