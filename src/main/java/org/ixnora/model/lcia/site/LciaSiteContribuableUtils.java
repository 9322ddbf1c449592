/*
 * Turns a collection of site-aware LCIA contributors into a collection of their LCIA results for
 * one method and site.
 */
package org.ixnora.model.lcia.site;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.Method;
import org.ixnora.model.site.Site;

public class LciaSiteContribuableUtils {

  public static <T> Iterable<Lcia<T>> getLciaSites(Method method, Site site, Iterable<? extends LciaSiteContribuable<T>> lciaSiteContribuables) {
    // Iterables.transform returns a lazy view, so getLcia runs again on every pass over the result
    // and reflects the contributors' current state.
    return Iterables.transform(lciaSiteContribuables, toLcia(method, site));
  }

  /**
   * The function captures the method and site once and applies them to each contributor it
   * receives.
   */
  private static <T> Function<LciaSiteContribuable<T>, Lcia<T>> toLcia(final Method method, final Site site) {
    return new Function<LciaSiteContribuable<T>, Lcia<T>>() {
      @Override
      public Lcia<T> apply(LciaSiteContribuable<T> lciaSiteContribuable) {
        return lciaSiteContribuable.getLcia(method, site);
      }
    };
  }

}
