/*
 * Replaces the file name text field of a JFileChooser's UI with a JFormattedTextField that uses
 * FileNameFormatter. The one-argument method chooses the Metal or Synth helper by the UI's class
 * and throws UnsupportedOperationException for any other UI. The two-argument method does the swap
 * itself. It reaches the field by fixed child indexes in the chooser's component tree and stores
 * the new field into a UI field given by reflection, so it depends on the exact layout the UI
 * builds.
 */
package org.util.swing.plaf;

import java.lang.reflect.Field;

import javax.swing.JFileChooser;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.plaf.metal.MetalFileChooserUI;
import javax.swing.text.DefaultFormatterFactory;

import lombok.SneakyThrows;

import org.util.swing.plaf.metal.MetalFileChooserUIUtils;
import org.util.swing.plaf.synth.SynthFileChooserUIUtils;
import org.util.swing.text.file.FileNameFormatter;

import sun.swing.plaf.synth.SynthFileChooserUIImpl;

public class FileChooserUIUtils {

    public static void installFileNameFormatterInFileChooserUI(JFileChooser fileChooser) {
        if (fileChooser.getUI() instanceof MetalFileChooserUI) {
            MetalFileChooserUIUtils.installFileNameFormatterInMetalFileChooserUI(fileChooser);
        } else if  (fileChooser.getUI() instanceof SynthFileChooserUIImpl) {
            SynthFileChooserUIUtils.installFileNameFormatterInSynthFileChooserUI(fileChooser);
        } else {
            throw new UnsupportedOperationException("Unsupported FileChooserUI " + fileChooser.getUI());
        }
    }

    // Replaces the UI's file name text field with a formatted one and stores it in the given UI field
    @SneakyThrows
    public static void installFileNameFormatterInFileChooserUI(JFileChooser fileChooser, Field fileNameTextField) {
        // The bottom panel must be child 3 of the chooser, and the name field child 1 of that
        // panel's first child; any other layout fails with a ClassCastException or an index error.
        JPanel bottomPanel = (JPanel) fileChooser.getComponent(3);
        JPanel fileNamePanel = (JPanel) bottomPanel.getComponent(0);
        // The current text is carried over, so the new field starts with the same file name.
        String fileNameText = ((JTextField) fileNamePanel.getComponent(1)).getText();
        fileNamePanel.remove(1);
        JFormattedTextField fileNameFormattedTextField = new JFormattedTextField(fileNameText);
        fileNameFormattedTextField.setFormatterFactory(new DefaultFormatterFactory(new FileNameFormatter()));
        // @SneakyThrows lets an IllegalAccessException from this reflective write escape without
        // being declared.
        fileNameTextField.set(fileChooser.getUI(), fileNameFormattedTextField);
        // The new field is appended at the end of the panel, which puts it back at index 1 only
        // when the removed field was the last child.
        fileNamePanel.add(fileNameFormattedTextField);
    }

}
