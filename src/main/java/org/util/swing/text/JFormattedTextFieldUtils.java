/*
 * Helpers for formatted text fields: installing a formatter through a DefaultFormatterFactory, and
 * sizing a field's column count from its formatter's bounds. Columns are changed only when the
 * formatter is an InternationalFormatter with both a minimum and a maximum. The width is the
 * longer of the two bounds once formatted as text.
 */
package org.util.swing.text;

import javax.swing.JFormattedTextField;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.InternationalFormatter;

import lombok.SneakyThrows;

public class JFormattedTextFieldUtils {
    public static void setFormattedTextFieldColumns(JFormattedTextField formattedTextField) {
        setTextFieldColumns(formattedTextField, formattedTextField.getFormatter());
    }
    public static void setFormattedTextFieldFormatter(JFormattedTextField formattedTextField, JFormattedTextField.AbstractFormatter formatter) {
        formattedTextField.setFormatterFactory(new DefaultFormatterFactory(formatter));
    }
    private static void setTextFieldColumns(JTextField textField, JFormattedTextField.AbstractFormatter formatter) {
        // With no formatter, or one that is not an InternationalFormatter, the field's columns
        // stay as they were.
        if (formatter == null) return;
        if (formatter instanceof InternationalFormatter) setTextFieldColumns(textField, (InternationalFormatter)formatter);
    }
    @SneakyThrows
    private static void setTextFieldColumns(JTextField textField, JFormattedTextField.AbstractFormatter formatter, Comparable<?> minimum, Comparable<?> maximum) {
        // An open bound gives no width to measure, so the columns are left alone.
        if ((minimum == null) || (maximum == null)) return;
        // valueToString can throw ParseException; SneakyThrows rethrows it without a checked
        // declaration.
        setTextFieldColumns(textField, formatter.valueToString(minimum), formatter.valueToString(maximum));
    }
    private static void setTextFieldColumns(JTextField textField, InternationalFormatter formatter) {
        setTextFieldColumns(textField, formatter, formatter.getMinimum(), formatter.getMaximum());
    }
    private static void setTextFieldColumns(JTextField textField, String minimum, String maximum) {
        // Example: bounds formatted as "-1000" and "50" give max(5, 2) = 5 columns.
        textField.setColumns(Math.max(minimum.length(), maximum.length()));
    }
}
