package org.util.spring;

import java.beans.ConstructorProperties;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanPostProcessor;

/**
 * Super class to implement a {@link BeanPostProcessor} which will apply its
 * operation after the bean was prepared.
 * 
 */
public abstract class AbstractAfterBeanPostProcessor<T> implements BeanPostProcessor {

	private final Class<T> classType;

	/**
	 * Inits this bean post processor for beans of the given class type.
	 */
	@ConstructorProperties({"classType"})
	public AbstractAfterBeanPostProcessor(Class<T> classType) {

		// Beans of other types pass through unchanged. Subclasses of classType also match because
		// the check uses isInstance.
		this.classType = classType;
	}

	/**
	 * Apply this BeanPostProcessor to the given new bean instance <i>after</i>
	 * any bean initialization callbacks (like InitializingBean's
	 * <code>afterPropertiesSet</code> or a custom init-method). The bean will
	 * already be populated with property values. The returned bean instance may
	 * be a wrapper around the original.
	 * 
	 * @param bean
	 *            the new bean instance of type <code>T</code>
	 * @return the bean instance to use, of type <code>T</code>
	 */
	protected abstract T postProcessAfterBeanInitialization(T bean);

	/**
	 * Delegates to {@link #postProcessAfterBeanInitialization(Object)} if bean
	 * instance from <code>bean</code> is assignable to type of
	 * <code>T</code>. Otherwise returns the bean instance unchanged.
	 * 
	 * @return the bean instance to use
	 */
	public Object postProcessAfterInitialization(Object bean, String beanName)
			throws BeansException {

		// isInstance is false for null, so a null bean is returned as is and never reaches the
		// subclass.
		return classType.isInstance(bean) ? postProcessAfterBeanInitialization(classType.cast(bean))
				: bean;
	}

	/**
	 * Returns the bean instance.
	 * 
	 * @return the bean instance to use, bean
	 */
	public Object postProcessBeforeInitialization(Object bean, String beanName)
			throws BeansException {

		// Nothing happens before initialization; all work is done in the after phase.
		return bean;
	}

}
