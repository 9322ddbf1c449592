/*
 * Produces the pathogen impact that comes from a sanitation's sludge for a method. It passes the
 * sanitation's treatment elements, read afresh on each call, to
 * PathogenSludgeLciaContribuableUtils with BigReal arithmetic.
 */
package org.ixnora.processing.model.sanitation.contribuable.treatment.pathogen;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.LciaContribuable;
import org.pridero.model.lcia.Method;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.ixnora.model.sanitation.Sanitation;
import org.apache.commons.math3.util.BigReal;

public class PathogenSludgeLciaContribuable implements LciaContribuable<BigReal> {
  
  private final Sanitation sanitation;
  
  public PathogenSludgeLciaContribuable(Sanitation sanitation) {
    this.sanitation = sanitation;
  }
  
  public Lcia<BigReal> getLcia(Method method) {
    return PathogenSludgeLciaContribuableUtils.sumLciaPathogenSludges(
        new BigRealLciaArithmetic(), method, sanitation.getTreatmentElements());
  }
  
}
