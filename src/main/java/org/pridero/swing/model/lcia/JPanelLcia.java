/*
 * Shows the impacts of an Lcia as a table of BigReal values, built once in the constructor and
 * filled by bind.
 */
package org.pridero.swing.model.lcia;

import com.jgoodies.binding.adapter.Bindings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import org.apache.commons.math3.util.BigReal;
import org.jdesktop.swingx.JXTable;
import org.util.math3.swing.BigRealFormatterUtils;
import org.util.math3.swing.BigRealTableCellEditor;
import org.util.math3.swing.BigRealTableCellRenderer;
import org.util.swing.dialog.JDialogPanel;

public class JPanelLcia<T> extends JDialogPanel {

  /**
   * class type of Lcia impact.
   */
  private final Class<T> classType;
  /**
   *  Table panel for Lcia.
   */
  private JXTable tableLcia;

  /**
   * Create the panel Lcia.
   * @param classType
   */
  public JPanelLcia(final Class<T> classType) {
    this.classType = classType;
    initialize();
    setResizable(true);
  }

  public void bind(LciaAdapter<T> lciaAdapter){
    Bindings.bind(getTableLcia(), lciaAdapter.getImpactAdapters());
    // Uses the field directly, relying on initialize having already created the table; cells are
    // editable only for a mutable adapter, and packAll then sizes the columns to the new rows.
    tableLcia.setEditable(lciaAdapter.isMutable());
    getTableLcia().packAll();
  }

  private JXTable getTableLcia() {
    if(tableLcia == null){
      tableLcia = new JXTable();
      tableLcia.setDefaultRenderer(BigReal.class, new BigRealTableCellRenderer());
      tableLcia.setDefaultEditor(BigReal.class, new BigRealTableCellEditor(BigRealFormatterUtils.getBigRealFormatter()));
      tableLcia.setModel(new LciaTableModel<T>(classType));
      // Stops an open cell edit when the table loses focus, so a value typed just before pressing
      // a dialog button is ended rather than left in the editor.
      tableLcia.putClientProperty("terminateEditOnFocusLost", true);
    }
    return tableLcia;
  }

  private void initialize(){
    final GridBagLayout layout = new GridBagLayout();
    setLayout(layout);
    add(getTableLcia(),
        new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
            GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
  }
}
