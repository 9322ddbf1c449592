package org.util.spring;

import java.util.NoSuchElementException;

import org.springframework.beans.factory.config.SingletonBeanRegistry;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ConfigurableApplicationContext;

public class BeanProvider {
	
	/**
	 * Same as
	 * {@link ApplicationContext#containsBean(String)} given 
	 * ApplicationContext from {@link ApplicationContextProvider}.<br>
	 * If the ApplicationContext is a
	 * {@link ConfigurableApplicationContext}, its bean factory is first 
	 * asked for a singleton of that name through {@link SingletonBeanRegistry}.
	 * 
	 * @param beanName
	 * @return
	 */
	public static boolean containsBean(String beanName) {
		// A context must already be set in ApplicationContextProvider. Otherwise
		// applicationContext is null and the final containsBean call throws NullPointerException.
		ApplicationContext applicationContext = ApplicationContextProvider.getApplicationContext();		
		if(applicationContext instanceof ConfigurableApplicationContext) {
			ConfigurableApplicationContext configurableApplicationContext = (ConfigurableApplicationContext) applicationContext;
			SingletonBeanRegistry singletonBeanRegistry = configurableApplicationContext.getBeanFactory();
			// Manually registered singletons are answered from the bean factory before the context
			// itself is asked.
			if(singletonBeanRegistry.containsSingleton(beanName)) {
				return true;				
			}
		}
		return applicationContext.containsBean(beanName);
	}

	/**
	 * Same as
	 * {@link ApplicationContext#getBean(String, Object...)} given 
	 * ApplicationContext from {@link ApplicationContextProvider}.<br>
	 * If the ApplicationContext is a
	 * {@link ConfigurableApplicationContext}, its bean factory is first 
	 * asked for a singleton of that name through {@link SingletonBeanRegistry}.
	 * 
	 * @param beanName
	 * @param requiredType
	 * @return
	 * @throws NoSuchElementException if no bean of that name is found
	 */
	public static <T> T getBean(String beanName, Class<T> requiredType, Object ... args) {
		ApplicationContext applicationContext = ApplicationContextProvider.getApplicationContext();		
		if(applicationContext instanceof ConfigurableApplicationContext) {
			ConfigurableApplicationContext configurableApplicationContext = (ConfigurableApplicationContext) applicationContext;
			SingletonBeanRegistry singletonBeanRegistry = configurableApplicationContext.getBeanFactory();
			// A registered singleton is returned as is and args are ignored. The cast throws
			// ClassCastException if it is not of requiredType.
			if(singletonBeanRegistry.containsSingleton(beanName)) {
				return requiredType.cast(singletonBeanRegistry.getSingleton(beanName));				
			}
		}
		// Checked beforehand so an unknown name gives NoSuchElementException naming both the bean
		// and the context.
		if(!applicationContext.containsBean(beanName)) {
		  throw new NoSuchElementException(String.format("Bean '%s' not found in ApplicationContext '%s'", beanName, applicationContext.getDisplayName()));
		}
		// The result is checked only by requiredType.cast, so a bean of another type gives
		// ClassCastException.
		return requiredType.cast(applicationContext.getBean(beanName, args));
	}
	
	/**
	 * Registers an object as singleton to the ApplicationContext from
	 * {@link ApplicationContextProvider}, if that ApplicationContext is a
	 * {@link ConfigurableApplicationContext}; its bean factory is used as
	 * {@link SingletonBeanRegistry}. Otherwise nothing is registered.
	 * 
	 * @param beanName
	 * @param singletonObject
	 */
	public static void registerSingleton(String beanName, Object singletonObject) {
		ApplicationContext applicationContext = ApplicationContextProvider.getApplicationContext();		
		// A non-configurable context ignores the call, and the caller cannot tell that nothing was
		// registered. Spring's registry throws IllegalStateException when the name is already
		// bound.
		if(applicationContext instanceof ConfigurableApplicationContext) {
			ConfigurableApplicationContext configurableApplicationContext = (ConfigurableApplicationContext) applicationContext;
			SingletonBeanRegistry singletonBeanRegistry = configurableApplicationContext.getBeanFactory();
			singletonBeanRegistry.registerSingleton(beanName, singletonObject);
		}
	}
}
