/*
 * Forwards property changes from a set of observable beans to the listeners of this model,
 * re-sourced so they appear to come from the model itself. Each observed bean gets one
 * BeanListener, kept in an identity map. The listener registers itself on the bean and copies the
 * model's current listeners into its own PropertyChangeSupport. On every bean event it fires a
 * rebuilt event and then an optional callback. Listeners added or removed on the model later are
 * pushed to every existing BeanListener through the overridden hooks, while a bean observed later
 * picks up whatever getPropertyChangeListeners() returns at that moment; releasing a bean
 * unregisters its listener and drops the map entry.
 */
package org.util.jgoodies.binding.beans;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.jgoodies.common.bean.ObservableBean2;
import com.rits.cloning.Cloner;
import com.rits.cloning.IFastCloner;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;
import org.bitbucket.dollar.Dollar;

/**
 * Base class for data models that observe beans.
 * The BeanModel observes ObservableBean2 instances and
 * sets up listeners for the beans' properties.
 * @see AbstractBeanModel
 */
public class BeanModel extends AbstractBeanModel
{
   /** 
     * Callback invoked when a property of an observed bean has changed.
     */
   public static interface BeanChangedCallback
   {
      /**
       * Runs after the re-sourced event has gone to the forwarded listeners, and receives that
       * same event.
       */
      void beanPropertyChanged(PropertyChangeEvent evt);
   }

   /** Listener that listens to a specific bean instance */
   public static class BeanListener implements PropertyChangeListener
   {
      /**
       * Named as the source of every forwarded event, and the object whose property is read when
       * propertyName is set; BeanModel passes itself here.
       */
      private final Object sourceBean;
      /**
       * The bean this listener stays registered on from construction until release().
       */
      private final ObservableBean2 bean;
      /**
       * When non-null, every change of the bean is reported as a change of this property of
       * sourceBean, instead of passing the bean's own property name through.
       */
      private final String propertyName;
      private final BeanChangedCallback beanChangedCallback;
      /**
       * Created on first use by getSupport(); holds the forwarded listeners.
       */
      private PropertyChangeSupport support;

      /**
       * Registers on the bean at once and copies each given listener into the support; an empty
       * array forwards to nobody until listeners are added.
       */
      public BeanListener(Object sourceBean, ObservableBean2 bean, String propertyName, BeanChangedCallback beanChangedCallback, PropertyChangeListener[] listeners)
      {
         this.sourceBean = sourceBean;
         this.bean = bean;
         this.bean.addPropertyChangeListener(this);
         this.propertyName = propertyName;
         this.beanChangedCallback = beanChangedCallback;
         for (PropertyChangeListener listener:listeners) { getSupport().addPropertyChangeListener(listener); }
      }

      private static Object getNewValue(Object sourceBean, String propertyName)
      {
         // Any failure to read the property, for example a missing getter, yields null as the new
         // value instead of an exception.
         try { return PropertyUtils.getProperty(sourceBean, propertyName); }
         catch (Exception exception) { return null; }
      }

      private static PropertyChangeEvent getPropertyChangeEvent(Object sourceBean, PropertyChangeEvent evt)
      {
         // Keeps the name and both values of the bean's event and only swaps the source.
         return new PropertyChangeEvent(sourceBean, evt.getPropertyName(), evt.getOldValue(), evt.getNewValue());
      }

      private static PropertyChangeEvent getPropertyChangeEvent(Object sourceBean, String propertyName)
      {
         // The old value is always null, so PropertyChangeSupport fires this event even when the
         // new value equals the previous one, because it only suppresses events whose old and new
         // values are both non-null and equal.
         return new PropertyChangeEvent(sourceBean, propertyName, null, getNewValue(sourceBean, propertyName));
      }

      public void addPropertyChangeListener(PropertyChangeListener listener) { getSupport().addPropertyChangeListener(listener); }

      public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) { getSupport().addPropertyChangeListener(propertyName, listener); }

      private void fireBeanPropertyChange(PropertyChangeEvent evt)
      {
         // Forwarded listeners are notified before the callback runs.
         getSupport().firePropertyChange(evt);
         if (beanChangedCallback != null) { beanChangedCallback.beanPropertyChanged(evt); }
      }

