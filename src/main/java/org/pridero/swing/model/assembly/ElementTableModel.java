/*
 * Table adapter that shows elements in four columns (component, count, unit and comment) and
 * writes edits back through the element's setters. Column classes come from the component and
 * count types given to the constructor, and the mutable flag decides editability.
 */
package org.pridero.swing.model.assembly;

import com.jgoodies.binding.adapter.AbstractTableAdapter;

import javax.measure.unit.Unit;

import org.pridero.model.Component;
import org.pridero.model.assembly.Element;

/**
 * TableModel de la classe Element.
 */
public class ElementTableModel<T, C extends Component, E extends Element<T, C>> extends AbstractTableAdapter<E> {

  /**
   * Indices match the order of COLUMN_NAMES.
   */
  public static final int ELEMENT_COLUMN = 0;
  public static final int COUNT_COLUMN = 1;
  public static final int UNIT_COLUMN = 2;
  public static final int COMMENT_COLUMN = 3;

  private static final String[] COLUMN_NAMES = {
      "Source de donn\u00e9es ACV",
      "Quantit\u00e9",
      "Unit\u00e9",
      "Commentaire"
  };

  private final Class<C> componentType;

  private final Class<T> classType;

  /**
   * False until setMutable(true) is called, so a fresh model has no editable cell.
   */
  private boolean mutable;
  
  /**
   * Constructeur par défaut.
   */
  public ElementTableModel(Class<C> componentType, Class<T> classType) {
    super(COLUMN_NAMES);
    this.componentType = componentType;
    this.classType = classType;
  }

  /**
   * Non-Javadoc, @see com.jgoodies.binding.adapter.AbstractTableAdapter#getColumnClass(int).
   */
  @Override
  public Class<?> getColumnClass(int c) {
    switch (c) {
      case ELEMENT_COLUMN:
        return componentType;
      case COUNT_COLUMN:
        return classType;
      case UNIT_COLUMN:
        return Unit.class;
      case COMMENT_COLUMN:
        return String.class;
      default:
        return Object.class;
    }
  }

  private Object getElementValueAt(E element, int columnIndex) {
    switch (columnIndex) {
      case ELEMENT_COLUMN:
        return element.getElement();
      case COUNT_COLUMN:
        return element.getCount();
      case UNIT_COLUMN:
        return element.getUnit();
      case COMMENT_COLUMN:
        return element.getComment();
      default:
        return null;
    }
  }

  /**
   * Non-Javadoc, @see com.jgoodies.binding.adapter.AbstractTableAdapter#getValueAt(int, int).
   */
  @Override
  public Object getValueAt(int rowIndex, int columnIndex) {
    // getRow reads the row from the adapter's list model; column indices beyond 3 yield null.
    return getElementValueAt(getRow(rowIndex), columnIndex);
  }

  /**
   * Non-Javadoc, @see com.jgoodies.binding.adapter.AbstractTableAdapter#isCellEditable(int, int).
   */
  @Override
  public boolean isCellEditable(int row, int col) {
    // With mutable true, columns 0, 1 and 3 are editable and column 2 never is.
    return mutable && col != UNIT_COLUMN;
  }

  private void setElementValueAt(E element, Object value, int col) {
    switch (col) {
      case ELEMENT_COLUMN:
        // Class.cast throws ClassCastException if the editor returns a value of another type; null
        // passes through.
        element.setElement(componentType.cast(value));
        break;
      case COUNT_COLUMN:
        element.setCount(classType.cast(value));
        break;
      case UNIT_COLUMN: //  La colonne UNIT_COLUMN n'est pas editable. Elle indique le choix du composant.
        break;
      case COMMENT_COLUMN:
        element.setComment((String) value);
        break;
    }
  }

  public void setMutable(boolean mutable) {
    this.mutable = mutable;
  }

  /**
   * Non-Javadoc, @see com.jgoodies.binding.adapter.AbstractTableAdapter#setValueAt(java.lang.Object, int, int).
   */
  @Override
  public void setValueAt(Object value, int row, int col) {
    setElementValueAt(getRow(row), value, col);
    fireTableCellUpdated(row, col);
    // Every edit refreshes the unit cell too; editing row 2, column 0 fires updates for (2, 0) and
    // (2, 2).
    fireTableCellUpdated(row, UNIT_COLUMN); //  La colonne UNIT_COLUMN n'est pas editable. Elle indique le choix du composant.
  }
}
