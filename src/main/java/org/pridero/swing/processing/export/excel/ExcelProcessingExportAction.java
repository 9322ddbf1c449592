/*
 * Exports data to an Excel file chosen in a save dialog, with the export running inside the
 * dialog's approval step rather than after it closes. The chooser gives the file name an
 * extension, checks it, asks before overwriting, and then exports through the selected filter. Any
 * error shows a dialog and leaves the chooser open for another try. The folder of each successful
 * export is stored in user preferences and becomes the starting folder next time.
 */
package org.pridero.swing.processing.export.excel;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.prefs.Preferences;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;

import org.apache.commons.io.FilenameUtils;
import org.util.io.ExcelFileNameValidator;
import org.util.io.FileExporter;
import org.util.io.FileNameUtils;
import org.util.swing.SwingUtilities;
import org.util.swing.WindowUtilities;
import org.util.swing.dialog.JOptionPaneException;
import org.util.swing.dialog.JOptionPaneFileExist;
import org.util.swing.filechooser.FileChooserUtils;
import org.util.swing.filechooser.filter.export.ExporterFileFilter;
import org.util.swing.filechooser.filter.export.excel.ExcelExporterFileFilter;
import org.util.swing.filechooser.filter.extension.ExtensionFileFilter;
import org.util.swing.io.FileNameValidatorUtils;

public class ExcelProcessingExportAction<T> extends AbstractAction {

    private final String fileName;
    private final FileExporter fileExporter;

    /**
     * Preference key shared by the read below and the write after a successful export; its value
     * is a directory path.
     */
    private static final String EXPORT_PATH = "export_path";

    public ExcelProcessingExportAction(final String fileName, final FileExporter fileExporter) {
        super("Export Excel");
        this.fileName = fileName;
        this.fileExporter = fileExporter;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        final JFileChooser fileChooser = new JFileChooser() {

            @Override
            public void approveSelection() {
                // Calls the override below, so the name already carries the filter's extension
                // when it is checked.
                File selectedFile = getSelectedFile();
                if (!FileNameValidatorUtils.validateFileName(this, selectedFile, new ExcelFileNameValidator())) {
                    return;
                }
                // Overwriting an existing file needs confirmation; declining keeps the chooser
                // open.
                if (selectedFile.isFile() && !JOptionPaneFileExist.replaceFile(this, selectedFile)) {
                    return;
                }
                try {
                    WindowUtilities.setCursor(this, Cursor.WAIT_CURSOR);
                    ((ExporterFileFilter) getFileFilter()).exportTo(selectedFile);
                    // Reached only when the export did not throw, so a failed export leaves the
                    // stored folder unchanged.
                    Preferences.userNodeForPackage(ExcelProcessingExportAction.class).put(EXPORT_PATH, FilenameUtils.getFullPath(selectedFile.getAbsolutePath()));
                } catch (final Exception exception) {
                    JOptionPaneException.showExceptionDialog(this, exception);
                    // Returning skips super.approveSelection, so the dialog stays open for a
                    // retry.
                    return;
                } finally {
                    WindowUtilities.setCursor(this, Cursor.DEFAULT_CURSOR);
                }
                super.approveSelection();
            }

            @Override
            public File getSelectedFile() {
                // Adds the filter's extension to the typed name.
                return getFileFilter() == null ? super.getSelectedFile() : ((ExtensionFileFilter) getFileFilter()).appendExtension(super.getSelectedFile());
            }
        };
        fileChooser.setFileFilter(new ExcelExporterFileFilter(fileExporter));

        final String exportPath = Preferences.userNodeForPackage(ExcelProcessingExportAction.class).get(EXPORT_PATH, "");
        fileChooser.setSelectedFile(new File(FilenameUtils.concat(exportPath, FileNameUtils.removeForbiddenFileNameCharacters(fileName))));
        // Hides the accept-all filter, which the casts in approveSelection and getSelectedFile
        // could not handle.
        fileChooser.setAcceptAllFileFilterUsed(false);
        FileChooserUtils.installFileNameFormatterInFileChooser(fileChooser);
        // The dialog's result is ignored because the export already happened in approveSelection.
        fileChooser.showSaveDialog(SwingUtilities.getWindowAncestor(e.getSource()));
    }
}
