/*
 * Base for a treatment-element category that wraps a Swing ListModel of treatment elements and
 * exposes it as an Iterable through ListModelIterator.
 */
package org.ixnora.model.sanitation;

import java.util.Iterator;

import javax.swing.ListModel;

import org.util.swing.ListModelDecorator;
import org.util.swing.ListModelIterator;

public abstract class AbstractTreatmentElementCategory extends ListModelDecorator<TreatmentElement> implements
    TreatmentElementCategory {

  public AbstractTreatmentElementCategory(ListModel<TreatmentElement> treatmentElements) {
    super(treatmentElements);
  }

  @Override
  public Iterator<TreatmentElement> iterator() {
    // A new iterator is built on every call over the current list model, so separate loops do not
    // share position.
    return new ListModelIterator<TreatmentElement>(getListModel());
  }

}
