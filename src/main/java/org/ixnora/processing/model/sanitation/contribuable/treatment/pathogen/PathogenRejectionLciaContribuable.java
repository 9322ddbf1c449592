/*
 * Produces the pathogen rejection impact of a sanitation for a method. It hands the sanitation's
 * treatment elements to PathogenRejectionLciaContribuableUtils with BigReal arithmetic, and
 * re-reads those elements on each call.
 */
package org.ixnora.processing.model.sanitation.contribuable.treatment.pathogen;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.LciaContribuable;
import org.pridero.model.lcia.Method;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.ixnora.model.sanitation.Sanitation;
import org.apache.commons.math3.util.BigReal;

public class PathogenRejectionLciaContribuable implements LciaContribuable<BigReal> {
  
  private final Sanitation sanitation;
  
  public PathogenRejectionLciaContribuable(Sanitation sanitation) {
    this.sanitation = sanitation;
  }
    
  public Lcia<BigReal> getLcia(Method method) {
    return PathogenRejectionLciaContribuableUtils.sumLciaPathogenRejections(
        new BigRealLciaArithmetic(), method, sanitation.getTreatmentElements());
  }
  
}
