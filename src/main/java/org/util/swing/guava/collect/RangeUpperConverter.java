/*
 * Converter exposing the upper endpoint of a Range subject as its own value. Reading requires the
 * subject to hold a range with an upper bound. Writing builds Range.closed from the linked lower
 * model's current value and the new upper value, so setLowerModel must be called before any write.
 */
package org.util.swing.guava.collect;

import com.google.common.collect.Range;
import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.ValueModel;

public class RangeUpperConverter<T extends Comparable<T>> extends AbstractConverter
{
   private ValueModel lowerModel;

   public RangeUpperConverter(ValueModel rangeModel)
   {
      super(rangeModel);
   }

   private T convertFromRange(Range<T> range)
   {
      return range.upperEndpoint();
   }

   @Override
   public Object convertFromSubject(Object subjectValue)
   {
      return convertFromRange((Range<T>) subjectValue);
   }

   private Range<T> getRange(Object lower, T upper)
   {
      return getRange((T) lower, upper);
   }

   private Range<T> getRange(T lower, T upper)
   {
      return Range.closed(lower, upper);
   }

   @Override
   public void release()
   {
      // Clears the link to the lower model, alongside the superclass release.
      lowerModel = null;
      super.release();
   }

   @Override
   public void setValue(Object newValue)
   {
      setValue((T) newValue);
   }

   /**
    * Range.closed rejects an upper value below the lower one. For example, writing 2 while the
    * lower model holds 5 throws before the subject is set, leaving it unchanged.
    */
   private void setValue(T upper)
   {
      subject.setValue(getRange(lowerModel.getValue(), upper));
   }

   public void setLowerModel(ValueModel lowerModel)
   {
      this.lowerModel = lowerModel;
   }
}
