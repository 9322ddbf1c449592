/*
 * Swing action that edits a Range held in a value model through a modal OK/Cancel dialog. Each
 * invocation builds a fresh option support and range panel and shows them in an option dialog
 * parented to the event source's window. It releases the adapter once the dialog returns,
 * whichever option closed it. The action's localized name also serves as the dialog title.
 */
package org.util.swing.guava.collect;

import com.jgoodies.binding.value.ValueModel;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;

import org.util.i18n.UtilLocale;
import org.util.swing.SwingUtilities;

public class RangeAction<T extends Comparable<T>> extends AbstractAction
{
   private final ValueModel rangeModel;
   private final Class<T> classType;

   public RangeAction(ValueModel rangeModel, Class<T> classType)
   {
      super(UtilLocale.getUtilString("Range.text"));
      this.rangeModel = rangeModel;
      this.classType = classType;
   }

   @Override
   public void actionPerformed(ActionEvent e)
   {
      RangeAdapterOptionSupport rangeAdapter = new DefaultRangeAdapterOptionSupport<>(rangeModel, classType);
      JPanelRange panelRange = new JPanelRange();
      panelRange.bindRangeAdapter(rangeAdapter);
      JOptionPane.showOptionDialog(SwingUtilities.getWindowAncestor(e.getSource()), panelRange, getTitle(), JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE, null, rangeAdapter.getOptions(), rangeAdapter.getInitialOption());
      rangeAdapter.release();
   }

   private String getTitle()
   {
      return (String) getValue(Action.NAME);
   }

}
