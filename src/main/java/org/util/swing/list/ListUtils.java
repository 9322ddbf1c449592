/*
 * Removes the current look-and-feel UI delegate from each given list by calling uninstallUI on it.
 */
package org.util.swing.list;

import java.util.List;

import javax.swing.JList;

public class ListUtils {

    public static void uninstallListsUI(List<JList> lists) {
        for (JList list : lists) {
            list.getUI().uninstallUI(list);
        }
    }

}
