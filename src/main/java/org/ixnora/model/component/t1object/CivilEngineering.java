package org.ixnora.model.component.t1object;

import org.pridero.model.Component;
import org.pridero.model.lcia.LciaContribuable;
import org.ixnora.model.lcia.site.LciaSiteContribuable;
import org.apache.commons.math3.util.BigReal;

/**
 * Unité d'oeuvre.
 *
 */
public interface CivilEngineering 
  extends 
    Component, 
    LciaContribuable<BigReal>, 
    LciaSiteContribuable<BigReal> {
}
