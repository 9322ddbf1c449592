/*
 * Presentation model over a bean taken from a channel that holds an optional bean.
 * OptionalConverter.getReference resolves that bean from the channel, the fallback reference and
 * the bean class before the superclass is built. The converter created afterwards wraps the same
 * channel together with the bean the model actually holds, and getOptionalModel exposes it.
 */
package org.util.swing.guava.base;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.value.Trigger;
import com.jgoodies.binding.value.ValueModel;

import org.util.guava.base.OptionalConverter;

public class OptionalAdapter<B> extends PresentationModel<B>
{
   private final OptionalConverter<B> optionalConverter;

   public OptionalAdapter(ValueModel optionalBeanChannel, B reference, Class<B> binding)
   {
      this(optionalBeanChannel, new Trigger(), reference, binding);
   }

   public OptionalAdapter(ValueModel optionalBeanChannel, ValueModel triggerChannel, B reference, Class<B> binding)
   {
      super(getReference(optionalBeanChannel, reference, binding), triggerChannel);
      this.optionalConverter = new OptionalConverter<>(optionalBeanChannel, getBean(), binding);
   }

   private static <U> U getReference(ValueModel optionalBeanChannel, U reference, Class<U> binding)
   {
      return OptionalConverter.getReference(optionalBeanChannel, reference, binding);
   }

   public ValueModel getOptionalModel()
   {
      return optionalConverter;
   }

}
