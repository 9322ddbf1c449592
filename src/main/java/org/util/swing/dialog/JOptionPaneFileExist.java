/*
 * Asks the user whether existing files may be replaced, with Yes and No buttons and No
 * preselected. A single file gets a text message, while other lists get a panel that lists the
 * files.
 */
package org.util.swing.dialog;

import com.google.common.collect.Iterables;
import com.jgoodies.binding.list.SelectionInList;

import java.awt.Component;
import java.io.File;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.UIManager;

import org.util.i18n.UtilLocale;

public class JOptionPaneFileExist {

	/**
	 * The texts are read from UIManager once, when the class loads. Yes sits at index 0, equal to
	 * JOptionPane.YES_OPTION, so the returned index can be compared with that constant.
	 */
	private static Object[] options = { UIManager.getString("OptionPane.yesButtonText"),
		UIManager.getString("OptionPane.noButtonText") };

	public static boolean replaceFile(Component parent, File file) {
		if (show(parent, file) == JOptionPane.YES_OPTION) {
			return true;
		}
		return false;

	}

	public static boolean replaceFiles(Component parent, List<File> files) {

		// Only a list of exactly one file uses the text message; an empty list or several files
		// use the panel. Closing the dialog returns -1, which counts as no.
		return Iterables.size(files) == 1 ? show(parent, Iterables.get(files, 0)) == JOptionPane.YES_OPTION
				: show(parent, files) == JOptionPane.YES_OPTION;
	}

	public static int show(Component parent, File file) {

		return JOptionPane.showOptionDialog(parent,
				String.format(UtilLocale.getUtilString("AlreadyExist.pattern"), file) + "."
						+ "\n" + UtilLocale.getUtilString("DoYouWantToReplaceIt.text"),
						null, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
						null, options, options[1]);
	}

	private static int show(Component parent, List<File> files) {

		JPanelFilesExist panelFilesExist = new JPanelFilesExist();
		panelFilesExist.bindFilesExist(new SelectionInList<File>(files));

		return JOptionPane.showOptionDialog(parent, panelFilesExist,
				null, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
				null, options, options[1]);
	}

}
