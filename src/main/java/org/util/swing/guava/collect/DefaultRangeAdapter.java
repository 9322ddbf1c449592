/*
 * Splits a value model holding a Range into separate lower and upper models. When written, each
 * converter rebuilds the whole range, so it reads the other bound's model. The constructor links
 * the two converters to each other, and setLowerModel and setUpperModel let callers replace those
 * links, for example with buffered wrappers.
 */
package org.util.swing.guava.collect;

import com.jgoodies.binding.value.ValueModel;

public class DefaultRangeAdapter<T extends Comparable<T>> implements RangeAdapter
{
   private final RangeLowerConverter<T> lowerModel;
   private final RangeUpperConverter<T> upperModel;

   public DefaultRangeAdapter(ValueModel rangeModel)
   {
      super();
      this.lowerModel = new RangeLowerConverter<>(rangeModel);
      this.upperModel = new RangeUpperConverter<>(rangeModel);
      setLowerModel(lowerModel);
      setUpperModel(upperModel);
   }

   @Override
   public void release()
   {
      lowerModel.release();
      upperModel.release();
   }

   public void setLowerModel(ValueModel lowerModel)
   {
      upperModel.setLowerModel(lowerModel);
   }

   public void setUpperModel(ValueModel upperModel)
   {
      lowerModel.setUpperModel(upperModel);
   }

   @Override
   public RangeLowerConverter<T> getLowerModel()
   {
      return lowerModel;
   }

   @Override
   public RangeUpperConverter<T> getUpperModel()
   {
      return upperModel;
   }

}
