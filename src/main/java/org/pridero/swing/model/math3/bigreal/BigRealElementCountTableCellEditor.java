/*
 * Edits BigReal cells with either a spinner or the inherited editor, chosen per cell: if column 2
 * of the row holds a dimensionless unit, the value is edited as a whole-number count in a
 * JSpinner. Otherwise the superclass editor with an unsigned BigReal formatter is used. The
 * component field records which editor was handed out last, and both getCellEditorValue and
 * stopCellEditing branch on it, so getTableCellEditorComponent must run before either.
 */
package org.pridero.swing.model.math3.bigreal;

import static javax.measure.unit.Dimension.NONE;
import static javax.swing.BorderFactory.createLineBorder;
import static org.util.math3.swing.BigRealFormatterUtils.getUnsignedBigIntegerFormatter;
import static org.util.math3.swing.BigRealFormatterUtils.getUnsignedBigRealFormatter;
import static org.util.swing.spinner.SpinnerEditorUtils.getSpinnerTextFieldEditor;
import static org.util.swing.spinner.SpinnerEditorUtils.setSpinnerEditorFormatter;
import static org.util.swing.spinner.SpinnerLookAndFeelUtils.initializeSpinnerLookAndfeel;

import java.awt.Color;
import java.awt.Component;
import java.text.ParseException;

import javax.measure.unit.Unit;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.KeyStroke;

import org.apache.commons.math3.util.BigReal;
import org.util.math3.swing.BigRealTableCellEditor;
import org.util.math3.swing.SpinnerBigRealModel;

@SuppressWarnings("serial")
public class BigRealElementCountTableCellEditor extends BigRealTableCellEditor {

	/**
	 * Spinner model range is 0 to Integer.MAX_VALUE in steps of 1; the formatter set in the
	 * constructor limits typed text to unsigned integers in that same range.
	 */
	private final JSpinner spinner = new JSpinner(new SpinnerBigRealModel(0, 0, Integer.MAX_VALUE, 1));
	private Component component;

	public BigRealElementCountTableCellEditor() {
		super(getUnsignedBigRealFormatter());
		setSpinnerEditorFormatter(spinner, getUnsignedBigIntegerFormatter(0, Integer.MAX_VALUE));
		getSpinnerTextFieldEditor(spinner).setEditable(true);
		// Binding ESCAPE and ENTER to an action name with no action shadows the text field's own
		// bindings for those keys, leaving them to the enclosing table's key bindings.
		getSpinnerTextFieldEditor(spinner).getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"), "none");
		getSpinnerTextFieldEditor(spinner).getInputMap().put(KeyStroke.getKeyStroke("ENTER"), "none");
		initializeSpinnerLookAndfeel(spinner);
	}

	@Override
	public Object getCellEditorValue() {
		// The spinner's value is returned only when the spinner is the editor in use for the
		// current cell.
		return component == spinner ? spinner.getValue() : super.getCellEditorValue();
	}

	private Component getSpinnerTableCellEditorComponent(BigReal value) {
		spinner.setBorder(createLineBorder(Color.BLACK));
		spinner.setValue(value);
		return spinner;
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		// Column 2 of the same row is read through the table and cast to Unit; a unit whose
		// dimension is Dimension.NONE selects the spinner. The chosen component is stored before
		// it is returned.
		return component = isDimensionless(table.getValueAt(row, 2)) ? getSpinnerTableCellEditorComponent((BigReal) value) : super.
			getTableCellEditorComponent(table, value, isSelected, row, column);
	}

	private boolean isDimensionless(Object value) {
		return isDimensionless((Unit<?>) value);
	}

	private boolean isDimensionless(Unit<?> unit) {
		return unit.getDimension() == NONE;
	}

	@Override
	public boolean stopCellEditing() {
		// commitEdit pushes the typed text into the spinner model; on a parse failure the
		// exception is swallowed, the model keeps its previous value, and editing still stops.
		if (component == spinner)
			try {
				spinner.commitEdit();
			}
			catch (ParseException exception) {
			}
		return super.stopCellEditing();
	}
}
