/*
 * Hook that receives a JDialog; both callback classes here implement and wrap it.
 */
package org.util.swing.dialog.callback;

import javax.swing.JDialog;

public interface DialogCallback {
	void callback(JDialog dialog);
}
