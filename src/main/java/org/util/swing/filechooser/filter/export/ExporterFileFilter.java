/*
 * Abstract type that is both a chooser extension filter and a FileExporter, so one object filters
 * and exports.
 */
package org.util.swing.filechooser.filter.export;

import org.util.io.FileExporter;
import org.util.swing.filechooser.filter.extension.ExtensionFileFilter;

public abstract class ExporterFileFilter extends ExtensionFileFilter implements
		FileExporter {
}
