package org.pridero.swing.model;

import com.jgoodies.binding.value.AbstractValueModel;

import javax.swing.Action;

/**
 * Adaptateur d'un composant pour l'application ACV.
 */
public interface ComponentAdapter {

  /**
   * Views bind their editors to the returned model, so edits wait in the buffer instead of
   * reaching the component directly.
   */
  AbstractValueModel getBufferedModel(String propertyName);

  Action getMetadataAction();

  /**
   * Views use this to decide whether editing is allowed.
   */
  boolean isMutable();
}
