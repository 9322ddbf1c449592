/*
 * Backs an OK/Cancel dialog that edits a Range value model through buffered lower and upper
 * models. Both buffers share one trigger, so edits stay pending until that trigger commits them.
 * Every change in either buffer revalidates the pair with the validator from createLessValidator.
 * The result is stored in the validation model handed to the OK/Cancel action support. The dialog
 * options come from the resulting option support, and release detaches the listeners and buffers.
 */
package org.util.swing.guava.collect;

import com.jgoodies.binding.value.BufferedValueModel;
import com.jgoodies.binding.value.Trigger;
import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.validation.Severity;
import com.jgoodies.validation.ValidationResultModel;
import com.jgoodies.validation.util.DefaultValidationResultModel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.util.i18n.UtilLocale;
import org.util.jgoodies.validation.binary.BinaryValidator;
import org.util.jgoodies.validation.binary.jga.BinaryFunctorValidatorUtils;
import org.util.swing.jgoodies.action.DefaultOkCancelTriggerableActionSupport;
import org.util.swing.jgoodies.action.OkCancelTriggerableActionSupport;
import org.util.swing.jgoodies.validation.DefaultOkCancelValidatableActionSupport;
import org.util.swing.jgoodies.validation.OkCancelValidatableActionSupport;
import org.util.swing.option.DefaultOptionSupport;
import org.util.swing.option.OptionSupport;

public class DefaultRangeAdapterOptionSupport<T extends Comparable<T>> implements RangeAdapterOptionSupport
{
   private final DefaultRangeAdapter<T> rangeAdapter;
   private final Trigger triggerChannel = new Trigger();
   private final BufferedValueModel lowerModel;
   private final BufferedValueModel upperModel;
   private final BoundChangeHandler boundChangeHandler = new BoundChangeHandler();
   private final ValidationResultModel validationResultModel = new DefaultValidationResultModel();
   private final BinaryValidator<T, T> rangeValidator;
   private final OptionSupport optionSupport;

   public DefaultRangeAdapterOptionSupport(ValueModel rangeModel, Class<T> classType)
   {
      super();
      this.rangeAdapter = new DefaultRangeAdapter<>(rangeModel);
      this.lowerModel = new BufferedValueModel(rangeAdapter.getLowerModel(), triggerChannel);
      this.upperModel = new BufferedValueModel(rangeAdapter.getUpperModel(), triggerChannel);
      // Each converter now reads the other side's buffer, so on commit it builds the range from
      // the other bound's pending value. For example, with committed [1,5] and buffers 7 and 8,
      // the lower converter builds Range.closed(7, 8). The old links would give Range.closed(7,
      // 5), which Guava rejects.
      rangeAdapter.setLowerModel(lowerModel);
      rangeAdapter.setUpperModel(upperModel);
      lowerModel.addValueChangeListener(boundChangeHandler);
      upperModel.addValueChangeListener(boundChangeHandler);

      OkCancelTriggerableActionSupport okCancelTriggerableActionSupport = new DefaultOkCancelTriggerableActionSupport(triggerChannel);
      OkCancelValidatableActionSupport okCancelValidatableActionSupport = new DefaultOkCancelValidatableActionSupport(validationResultModel, okCancelTriggerableActionSupport);
      rangeValidator = BinaryFunctorValidatorUtils.createLessValidator(UtilLocale.getUtilString("Lower.text"), UtilLocale.getUtilString("Upper.text"), Severity.ERROR, classType);
      optionSupport = new DefaultOptionSupport(okCancelValidatableActionSupport);
      // Runs at construction so the validation model reflects the starting bounds before any edit.
      // It comes last because it needs the buffers and the validator.
      updateValidationResultModel();
   }

   @Override
   public Object getInitialOption()
   {
      return optionSupport.getInitialOption();
   }

   @Override
   public Object[] getOptions()
   {
      return optionSupport.getOptions();
   }

   @Override
   public void release()
   {
      // Removing the listeners first stops further revalidation into this object's validation
      // model once the dialog is done.
      lowerModel.removeValueChangeListener(boundChangeHandler);
      upperModel.removeValueChangeListener(boundChangeHandler);
      lowerModel.release();
      upperModel.release();
   }

   private void updateValidationResultModel()
   {
      // The unchecked casts expect each buffer to hold a T or null. While buffering, a
      // BufferedValueModel returns the pending value, so validation sees what was typed, not the
      // committed range.
      updateValidationResultModel((T) lowerModel.getValue(), (T) upperModel.getValue());
   }

   private void updateValidationResultModel(T lowerValue, T uppervalue)
   {
      validationResultModel.setResult(rangeValidator.validate(lowerValue, uppervalue));
   }

   @Override
   public BufferedValueModel getLowerModel()
   {
      return lowerModel;
   }

   @Override
   public BufferedValueModel getUpperModel()
   {
      return upperModel;
   }

   /**
    * Ignores the event's new value and rereads both buffers, so the lower and upper bounds are
    * always validated together.
    */
   private class BoundChangeHandler implements PropertyChangeListener
   {
      @Override
      public void propertyChange(PropertyChangeEvent evt)
      {
         updateValidationResultModel();
      }
   }
}
