package org.util.swing.table;

import javax.swing.table.TableCellEditor;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.experimental.Delegate;

/**
 * TableCellEditor that delegates every method to a wrapped editor, so that extensions can decorate
 * existing editors.
 */
@AllArgsConstructor(access = AccessLevel.PUBLIC)
public class TableCellEditorDecorator implements TableCellEditor {

	@Getter(AccessLevel.PROTECTED)
	@Delegate
	private final TableCellEditor tableCellEditor;
}
