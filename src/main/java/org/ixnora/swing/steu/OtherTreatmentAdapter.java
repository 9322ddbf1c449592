/*
 * Station adapter for other-treatment stations. It validates the buffered bean with an
 * OtherTreatmentValidator built over the given stations, narrows getBufferedBean's return type,
 * and supplies a mass-balance action built on that bean.
 */
package org.ixnora.swing.steu;

import java.awt.image.BufferedImage;

import javax.swing.Action;

import org.ixnora.model.component.AbstractStation;
import org.ixnora.model.component.OtherTreatment;
import org.ixnora.model.component.OtherTreatmentValidator;
import org.ixnora.model.database.Database;
import org.util.swing.action.ActionSupport;
import org.util.swing.jgoodies.validation.DefaultBeanValidationSupport;

public class OtherTreatmentAdapter extends AbstractStationAdapter {

  /**
   * Construct an adapter for the model.
   */
  public OtherTreatmentAdapter(OtherTreatment otherTreatment, Iterable<OtherTreatment> otherTreatments, Database database, BufferedImage image) {
    super(otherTreatment, otherTreatments, database, image);
  }

  @Override
  protected ActionSupport createBeanValidationSupport(Iterable<? extends AbstractStation> abstractStations, ActionSupport actionSupport) {
    // The unchecked cast assumes every element is an OtherTreatment; because of erasure, a wrong
    // element fails only when the validator reads it.
    return new DefaultBeanValidationSupport(getBufferedBean(), new OtherTreatmentValidator((Iterable<OtherTreatment>) abstractStations), actionSupport);
  }

  @Override
  public OtherTreatment getBufferedBean() {
    return (OtherTreatment) super.getBufferedBean();
  }

  public Action getTreatmentMassBalanceAction() {
    return new TreatmentMassBalanceAction(getBufferedBean());
  }

}
