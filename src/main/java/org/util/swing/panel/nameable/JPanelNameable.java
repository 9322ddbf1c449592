/*
 * Panel with a name label and a formatted text field in one row, whose field can be bound to the
 * name model of a NameableAdapter. The getters create both components lazily, and the constructor
 * places them, so fieldName is set once construction finishes. bindNameableAdapter relies on this,
 * because it reads the field directly. A formatter factory can be installed to control how the
 * typed name is parsed and displayed.
 */
package org.util.swing.panel.nameable;

import com.jgoodies.binding.adapter.Bindings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;

import org.util.i18n.UtilLocale;
import org.util.swing.JPanelEnableable;

public class JPanelNameable extends JPanelEnableable {

    private JLabel labelName;

    private JFormattedTextField fieldName;

    public JPanelNameable() {
        initialize();
    }

    public void bindNameableAdapter(NameableAdapter adapter) {
        // Binds the field's value to the adapter's name model, so edits in either one show up in
        // the other.
        Bindings.bind(fieldName, adapter.getNameModel());
    }

    private JFormattedTextField getFieldName() {
        if (fieldName == null) {
            fieldName = new JFormattedTextField();
        }
        return fieldName;
    }

    private JLabel getLabelName() {
        if (labelName == null) {
            // The label text is looked up by key in the utility resource strings.
            labelName = new JLabel(UtilLocale.getUtilString("Name.text"));
        }
        return labelName;
    }

    private void initialize() {
        GridBagLayout gridBagLayout = new GridBagLayout();
        setLayout(gridBagLayout);
        // The label keeps its preferred size and is right-aligned in its cell.
        add(getLabelName(), new GridBagConstraints(
              GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
              1, 1,
              0.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // REMAINDER width and a weightx of 1.0 give the field all spare horizontal space, and the
        // 5-pixel left inset separates it from the label.
        add(getFieldName(), new GridBagConstraints(
              GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
              GridBagConstraints.REMAINDER, 1,
              1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
    }

    public void setNameFormatterFactory(JFormattedTextField.AbstractFormatterFactory formatterFactory) {
        getFieldName().setFormatterFactory(formatterFactory);
    }

}
