/*
 * Presentation model for a Metadata bean that also supplies the OK and Cancel options for the
 * metadata dialog, delegating them to an option support built over its trigger channel.
 */
package org.pridero.swing.model;

import com.jgoodies.binding.PresentationModel;

import org.pridero.model.Metadata;
import org.util.swing.jgoodies.action.DefaultOkCancelTriggerableActionSupport;
import org.util.swing.jgoodies.action.OkCancelTriggerableActionSupport;
import org.util.swing.option.DefaultOptionSupport;
import org.util.swing.option.OptionSupport;

public class MetadataAdapter extends PresentationModel<Metadata> implements OptionSupport {

  private final boolean mutable;

  private final OkCancelTriggerableActionSupport okCanceltriggerableActionSupport;

  private final OptionSupport optionSupport;

  public MetadataAdapter(Metadata bean, boolean mutable) {
    super(bean);
    this.mutable = mutable;

    // In JGoodies, setting the trigger channel to true commits buffered values and setting it to
    // false flushes them; the action support is handed that channel.
    okCanceltriggerableActionSupport = new DefaultOkCancelTriggerableActionSupport(getTriggerChannel());
    optionSupport = new DefaultOptionSupport(okCanceltriggerableActionSupport);

    // OK starts disabled for read-only metadata.
    okCanceltriggerableActionSupport.setOkEnabled(mutable);
  }

  /**
   * Non-Javadoc, @see org.util.swing.option.OptionSupport#getInitialOption().
   */
  @Override
  public Object getInitialOption() {
    return optionSupport.getInitialOption();
  }

  /**
   * Non-Javadoc, @see org.util.swing.option.OptionSupport#getOptions().
   */
  @Override
  public Object[] getOptions() {
    return optionSupport.getOptions();
  }

  public boolean isMutable() {
    return mutable;
  }
}
