/*
 * Two site-aware LCIA arithmetic helpers. One divides a single contributor's result by a divisor.
 * The other sums the results of many contributors, all evaluated for the same method and site.
 */
package org.ixnora.model.lcia.site;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.arithmetic.LciaArithmetic;
import org.pridero.model.lcia.arithmetic.LciaArithmeticUtils;
import org.ixnora.model.site.Site;

public class LciaSiteContribuableArithmeticUtils {

  /**
   * Gets the contributor's LCIA for the method and site, then divides every value by the divisor.
   * NetworkElement uses it to spread a network's impact over its lifetime in days.
   */
  public static <T> Lcia<T> divideLciaSiteContribuable(Method method, Site site, LciaSiteContribuable<T> lciaSiteContribuable, T divider, LciaArithmetic<T> lciaArithmetic) {
    return lciaArithmetic.divides(lciaSiteContribuable.getLcia(method, site), divider);
  }

  public static <T> Lcia<T> sumLciaSiteContribuable(LciaArithmetic<T> lciaArithmetic, Method method, Site site, Iterable<? extends LciaSiteContribuable<T>> lciaSiteContribuables) {
    // Maps each contributor to its LCIA lazily, then hands the resulting view to sumLcia.
    return LciaArithmeticUtils.sumLcia(lciaArithmetic, LciaSiteContribuableUtils.getLciaSites(method, site, lciaSiteContribuables));
  }

}
