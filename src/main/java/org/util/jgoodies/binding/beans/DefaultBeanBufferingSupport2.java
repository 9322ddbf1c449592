package org.util.jgoodies.binding.beans;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.value.ValueModel;

import java.beans.PropertyChangeListener;

/**
 * Default BeanBufferingSupport2 implementation.
 */
public final class DefaultBeanBufferingSupport2<B> implements BeanBufferingSupport2<B>
{
   /**
    * The bean buffer.
    */
   private final B bufferedBean;

   /**
    * The adapter on the buffered bean.
    */
   private PresentationModel<B> bufferedBeanAdapter;

   /**
    * Used to set changes from the edited bean to the bufferedBean.
    */
   private final BeanConnector bufferedBeanConnector;

   public DefaultBeanBufferingSupport2(PresentationModel<B> beanAdapter, B bufferedBean)
   {
      this.bufferedBean = bufferedBean;
      // Created eagerly, so changes reach bufferedBean from construction on, even if no model is
      // ever requested.
      this.bufferedBeanConnector = BeanConnector.connectBeans(beanAdapter, this.bufferedBean);
   }

   @Override
   public void addBeanPropertyChangeListener(String propertyName, PropertyChangeListener listener)
   {
      // The first listener call, like getModel, creates the adapter on the buffered bean.
      getBufferedBeanAdapter().addBeanPropertyChangeListener(propertyName, listener);
   }

   /**
    * Defers creation of the bufferedBeanAdapter until we access it the first time.
    */
   private PresentationModel<B> getBufferedBeanAdapter()
   {
      if (bufferedBeanAdapter != null) { return bufferedBeanAdapter; }
      bufferedBeanAdapter = new PresentationModel<B>(bufferedBean);
      return bufferedBeanAdapter;
   }

   @Override
   public ValueModel getModel(String propertyName)
   {
      return getBufferedBeanAdapter().getModel(propertyName);
   }

   @Override
   public void release()
   {
      // The adapter may never have been created. The connector always exists and is always
      // released.
      if (bufferedBeanAdapter != null) {
         bufferedBeanAdapter.release();
      }
      bufferedBeanConnector.release();
   }

   @Override
   public void removeBeanPropertyChangeListener(String propertyName, PropertyChangeListener listener)
   {
      getBufferedBeanAdapter().removeBeanPropertyChangeListener(propertyName, listener);
   }

   /**
    * Gets the buffered bean that was passed to the constructor.
    *
    * @return the buffered bean
    */
   @Override
   public B getBufferedBean()
   {
      return bufferedBean;
   }
}
