/*
 * Sets the Swing option pane's Yes, No and Cancel labels from the util message bundle on each
 * translate call; a missing key shows the key itself as the label.
 */
package org.util.i18n;

import javax.swing.UIManager;

public class UIManagerTranslatable implements Translatable {

	public UIManagerTranslatable() {
	}

	@Override
	public void translate() {
		UIManager.put("OptionPane.yesButtonText", UtilLocale.getUtilString("Yes.text"));
		UIManager.put("OptionPane.noButtonText", UtilLocale.getUtilString("No.text"));
		UIManager.put("OptionPane.cancelButtonText", UtilLocale.getUtilString("Cancel.text"));
	}

}