      private PropertyChangeEvent getPropertyChangeEvent(PropertyChangeEvent evt)
      {
         // Example: with propertyName "total", a "price" change on the bean fires an event from
         // sourceBean named "total", with old value null and new value read from sourceBean's
         // total property.
         return propertyName != null ? getPropertyChangeEvent(sourceBean, propertyName) : getPropertyChangeEvent(sourceBean, evt);
      }

      private PropertyChangeSupport getSupport()
      {
         if (support != null) { return support; }
         // The support's source is sourceBean, matching the source of the rebuilt events.
         support = new PropertyChangeSupport(sourceBean);
         return support;
      }

      @Override
      public void propertyChange(PropertyChangeEvent evt) { fireBeanPropertyChange(getPropertyChangeEvent(evt)); }

      /**
       * Only unregisters from the bean; the forwarded listeners stay in the support, so a released
       * listener just stops receiving events.
       */
      public void release() { bean.removePropertyChangeListener(this); }

      public void removePropertyChangeListener(PropertyChangeListener listener) { getSupport().removePropertyChangeListener(listener); }

      public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) { getSupport().removePropertyChangeListener(propertyName, listener); }

      public Object getSourceBean() { return sourceBean; }

      public ObservableBean2 getBean() { return bean; }

      public String getPropertyName() { return propertyName; }

      public BeanChangedCallback getBeanChangedCallback() { return beanChangedCallback; }
   }

   /** Cloner for BeanListeners */
   public static class BeanListenerCloner implements IFastCloner
   {
      /**
       * The clone registers itself on the cloned bean, keeps the same property name and callback
       * object, and starts with no forwarded listeners.
       */
      private static Object clone(BeanListener listener, Cloner cloner, Map<Object, Object> clones) throws IllegalAccessException
      {
         return new BeanListener(getSourceBeanClone(listener, cloner, clones), getBeanClone(listener, cloner, clones), listener.getPropertyName(),
               listener.getBeanChangedCallback(), new PropertyChangeListener[0]);
      }

      /**
       * Shares the clones map of the current cloning pass, so an object already cloned in that
       * pass is reused.
       */
      private static ObservableBean2 getBeanClone(BeanListener listener, Cloner cloner, Map<Object, Object> clones) throws IllegalAccessException { return cloner.cloneInternal(listener.getBean(), clones); }

      private static Object getSourceBeanClone(BeanListener listener, Cloner cloner, Map<Object, Object> clones) throws IllegalAccessException { return cloner.cloneInternal(listener.getSourceBean(), clones); }

      /**
       * Casts without a check, so this cloner must only be registered for BeanListener.
       */
      @Override
      public Object clone(Object t, Cloner cloner, Map<Object, Object> clones) throws IllegalAccessException { return clone((BeanListener) t, cloner, clones); }
   }

   /**
    * Holds one listener per observed bean, keyed by identity: two equal beans are two beans.
    */
   private final Map<ObservableBean2, BeanListener> observedBeans = Maps.newIdentityHashMap();
   
   /**
    * A null bean is ignored, leaving the model with nothing observed.
    */
   public BeanModel(ObservableBean2 bean)
   {
      observeBean(bean);
   }
   
   public BeanModel(ObservableBean2... beans)
   {
      // Each array element goes through observeBeans; null elements are skipped, and the same bean
      // given twice fails with IllegalArgumentException.
      observeBeans(Dollar.$(beans));
   }

   @Override
   protected void addBeanPropertyChangeListener(PropertyChangeListener listener)
   {
      // Reaches only beans observed so far; later beans receive listeners through
      // getPropertyChangeListeners() when they are observed.
      for (Map.Entry<ObservableBean2, BeanListener> entry : observedBeans.entrySet()) {
         entry.getValue().addPropertyChangeListener(listener);
      }      
   }

   @Override
   protected void addBeanPropertyChangeListener(String propertyName, PropertyChangeListener listener)
   {
      for (Map.Entry<ObservableBean2, BeanListener> entry : observedBeans.entrySet()) {
         entry.getValue().addPropertyChangeListener(propertyName, listener);
      }      
   }

   /** Observes ObservableBean2 beans. If the bean is not an ObservableBean2 nothing is done */
   protected final void observeBean(Object bean)
   {
      // Anything that is not an ObservableBean2, null included, is ignored; the two overloads
      // below behave the same way.
      if (bean instanceof ObservableBean2) {
         observeBean((ObservableBean2) bean);
      }
   }

   protected void observeBean(Object bean, String propertyName)
   {
      if (bean instanceof ObservableBean2) {
         observeBean((ObservableBean2) bean, propertyName);
      }      
   }

   protected void observeBean(Object bean, String propertyName, BeanChangedCallback beanChangedCallback)
   {
      if (bean instanceof ObservableBean2) {
         observeBean((ObservableBean2) bean, propertyName, beanChangedCallback);
      }
   }
   
   /**
    * Observes the bean with its own event names and no callback.
    */
   protected final void observeBean(ObservableBean2 bean)
   {
      observeBean(bean, null, null);
   }

   protected void observeBean(ObservableBean2 bean, String propertyName)
   {
      observeBean(bean, propertyName, null);
   }

   protected void observeBean(ObservableBean2 bean, String propertyName, BeanChangedCallback beanChangedCallback)
   {
      // Null is ignored, but observing a bean already in the map throws IllegalArgumentException;
      // release it first to observe it again, for example with another property name.
      if (bean == null) { return; }
      Preconditions.checkArgument(!observedBeans.containsKey(bean));
      // Passing this as source bean makes forwarded events come from the model, and makes a
      // non-null propertyName refer to a property of the model.
      observedBeans.put(bean, new BeanListener(this, bean, propertyName, beanChangedCallback, getPropertyChangeListeners()));
   }

   protected final void observeBean(Optional<?> optionalBean)
   {
      // An absent Optional does nothing; a present value goes through the Object overload and its
      // type check.
      if (optionalBean.isPresent()) { observeBean(optionalBean.get()); }
   }
   
   protected void observeBean(Optional<?> optionalBean, String propertyName)
   {
      if (optionalBean.isPresent()) { observeBean(optionalBean.get(), propertyName); }
   }

   protected void observeBeans(Iterable<? extends ObservableBean2> beans)
   {
      for (ObservableBean2 bean : beans) {
         observeBean(bean);
      }
   }

   protected void observeBeans(Iterable<?> beans, String propertyName)
   {
      for (Object bean : beans) {
         observeBean(bean, propertyName);
      }      
   }

   protected void observeBeans(Iterable<?> beans, String propertyName, BeanChangedCallback beanChangedCallback)
   {
      for (Object bean : beans) {
         observeBean(bean, propertyName, beanChangedCallback);
      }
   }
   
   protected void releaseBean(Object bean)
   {
      if (bean instanceof ObservableBean2) {
         releaseBean((ObservableBean2) bean);
      }
   }

   protected void releaseBean(ObservableBean2 bean)
   {
      // A bean that is not observed maps to null and is skipped below.
      releaseBean(bean, observedBeans.get(bean));
   }

   private void releaseBean(ObservableBean2 bean, BeanListener beanListener)
   {
      if (bean == null || beanListener == null) { return; }
      // Unregisters from the bean before dropping the map entry, so no listener stays attached to
      // a bean the model no longer tracks.
      beanListener.release();
      observedBeans.remove(bean);
   }

   protected void releaseBean(Optional<?> optionalBean)
   {
      if (optionalBean.isPresent()) { releaseBean(optionalBean.get()); }
   }

   protected void releaseBeans(Iterable<?> beans)
   {
      // A null iterable is ignored.
      if (beans == null) { return;}
      for (Object bean : beans) {
         releaseBean(bean);
      }
   }

   @Override
   protected void removeBeanPropertyChangeListener(PropertyChangeListener listener)
   {
      // Removes from every current BeanListener; PropertyChangeSupport ignores a listener that was
      // never added there.
      for (Map.Entry<ObservableBean2, BeanListener> entry : observedBeans.entrySet()) {
         entry.getValue().removePropertyChangeListener(listener);
      }         
   }

   @Override
   protected void removeBeanPropertyChangeListener(String propertyName, PropertyChangeListener listener)
   {
      for (Map.Entry<ObservableBean2, BeanListener> entry : observedBeans.entrySet()) {
         entry.getValue().removePropertyChangeListener(propertyName, listener);
      }         
   }
}
