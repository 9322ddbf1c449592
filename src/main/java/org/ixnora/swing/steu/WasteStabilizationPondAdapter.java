/*
 * Station adapter for stabilization ponds. It validates the buffered bean with a
 * WasteStabilizationPondValidator built over the given ponds, narrows getBufferedBean to
 * WasteStabilizationPond, and supplies a mass-balance action built on that bean.
 */
package org.ixnora.swing.steu;

import java.awt.image.BufferedImage;

import javax.swing.Action;

import org.ixnora.model.component.AbstractStation;
import org.ixnora.model.component.WasteStabilizationPond;
import org.ixnora.model.component.WasteStabilizationPondValidator;
import org.ixnora.model.database.Database;
import org.util.swing.action.ActionSupport;
import org.util.swing.jgoodies.validation.DefaultBeanValidationSupport;

public class WasteStabilizationPondAdapter extends AbstractStationAdapter {

  /**
   * Construct an adapter for the model.
   */
  public WasteStabilizationPondAdapter(WasteStabilizationPond wasteStabilizationPond, Iterable<WasteStabilizationPond> wasteStabilizationPonds, Database database, BufferedImage image) {
    super(wasteStabilizationPond, wasteStabilizationPonds, database, image);
  }

  @Override
  protected ActionSupport createBeanValidationSupport(Iterable<? extends AbstractStation> abstractStations, ActionSupport actionSupport) {
    // Unchecked cast: each element is assumed to be a WasteStabilizationPond, and a wrong element
    // surfaces only when the validator reads it.
    return new DefaultBeanValidationSupport(getBufferedBean(), new WasteStabilizationPondValidator((Iterable<WasteStabilizationPond>) abstractStations), actionSupport);
  }

  @Override
  public WasteStabilizationPond getBufferedBean() {
    return (WasteStabilizationPond) super.getBufferedBean();
  }

  public Action getTreatmentMassBalanceAction() {
    // Each call builds a new action; passing the bean compiles only because a
    // WasteStabilizationPond is a TreatmentMassBalance.
    return new TreatmentMassBalanceAction(getBufferedBean());
  }

}
