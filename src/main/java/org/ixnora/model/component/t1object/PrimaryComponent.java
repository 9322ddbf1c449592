package org.ixnora.model.component.t1object;

import org.pridero.model.Component;
import org.pridero.model.lcia.LciaContribuable;
import org.ixnora.model.component.element.T1MaterialElement;
import org.apache.commons.math3.util.BigReal;

/**
 * Composant constitué d'un ensemble d'éléments hétérogènes qui ont, chacun, leur impact propre.
 *
 */
public interface PrimaryComponent 
   extends Component,
           LciaContribuable<BigReal> {

  /**
   * Material elements making up this component, each with its own impact.
   */
  Iterable<T1MaterialElement> getMaterialElements();
}
