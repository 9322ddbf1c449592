/*
 * Presentation model over an Lcia that turns a fixed array of impacts into ImpactAdapter rows for
 * the table panel, each reading and writing the buffered Lcia. Editing permission is a flag fixed
 * at construction rather than read from the bean; it enables ok here and, through JPanelLcia.bind,
 * the table cells.
 */
package org.pridero.swing.model.lcia;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.list.SelectionInList;

import java.util.List;

import org.pridero.model.lcia.Impact;
import org.pridero.model.lcia.Lcia;
import org.bitbucket.dollar.Dollar;
import org.util.jgoodies.binding.beans.BeanBufferingSupport;
import org.util.swing.jgoodies.action.DefaultOkCancelTriggerableActionSupport;
import org.util.swing.jgoodies.action.OkCancelTriggerableActionSupport;
import org.util.swing.option.DefaultOptionSupport;
import org.util.swing.option.OptionSupport;

public class LciaAdapter<T> extends PresentationModel<Lcia<T>> implements OptionSupport {

  /**
   * Lcia impacts.
   */
  private final Impact<?>[] impacts;
  /**
   * Mutable LCIA.
   */
  private final boolean mutable;
  /**
   * Option support with ok and cancel actions support.
   */
  private final OkCancelTriggerableActionSupport okCanceltriggerableActionSupport;
  /**
   * Bean buffering support.
   */
  private final BeanBufferingSupport<Lcia<T>> beanBufferingSupport;
  /**
   * Global option support for ok and cancel action.
   */
  private final OptionSupport optionSupport;

  /**
   * Create lcia adapter.
   *
   * @param bean
   * @param impacts
   * @param mutable
   */
  public LciaAdapter(Lcia<T> bean, Impact<?>[] impacts, final boolean mutable){
    super(bean);
    this.impacts = impacts;
    this.mutable = mutable;
    this.okCanceltriggerableActionSupport =
        new DefaultOkCancelTriggerableActionSupport(getTriggerChannel());
    this.beanBufferingSupport = new BeanBufferingSupport(this);
    // No validation step here: the option support wraps the ok/cancel support directly.
    this.optionSupport = new DefaultOptionSupport(okCanceltriggerableActionSupport);
    okCanceltriggerableActionSupport.setOkEnabled(isMutable());
  }

  public SelectionInList<ImpactAdapter<T>> getImpactAdapters(){
    // Each call builds a new row list and selection holder over the current buffered bean.
    return new SelectionInList<>(toImpactAdapters());
  }

  @Override
  public Object getInitialOption() {
    return optionSupport.getInitialOption();
  }

  @Override
  public Object[] getOptions() {
    return optionSupport.getOptions();
  }

  public boolean isMutable(){
    return mutable;
  }

  private Function<Impact<?>, ImpactAdapter<T>> toImpactAdapter(final Lcia<T> lcia){
    return new Function<Impact<?>, ImpactAdapter<T>>() {
      @Override
      public ImpactAdapter<T> apply(final Impact<?> impact) {
        return new ImpactAdapter<>(impact, lcia);
      }
    };
  }

  private List<ImpactAdapter<T>> toImpactAdapters(){
    // The impact array is wrapped as an iterable, mapped to adapters that all share the one
    // buffered Lcia fetched here, and copied into a list so the lazy transform is run before the
    // selection list sees the rows.
    return Lists.newArrayList(Iterables.transform(Dollar.$(impacts), toImpactAdapter(beanBufferingSupport.getBufferedBean())));
  }
}
