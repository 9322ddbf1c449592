/*
 * Looks up fileNameTextField on the JDK-internal SynthFileChooserUIImpl class by reflection,
 * forcing access to it, and hands that field with the chooser to the shared FileChooserUIUtils
 * installer.
 */
package org.util.swing.plaf.synth;

import java.lang.reflect.Field;

import javax.swing.JFileChooser;

import org.apache.commons.lang3.reflect.FieldUtils;
import org.util.swing.plaf.FileChooserUIUtils;

import sun.swing.plaf.synth.SynthFileChooserUIImpl;

public class SynthFileChooserUIUtils {
	public static void installFileNameFormatterInSynthFileChooserUI(JFileChooser fileChooser) {
		Field fileNameTextField = FieldUtils.getDeclaredField(SynthFileChooserUIImpl.class, "fileNameTextField", true);		
		FileChooserUIUtils.installFileNameFormatterInFileChooserUI(fileChooser, fileNameTextField);
	}
}
