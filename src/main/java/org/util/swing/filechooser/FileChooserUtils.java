/*
 * Static helpers that attach behaviour to a JFileChooser. One passes the chooser to
 * FileChooserUIUtils to install a file-name formatter in its UI. The other registers a listener
 * that resets the selected file.
 */
package org.util.swing.filechooser;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JFileChooser;

import org.util.io.FileUtils;
import org.util.swing.plaf.FileChooserUIUtils;

public class FileChooserUtils {
	public static void installFileNameFormatterInFileChooser(final JFileChooser fileChooser) {
		FileChooserUIUtils.installFileNameFormatterInFileChooserUI(fileChooser);
	}

	/**
	 * Clears the selected file whenever the file filter of the chooser changes.
	 */
	public static void removeSelectionOnFileFilterChange(
			final JFileChooser fileChooser) {
		// The listener is registered only for the filter-changed property, so other property
		// changes keep the selection. Each call adds another listener.
		fileChooser.addPropertyChangeListener(
				JFileChooser.FILE_FILTER_CHANGED_PROPERTY,
				new PropertyChangeListener() {
					@Override
					public void propertyChange(final PropertyChangeEvent evt) {
						fileChooser.setSelectedFile(FileUtils.EMPTY_FILE);
					}
		});
	}
}
