package org.pridero.swing.model.lcia;

import com.jgoodies.binding.adapter.AbstractTableAdapter;

/**
 * One row per impact of an Lcia: name, value and unit. Only the value is editable; the table's own
 * editable flag decides whether editing is allowed at all.
 */
public class LciaTableModel<T> extends AbstractTableAdapter<ImpactAdapter<T>> {

  /**
   * These indexes must stay in the same order as COLUMN_NAMES.
   */
  public static final int NAME_COLUMN = 0;
  public static final int VALUE_COLUMN = 1;
  public static final int UNIT_COLUMN = 2;

  private static final String[] COLUMN_NAMES = {
      "Impact",
      "Valeur",
      "Unit\u00e9"
  };

  private final Class<T> classType;

  public LciaTableModel(Class<T> classType) {
    super(COLUMN_NAMES);
    this.classType = classType;
  }

  @Override
  public Class<?> getColumnClass(int c) {
    return c == VALUE_COLUMN ? classType : String.class;
  }

  @Override
  public Object getValueAt(int rowIndex, int columnIndex) {
    ImpactAdapter<T> impactAdapter = getRow(rowIndex);
    switch (columnIndex) {
      case NAME_COLUMN:
        return impactAdapter.getName();
      case VALUE_COLUMN:
        return impactAdapter.getValue();
      case UNIT_COLUMN:
        return impactAdapter.getUnit();
      default:
        return null;
    }
  }

  @Override
  public boolean isCellEditable(int row, int col) {
    return col == VALUE_COLUMN;
  }

  @Override
  public void setValueAt(Object value, int row, int col) {
    if (col == VALUE_COLUMN) {
      getRow(row).setValue(classType.cast(value));
      fireTableCellUpdated(row, col);
    }
  }
}
