/*
 * Base for import actions whose Swing name is the localized Import text followed by an ellipsis.
 */
package org.util.swing.action;

import javax.swing.AbstractAction;

import org.util.i18n.UtilLocale;

public abstract class AbstractImportAction extends AbstractAction {

	public AbstractImportAction() {
		super(String.format("%s...", UtilLocale.getUtilString("Import.text")));
	}

	public AbstractImportAction(String name) {
		// The name follows after a space, so "CSV" gives "<Import text> CSV...".
		super(String.format("%s %s...", UtilLocale.getUtilString("Import.text"), name));
	}

}
