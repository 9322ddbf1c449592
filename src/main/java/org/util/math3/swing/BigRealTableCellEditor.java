/*
 * Cell editor that passes the given formatter unchanged to FormattedCellEditor, adding nothing
 * else.
 */
package org.util.math3.swing;

import javax.swing.JFormattedTextField;

import org.util.swing.FormattedCellEditor;

public class BigRealTableCellEditor extends FormattedCellEditor {

	public BigRealTableCellEditor(JFormattedTextField.AbstractFormatter abstractFormatter) {
		super(abstractFormatter);
	}

}
