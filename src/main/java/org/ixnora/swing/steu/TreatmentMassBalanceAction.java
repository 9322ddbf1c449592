/*
 * Button action that opens a modal OK/Cancel dialog for the mass balance given at construction.
 * Each click shows a wait cursor on the source's window, builds a fresh panel and adapter, and
 * takes the dialog's options from that adapter. After the dialog closes, it releases the adapter
 * and restores the default cursor.
 */
package org.ixnora.swing.steu;

import java.awt.Cursor;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import org.ixnora.model.station.mass_balance.TreatmentMassBalance;
import org.ixnora.swing.model.station.mass_balance.JPanelTreatmentMassBalance;
import org.ixnora.swing.model.station.mass_balance.TreatmentMassBalanceAdapter;
import org.util.swing.SwingUtilities;
import org.util.swing.WindowUtilities;

public class TreatmentMassBalanceAction extends AbstractAction {

  private static final String TREATMENT_MASS_BALANCE_TEXT = "Bilan matière";

  /**
   * Fixed at construction; every click displays this same object.
   */
  private final TreatmentMassBalance treatmentMassBalance;

  public TreatmentMassBalanceAction(TreatmentMassBalance treatmentMassBalance) {
    super(TREATMENT_MASS_BALANCE_TEXT);
    this.treatmentMassBalance = treatmentMassBalance;
  }

  @Override
  public void actionPerformed(ActionEvent e) {

    // Set the wait cursor
    WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(e.getSource()), Cursor
        .WAIT_CURSOR);

    // Create the mass balance
    JPanelTreatmentMassBalance panelTreatmentMassbalance = new JPanelTreatmentMassBalance();
    // A new panel and adapter are built on each click, so no state carries over between openings;
    // showOptionDialog blocks until the dialog closes, so release runs only afterwards.
    TreatmentMassBalanceAdapter treatmentMassbalanceAdapter = new TreatmentMassBalanceAdapter(treatmentMassBalance);
    panelTreatmentMassbalance.bind(treatmentMassbalanceAdapter);

    // Show dialog
    JOptionPane.showOptionDialog(SwingUtilities.getWindowAncestor(e.getSource()), // Parent
        panelTreatmentMassbalance, // Message
        TREATMENT_MASS_BALANCE_TEXT, // Title
        JOptionPane.OK_CANCEL_OPTION, // OptionType
        JOptionPane.PLAIN_MESSAGE, // MessageType
        null, // Icon
        treatmentMassbalanceAdapter.getOptions(), // Options
        treatmentMassbalanceAdapter.getInitialOption()); // Initial value

    // Release the adapter
    treatmentMassbalanceAdapter.release();

    // Set the default cursor
    WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(e.getSource()), Cursor
        .DEFAULT_CURSOR);
  }
}
