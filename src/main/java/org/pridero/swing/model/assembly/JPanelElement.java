/*
 * Builds a dialog panel for editing one assembly element: a combo box choosing the component, a
 * count area, and a comment field. The count area puts a formatted text field and a spinner in the
 * same grid cell, followed by a unit label, and bindElementAdapter shows one or the other
 * depending on the adapter's isUnitModel value. Widgets are created lazily by getters, so
 * initialize() in the constructor creates and places them, and bindElementAdapter later connects
 * those same instances to the adapter's value models through JGoodies Bindings.
 */
package org.pridero.swing.model.assembly;

import com.jgoodies.binding.adapter.Bindings;
import com.jgoodies.binding.value.ConverterFactory;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;

import org.pridero.model.Component;
import org.pridero.model.assembly.Element;
import org.util.jgoodies.binding.beans.PropertySender;
import org.util.math3.swing.BigRealFormatterUtils;
import org.util.swing.dialog.JDialogPanel;
import org.util.swing.object.NamedListCellRenderer;
import org.util.swing.spinner.SpinnerBindingUtils;

public class JPanelElement<T extends Comparable<T>, C extends Component, E extends Element<T, C>> extends JDialogPanel {

    private JComboBox<C> comboBoxComponent;
    private JLabel labelComponent;
    private JLabel labelComment;
    private JTextField textFieldComment;
    private JLabel labelCount;
    private JFormattedTextField textFieldCount;
    private JLabel labelUnit;
    private JPanel panelCount;
    private JSpinner spinnerCount;

    public JPanelElement() {
        setResizable(true);
        initialize();
    }

    /**
     * Count and comment fields are bound to the adapter's models looked up by the property names
     * "count" and "comment"; the combo box is bound to a selection-in-list, so picking an entry
     * changes the element's component.
     */
    public void bindElementAdapter(ElementAdapter<T, C, E> adapter) {
        Bindings.bind(getComboBoxComponent(), adapter.getComponentSelectionInList());
        Bindings.bind(getTextFieldCount(), adapter.getModel("count"));
        Bindings.bind(getLabelUnit(), adapter.getUnitModel());
        Bindings.bind(getTextFieldComment(), adapter.getModel("comment"));
        // The spinner is limited to whole numbers from 0 to Integer.MAX_VALUE, while the text
        // field (see getTextFieldCount) accepts any unsigned BigReal such as 2.5.
        SpinnerBindingUtils.bindSpinner(getSpinnerCount(), adapter.getSpinnerCountModel(),
                BigRealFormatterUtils.getUnsignedBigIntegerFormatter(0, Integer.MAX_VALUE), true);
        
        // The text field's visibility follows the negation of isUnitModel and the spinner's
        // follows it directly, so when the model holds true the spinner is shown and the text
        // field hidden, and when it holds false the reverse.
        PropertySender.connectAndUpdate(ConverterFactory.createBooleanNegator(adapter.isUnitModel()), getTextFieldCount(), "visible");
        PropertySender.connectAndUpdate(adapter.isUnitModel(), getSpinnerCount(), "visible");
    }

    private JComboBox<C> getComboBoxComponent() {
        if (comboBoxComponent == null) {
            comboBoxComponent = new JComboBox<>();
            // Combo entries are drawn with NamedListCellRenderer instead of the default
            // toString-based renderer.
            comboBoxComponent.setRenderer(new NamedListCellRenderer());
        }
        return comboBoxComponent;
    }

    private JLabel getLabelComment() {
        if (labelComment == null) {
            labelComment = new JLabel("Commentaire");
        }
        return labelComment;
    }

    private JLabel getLabelComponent() {
        if (labelComponent == null) {
            labelComponent = new JLabel("Element");
        }
        return labelComponent;
    }

    private JLabel getLabelCount() {
        if (labelCount == null) {
            // The escape writes the accented character so the label text does not depend on the
            // source file's encoding.
            labelCount = new JLabel("Quantit\u00e9");
        }
        return labelCount;
    }

    private JLabel getLabelUnit() {
        if (labelUnit == null) {
            // Starts empty; its text comes only from the adapter's unit model once bound.
            labelUnit = new JLabel();
        }
        return labelUnit;
    }

    private JPanel getPanelCount() {
        if (panelCount == null) {
            panelCount = new JPanel();
            final GridBagLayout gblPanelCount = new GridBagLayout();
            panelCount.setLayout(gblPanelCount);
            panelCount.add(getLabelCount(), new GridBagConstraints(0, 0, 1
                    , 1, 0.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.NONE
                    , new Insets(0, 0, 0, 5), 0, 0));
            // The text field and the spinner below share cell (1, 0); GridBagLayout allows the
            // overlap, and because the binding hides one of them they appear to swap in place.
            panelCount.add(getTextFieldCount(), new GridBagConstraints(1, 0, 1
                    , 1, 1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL
                    , new Insets(0, 0, 0, 0), 0, 0));
            panelCount.add(getSpinnerCount(), new GridBagConstraints(1, 0, 1
                    , 1, 1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL
                    , new Insets(0, 0, 0, 0), 0, 0));
            // The unit label sits in column 2, right after whichever count widget is visible.
            panelCount.add(getLabelUnit(), new GridBagConstraints(2, 0, 1
                    , 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE
                    , new Insets(0, 5, 0, 0), 0, 0));
        }
        return panelCount;
    }

    private JSpinner getSpinnerCount() {
        if (spinnerCount == null) {
            spinnerCount = new JSpinner();
        }
        return spinnerCount;
    }

    private JTextField getTextFieldComment() {
        if (textFieldComment == null) {
            textFieldComment = new JTextField();
            // Thirty columns set the preferred width; the field also grows, since its cell is the
            // only one in this panel's layout with weightx.
            textFieldComment.setColumns(30);
        }
        return textFieldComment;
    }

    private JFormattedTextField getTextFieldCount() {

        if (textFieldCount == null) {
            textFieldCount = new JFormattedTextField(BigRealFormatterUtils.getUnsignedBigRealFormatter());
            // The minimum size is pinned to the 17-column preferred size so that GridBagLayout,
            // which falls back to minimum sizes when space runs short, does not shrink the count
            // field to a sliver.
            textFieldCount.setColumns(17);
            textFieldCount.setMinimumSize(textFieldCount.getPreferredSize());
        }
        return textFieldCount;
    }

    private void initialize() {

        final GridBagLayout gridBagLayout = new GridBagLayout();
        setLayout(gridBagLayout);

        add(getLabelComponent(), new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
        add(getComboBoxComponent(), new GridBagConstraints(1, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        add(getPanelCount(), new GridBagConstraints(2, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
        add(getLabelComment(), new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 0, 0, 5), 0, 0));
        // The comment field spans columns 1 and 2 and is the only cell here with weightx 1, so it
        // receives all extra width of the panel.
        add(getTextFieldComment(), new GridBagConstraints(1, 1, 2, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));

    }

}
