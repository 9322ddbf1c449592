/*
 * Dialog callback that collects the JList components found in the dialog through ContainerUtils
 * and uninstalls their UI delegates through ListUtils.
 */
package org.util.swing.list;

import javax.swing.JDialog;
import javax.swing.JList;

import org.util.awt.ContainerUtils;
import org.util.swing.dialog.callback.DialogCallback;

public class UninstallListUIDialogCallback implements DialogCallback {

    @Override
    public void callback(JDialog dialog) {
        ListUtils.uninstallListsUI(ContainerUtils.getComponentsInContainer(dialog, JList.class));
    }

}
