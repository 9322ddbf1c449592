/*
 * Builds a panel holding a table of an assembly's elements, with a remove button at the lower left
 * and a new-element button at the lower right. The table uses an ElementTableModel built from the
 * component and type class tokens; its element column is edited through the panel's component
 * combo box, and its count column through a BigReal count editor. bind() attaches the table and
 * the combo box to the adapter's selection-in-list models, sets whether the model is mutable, fits
 * the columns, and gives the two buttons the adapter's actions, which is the only place they get
 * text or behaviour.
 */
package org.pridero.swing.model.assembly;

import com.jgoodies.binding.adapter.Bindings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.pridero.model.Component;
import org.pridero.model.assembly.Element;
import org.pridero.swing.model.math3.bigreal.BigRealElementCountTableCellEditor;
import org.apache.commons.math3.util.BigReal;
import org.jdesktop.swingx.JXTable;
import org.util.math3.swing.BigRealTableCellRenderer;
import org.util.swing.object.NamedListCellRenderer;
import org.util.swing.object.NamedTableCellRenderer;

/**
 * A panel to edit a list of Element;
 */
public class JPanelElementCategory<T extends Comparable<T>, C extends Component, E extends Element<T, C>>
        extends JPanel {

    /**
     * Row count the table requests for its viewport, applied whatever the number of elements.
     */
    private static final int DEFAULT_VISIBLE_ROWS = 6;
    private final Class<C> componentClass;
    private final Class<T> typeClass;
    private JScrollPane scrollPane;
    private JComboBox<C> comboBoxComponents;
    private JXTable table;
    private JButton buttonRemoveElement;
    private JButton buttonNewElement;

    public JPanelElementCategory(Class<C> componentClass, Class<T> typeClass) {
        this.componentClass = componentClass;
        this.typeClass = typeClass;
        initialize();
    }

    private JButton getButtonNewElement() {
        if (buttonNewElement == null) {
            buttonNewElement = new JButton();
        }
        return buttonNewElement;
    }

    private JButton getButtonRemoveElement() {
        if (buttonRemoveElement == null) {
            buttonRemoveElement = new JButton();
        }
        return buttonRemoveElement;
    }

    /**
     * This one combo box serves both as the element column's cell editor and as the target of the
     * adapter's component binding, so the choices offered while editing a cell are those that
     * bind() installs.
     */
    protected JComboBox<C> getComboBoxComponents() {
        if (comboBoxComponents == null) {
            comboBoxComponents = new JComboBox<>();
            comboBoxComponents.setRenderer(new NamedListCellRenderer());
        }
        return comboBoxComponents;
    }

    private JScrollPane getScrollPane() {
        if (scrollPane == null) {
            scrollPane = new JScrollPane();
            scrollPane.setViewportView(getTable());
        }
        return scrollPane;
    }

    private JXTable getTable() {

        if (table == null) {
            table = new JXTable();
            // Registered by class, so it applies to every column whose model reports BigReal as
            // its column class.
            table.setDefaultRenderer(BigReal.class, new BigRealTableCellRenderer());
            // The model is set before columns are fetched by index below, since setting a model
            // rebuilds the column model and would drop renderers or editors attached earlier.
            table.setModel(new ElementTableModel<>(this.componentClass, this.typeClass));
            table.getColumnModel().getColumn(ElementTableModel.ELEMENT_COLUMN).setCellRenderer(new NamedTableCellRenderer());
            table.getColumnModel().getColumn(ElementTableModel.ELEMENT_COLUMN).setCellEditor(new DefaultCellEditor(
                    getComboBoxComponents()) {
            });
            table.getColumnModel().getColumn(ElementTableModel.COUNT_COLUMN).setCellEditor(new BigRealElementCountTableCellEditor());
            // With sorting disabled, view rows stay in model order; reordering is also disabled so
            // columns stay where the model puts them.
            table.setSortable(false);
            table.getTableHeader().setReorderingAllowed(false);
            // Standard Swing client property: a pending cell edit is stopped when the table loses
            // focus instead of staying open.
            table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        }
        return table;
    }

    private void initialize() {

        final GridBagLayout gridBagLayout = new GridBagLayout();
        setLayout(gridBagLayout);

        // The scroll pane spans all three columns and takes all extra space; the buttons sit in
        // columns 0 and 2, anchored to the left and right edges, with column 1 left empty between
        // them.
        add(getScrollPane(), new GridBagConstraints(0, 0, 3
                , 1, 1.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH
                , new Insets(0, 0, 0, 0), 0, 0));

        add(getButtonRemoveElement(), new GridBagConstraints(0, 1, 1
                , 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE
                , new Insets(0, 0, 0, 0), 0, 0));

        add(getButtonNewElement(), new GridBagConstraints(2, 1, 1
                , 1, 0.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.NONE
                , new Insets(0, 0, 0, 0), 0, 0));

    }

    public void bind(ElementCategoryAdapter<T, C, E> adapter) {

        Bindings.bind(getTable(), adapter.getElementsSelectionInList());
        Bindings.bind(getComboBoxComponents(), adapter.getComponentSelectionInList());

        ((ElementTableModel<T, C, E>) getTable().getModel()).setMutable(adapter.isMutable());
        // Column widths are fitted to content after the data is bound and the mutability is set,
        // so they reflect the adapter's elements.
        getTable().packAll();
        setTableVisibleRowCount(adapter.getSize());

        // setAction makes each button take its text, icon and enabled state from the adapter's
        // action.
        getButtonNewElement().setAction(adapter.getNewElementAction());
        getButtonRemoveElement().setAction(adapter.getRemoveElementAction());

    }

    private void setTableVisibleRowCount(int rows) {
        // the visible row count is fixed, whatever the number of elements
        getTable().setVisibleRowCount(DEFAULT_VISIBLE_ROWS);
    }

}
