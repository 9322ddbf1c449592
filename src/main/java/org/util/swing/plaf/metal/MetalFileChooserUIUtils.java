/*
 * Looks up the private fileNameTextField field declared on MetalFileChooserUI by reflection,
 * forcing access to it, and passes that field with the chooser to the shared FileChooserUIUtils
 * installer.
 */
package org.util.swing.plaf.metal;

import java.lang.reflect.Field;

import javax.swing.JFileChooser;
import javax.swing.plaf.metal.MetalFileChooserUI;

import org.apache.commons.lang3.reflect.FieldUtils;
import org.util.swing.plaf.FileChooserUIUtils;

public class MetalFileChooserUIUtils {
	public static void installFileNameFormatterInMetalFileChooserUI(JFileChooser fileChooser) {
		Field fileNameTextField = FieldUtils.getDeclaredField(MetalFileChooserUI.class, "fileNameTextField", true);		
		FileChooserUIUtils.installFileNameFormatterInFileChooserUI(fileChooser, fileNameTextField);
	}
}
