/*
 * Exposes a list of Sanitation rows as a three-column table of name, author and date, read through
 * getValueAt.
 */
package org.ixnora.swing.model.sanitation;

import com.jgoodies.binding.adapter.AbstractTableAdapter;

import java.util.Date;

import org.ixnora.model.sanitation.Sanitation;

public class SanitationTableModel extends AbstractTableAdapter<Sanitation> {

  private static final String[] COLUMN_NAMES = {"Nom", "Auteur", "Date"};

  public SanitationTableModel() {
    super(COLUMN_NAMES);
  }

  @Override
  public Class<?> getColumnClass(int columnIndex) {
    // Column 2 is declared as Date so that a table can pick a date renderer for it, while the
    // other columns keep the adapter's default class.
    return columnIndex == 2 ? Date.class : super.getColumnClass(columnIndex);
  }

  @Override
  public Object getValueAt(int rowIndex, int columnIndex) {
    @SuppressWarnings("unchecked")
    Sanitation element = getRow(rowIndex);

    switch (columnIndex) {
      case 0:
        return element.getName();
      case 1:
        return element.getAuthor();
      case 2:
        return element.getDate();
      default:
        // A column index outside 0 to 2 yields null rather than throwing.
        return null;
    }
  }

}
