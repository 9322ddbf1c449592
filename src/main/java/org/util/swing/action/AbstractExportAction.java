/*
 * Base for export actions whose Swing name is the localized Export text followed by an ellipsis.
 */
package org.util.swing.action;

import javax.swing.AbstractAction;

import org.util.i18n.UtilLocale;

public abstract class AbstractExportAction extends AbstractAction {

	public AbstractExportAction() {
		super(String.format("%s...", UtilLocale.getUtilString("Export.text")));
	}

	public AbstractExportAction(String name) {
		// The name follows after a space, so "CSV" gives "<Export text> CSV...".
		super(String.format("%s %s...", UtilLocale.getUtilString("Export.text"), name));
	}

}
