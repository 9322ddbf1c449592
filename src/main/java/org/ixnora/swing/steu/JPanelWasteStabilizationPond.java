/*
 * Stabilization-pond form: runs the base bind, then wires the mass-balance button to the adapter's
 * action.
 */
package org.ixnora.swing.steu;

import org.apache.commons.math3.util.BigReal;

public class JPanelWasteStabilizationPond extends JPanelAbstractStation<BigReal> {

  public void bind(WasteStabilizationPondAdapter adapter) {
    super.bind(adapter);
    getButtonTreatmentMassBalance().setAction(adapter.getTreatmentMassBalanceAction());
  }
}
