/*
 * Shows a ValidationResult in a JOptionPane dialog and returns the option the user chose. The
 * dialog reports the errors when any exist and the warnings otherwise, and the icon, buttons and
 * default title come from the same test. The message is a read-only text pane styled for the
 * current look and feel. There are two pane builders, plain text and HTML;
 * showValidationResultDialog uses the plain one.
 */
package org.util.swing.jgoodies.validation;

import com.jgoodies.validation.ValidationResult;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JOptionPane;
import javax.swing.JTextPane;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.swing.text.html.HTMLDocument;

import org.util.html.CssUtils;
import org.util.i18n.UtilLocale;
import org.util.jgoodies.validation.ValidationMessageUtils;

public class JOptionPaneValidationResult {
  private static JTextPane createHtmlReportTextPane(
      ValidationResult validationResult) {
    JTextPane textPane = new JTextPane();
    textPane.setEditable(false);
    textPane.setContentType("text/html");
    textPane.setText(
        ValidationMessageUtils.getHtmlValidationMessages(
            validationResult.hasErrors() ?
                validationResult.getErrors() :
                validationResult.getWarnings()));
    // Under Metal a fully transparent background lets the pane blend into the dialog, and a body
    // rule carries the label font into the HTML; under Nimbus the pane gets an empty override set
    // that does not inherit defaults.
    if (UIManager.getLookAndFeel().getName().equals("Metal")) {
      textPane.setBackground(new Color(0, 0, 0, 0));
      ((HTMLDocument) textPane.getDocument()).getStyleSheet().addRule(
          CssUtils.getCssBody(UIManager.getFont("Label.font")));
    } else if (UIManager.getLookAndFeel().getName().equals("Nimbus")) {
      textPane.putClientProperty("Nimbus.Overrides.InheritDefaults", false);
      textPane.putClientProperty("Nimbus.Overrides", new UIDefaults());
    }
    return textPane;
  }

  private static JTextPane createReportTextPane(
      ValidationResult validationResult) {
    JTextPane textPane = new JTextPane();
    textPane.setEditable(false);
    textPane.setText(
        ValidationMessageUtils.getValidationMessages(
            validationResult.hasErrors() ?
                validationResult.getErrors() :
                validationResult.getWarnings()));
    if (UIManager.getLookAndFeel().getName().equals("Metal")) {
      textPane.setBackground(new Color(0, 0, 0, 0));
    } else if (UIManager.getLookAndFeel().getName().equals("Nimbus")) {
      textPane.putClientProperty("Nimbus.Overrides.InheritDefaults", false);
      textPane.putClientProperty("Nimbus.Overrides", new UIDefaults());
    }
    // Plain text has no stylesheet, so the label font and 0.2 line spacing are set as paragraph
    // attributes over the whole document. This runs after setText so the range covers the
    // messages, and the false flag merges these attributes into the existing ones instead of
    // replacing them.
    MutableAttributeSet attributeSet =
        new SimpleAttributeSet();
    Font font = UIManager.getFont("Label.font");
    StyleConstants.setLineSpacing(attributeSet, .2f);
    StyleConstants.setFontFamily(attributeSet, font.getFamily());
    StyleConstants.setFontSize(attributeSet, font.getSize());
    StyleConstants.setBold(attributeSet, font.isBold());
    StyledDocument document = textPane.getStyledDocument();
    document.setParagraphAttributes(
        0,
        document.getLength(),
        attributeSet,
        false);
    return textPane;
  }

  private static int getMessageType(ValidationResult validationResult) {
    // Errors give an error icon; only warnings, or nothing at all, give a warning icon.
    return validationResult.hasErrors() ?
        JOptionPane.ERROR_MESSAGE :
        JOptionPane.WARNING_MESSAGE;
  }

  private static int getOptionType(ValidationResult validationResult) {
    // With errors a single default button is offered; with warnings OK and Cancel are offered, so
    // the user can choose to continue.
    return validationResult.hasErrors() ?
        JOptionPane.DEFAULT_OPTION :
        JOptionPane.OK_CANCEL_OPTION;
  }

  private static String getTitle(
      String title,
      ValidationResult validationResult) {
    // A title given by the caller wins; null falls back to the localized Error or Warning text.
    return title != null ? title : getValidationResultTitle(validationResult);
  }

  private static String getValidationResultTitle(
      ValidationResult validationResult) {
    // Yields null when the result has neither errors nor warnings, leaving the dialog title null.
    return validationResult.hasErrors() ?
        UtilLocale.getUtilString("Error.text") :
        validationResult.hasWarnings() ?
            UtilLocale.getUtilString("Warning.text") :
            null;
  }

  public static int showValidationResultDialog(
      Component parent,
      ValidationResult validationResult) {
    return showValidationResultDialog(
        parent,
        validationResult,
        null);
  }

  public static int showValidationResultDialog(
      Component parent,
      ValidationResult validationResult,
      String title) {
    // Null icon, options and initial value make the pane use its defaults for the chosen message
    // and option types; the return is the chosen button index, or CLOSED_OPTION if the dialog is
    // closed.
    return JOptionPane.showOptionDialog(
        parent,
        createReportTextPane(validationResult),
        getTitle(title, validationResult),
        getOptionType(validationResult),
        getMessageType(validationResult),
        null,
        null,
        null);
  }
}
