/*
 * Converter exposing the lower endpoint of a Range subject as its own value. Reading requires the
 * subject to hold a range with a lower bound. Writing builds Range.closed from the new lower value
 * and the linked upper model's current value, so setUpperModel must be called before any write.
 */
package org.util.swing.guava.collect;

import com.google.common.collect.Range;
import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.ValueModel;

public class RangeLowerConverter<T extends Comparable<T>> extends AbstractConverter
{
   private ValueModel upperModel;

   public RangeLowerConverter(ValueModel rangeModel)
   {
      super(rangeModel);
   }

   private T convertFromRange(Range<T> range)
   {
      return range.lowerEndpoint();
   }

   @Override
   public Object convertFromSubject(Object subjectValue)
   {
      return convertFromRange((Range<T>) subjectValue);
   }

   private Range<T> getRange(T lower, Object upper)
   {
      return getRange(lower, (T) upper);
   }

   private Range<T> getRange(T lower, T upper)
   {
      return Range.closed(lower, upper);
   }

   @Override
   public void release()
   {
      // Clears the link to the upper model, alongside the superclass release.
      upperModel = null;
      super.release();
   }

   @Override
   public void setValue(Object newValue)
   {
      setValue((T) newValue);
   }

   /**
    * Range.closed rejects a lower value above the upper one. For example, writing 9 while the
    * upper model holds 5 throws before the subject is set, leaving it unchanged.
    */
   private void setValue(T lower)
   {
      subject.setValue(getRange(lower, upperModel.getValue()));
   }

   public void setUpperModel(ValueModel upperModel)
   {
      this.upperModel = upperModel;
   }

}
