/*
 * Extends Swing's FileFilter with an appendExtension hook. Subclasses return a file for the chosen
 * one; the default filter uses it to add its sole extension.
 */
package org.util.swing.filechooser.filter.extension;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public abstract class ExtensionFileFilter extends FileFilter {
	public abstract File appendExtension(File selectedFile);
}
