/*
 * An LCIA element model that can also answer per site. It reads the wrapped element's
 * site-specific LCIA and multiplies it by the element's count through the model's arithmetic, so a
 * count of 3 triples every impact value.
 */
package org.ixnora.model.lcia.assembly.site;

import org.pridero.model.Component;
import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.arithmetic.LciaArithmetic;
import org.pridero.model.lcia.assembly.LciaElementModel;
import org.ixnora.model.lcia.site.LciaSiteContribuable;
import org.ixnora.model.site.Site;

public class LciaSiteElementModel<T, E extends Component> extends LciaElementModel<T, E> implements LciaSiteContribuable<T> {

  public LciaSiteElementModel(Class<E> elementClass, LciaArithmetic<T> lciaArithmetic) {
    super(elementClass, lciaArithmetic);
  }

  public LciaSiteElementModel(E element, T count, String comment, Class<E> elementClass, LciaArithmetic<T> lciaArithmetic) {
    super(element, count, comment, elementClass, lciaArithmetic);
  }

  @Override
  public Lcia<T> getLcia(Method method, Site site) {
    // The element must implement LciaSiteContribuable; otherwise this cast throws
    // ClassCastException at call time.
    return getLcia(method, site, (LciaSiteContribuable<T>) getElement(), getCount());
  }

  private Lcia<T> getLcia(Method method, Site site, LciaSiteContribuable<T> lciaSiteContribuable, T count) {
    // Uses the arithmetic supplied at construction, so the number type of the count and of the
    // result follows T.
    return getLciaArithmetic().multiplies(lciaSiteContribuable.getLcia(method, site), count);
  }

}
