/*
 * Copies a readable property of one bean into a writable property of another, in one direction
 * only. Construction resolves both PropertyAccessors and checks the pair. If the first bean's
 * class supports bound properties, it also registers a PropertyChangeHandler on the first
 * property, and each event then writes into the second property. updateProperty2 makes the same
 * copy on demand, which the connectAndUpdate factories use to sync once at creation, and release()
 * removes the handler. A ValueModel is handled as a bean whose source property is "value".
 */
package org.util.jgoodies.binding.beans;

import com.jgoodies.binding.beans.BeanUtils;
import com.jgoodies.binding.beans.PropertyAccessor;
import com.jgoodies.binding.beans.PropertyAccessors;
import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.common.base.Preconditions;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;

/**
 * Propagates changes of a property of the first bean to a writable
 * property of the second bean.
 *
 * @see BeanConnector
 */
public class PropertySender
{
	
	private final Object bean1;
    private final Object bean2;
    private final PropertyAccessor property1Accessor;
    private final PropertyAccessor property2Accessor;
    /**
     * Stays null when bean1's class has no bound-property support; then nothing propagates
     * automatically and release() does nothing.
     */
    private PropertyChangeListener property1ChangeHandler;

	private PropertySender(Object bean1, PropertyAccessor property1Accessor, Object bean2, PropertyAccessor property2Accessor) {
        this.bean1 = Preconditions.checkNotNull(bean1, "Bean1 must not be null.");
        this.bean2 = Preconditions.checkNotNull(bean2, "Bean2 must not be null.");
        Preconditions.checkNotBlank(property1Accessor.getPropertyName(), "Property1Name must not be null, empty, or whitespace.");
        Preconditions.checkNotBlank(property2Accessor.getPropertyName(), "Property2Name must not be null, empty, or whitespace.");
        // Rejects only the same property on the same bean; the same name on two beans, or two
        // names on one bean, are allowed.
        Preconditions.checkArgument( bean1 != bean2 || !property1Accessor.getPropertyName().equals(property2Accessor.getPropertyName()),
                                    "Cannot connect a bean property to itself on the same bean.");
        this.property1Accessor = property1Accessor;
        this.property2Accessor = property2Accessor;
        // A missing read method on the source or write method on the target throws
        // IllegalArgumentException.
        boolean property1Readable = property1Accessor.getReadMethod() != null;
        Preconditions.checkArgument(property1Readable, "Property1 must be readable.");
        boolean property2Writable = property2Accessor.getWriteMethod() != null;
        Preconditions.checkArgument(property2Writable, "Property2 must be writable.");
        boolean property1Observable = BeanUtils.supportsBoundProperties(bean1.getClass());
        // property2Writable is already known to be true from the check above, so observability
        // alone decides whether a handler is registered.
        if (property1Observable && property2Writable) {
			this.property1ChangeHandler = new PropertyChangeHandler(bean1, property1Accessor, bean2, property2Accessor);
			// Registers for property1's name only, so changes of bean1's other properties do not
			// reach the handler.
			addPropertyChangeHandler(bean1, bean1.getClass(), this.getProperty1Name(), property1ChangeHandler);
		}
	}

	private PropertySender(Object bean1, PropertyAccessor property1Accessor, Object bean2, String property2Name) {
		// Resolves the accessor against bean2's runtime class; the other delegating constructors
		// resolve names the same way.
		this(bean1, property1Accessor, bean2, getPropertyAccessor(bean2.getClass(), property2Name));
	}

	private PropertySender(Object bean1, String property1Name, Object bean2, PropertyAccessor property2Accessor) {
		this(bean1, getPropertyAccessor(bean1.getClass(), property1Name), bean2, property2Accessor);
	}

	private PropertySender(Object bean1, String property1Name, Object bean2, String property2Name) {
		this(bean1, getPropertyAccessor(bean1.getClass(), property1Name), bean2, getPropertyAccessor(bean2.getClass(), property2Name));
	}

	private static void addPropertyChangeHandler(Object bean, Class<?> beanClass, String propertyName, PropertyChangeListener listener) {
        BeanUtils.addPropertyChangeListener(bean, beanClass, propertyName, listener);
    }

	public static PropertySender connect(Object bean1, String property1Name, Object bean2, String property2Name) {
        return new PropertySender(bean1, property1Name, bean2, property2Name);
    }

	public static PropertySender connect(ValueModel valueModel, Object bean2, String property2Name) {
		// Uses the ValueModel's value property as the source, so each value change is written to
		// bean2's property.
		return new PropertySender(valueModel, "value", bean2, property2Name);
	}

	public static void connect(ValueModel valueModel1, ValueModel valueModel2) {
		// Binds valueModel1's value to valueModel2's value through connect(ValueModel, Object,
		// String); no sender is returned to the caller.
		connect(valueModel1, valueModel2, "value");
	}

	public static void connectAndUpdate(ValueModel valueModel, Object bean2, PropertyAccessor property2Accessor) {
		PropertySender propertySender = new PropertySender(valueModel, "value", bean2, property2Accessor);
		// Copies the current value once, so both sides agree before any change event, and the
		// handler keeps them in step afterwards; no sender is returned to the caller.
		propertySender.updateProperty2();
	}

	public static void connectAndUpdate(ValueModel valueModel, Object bean2, String property2Name) {
		PropertySender propertySender = new PropertySender(valueModel, "value", bean2, property2Name);
		propertySender.updateProperty2();
	}

	public static void connectAndUpdate(ValueModel valueModel1, ValueModel valueModel2) {
		// Both models use the property name "value", so valueModel2 receives valueModel1's current
		// value immediately.
		connectAndUpdate(valueModel1, valueModel2, "value");
	}

    private static PropertyAccessor getPropertyAccessor(Class<?> beanClass, String propertyName) {
		// Passes no explicit getter or setter names to the provider.
		return PropertyAccessors.getProvider().getAccessor(beanClass, propertyName, null, null);
	}

	private static void removePropertyChangeHandler(Object bean, Class<?> beanClass, String propertyName, PropertyChangeListener listener) {
		BeanUtils.removePropertyChangeListener(bean, beanClass, propertyName, listener);
	}

	/**
     * @return the name of the first bean's connected property.
     */
    public String getProperty1Name()
    {
        return property1Accessor.getPropertyName();
    }

    /**
     * @return the name of the second bean's connected property.
     */
    public String getProperty2Name()
    {
        return property2Accessor.getPropertyName();
    }

    /**
     * Releases the PropertySender by removing its PropertyChangeHandler from the
     * bean's PropertyChangeSupport.
     */
    public void release() {
		// Only a registered handler is removed; a sender on a non-observable bean1 has nothing to
		// undo.
		if (property1ChangeHandler != null) {
			removePropertyChangeHandler(bean1, bean1.getClass(), getProperty1Name(), property1ChangeHandler);
		}
	}

	private void setValue(Object targetBean, PropertyAccessor targetPropertyAccessor, Object newValue) {
		// A vetoed write is dropped and the target keeps its old value; any other exception from
		// the accessor propagates.
		try {
			targetPropertyAccessor.setValue(targetBean, newValue);
		} catch (PropertyVetoException cannotUpdate) {
			// Ignore: the new value has been vetoed.
		}
	}

    public void updateProperty2()
    {
        // Reads property1 now instead of taking a value from an event, so it also works when no
        // handler was registered.
        setValue(bean2, property2Accessor, property1Accessor.getValue(bean1));
    }

	public Object getBean1() {
		return bean1;
	}

	public Object getBean2() {
		return bean2;
	}

	// Inner Class ****************************************************

    /**
     * Listens to PropertyChanges on one of the bean's properties and writes
     * any change to the other bean's connected property.
     */
    private final class PropertyChangeHandler implements PropertyChangeListener
    {
        private final Object sourceBean;
        private final PropertyAccessor sourcePropertyDescriptor;
        private final Object targetBean;
        private final PropertyAccessor targetPropertyDescriptor;

        private PropertyChangeHandler(Object sourceBean, PropertyAccessor sourcePropertyDescriptor, Object targetBean, PropertyAccessor targetPropertyDescriptor)
        {
            this.sourceBean = sourceBean;
            this.sourcePropertyDescriptor = sourcePropertyDescriptor;
            this.targetBean = targetBean;
            this.targetPropertyDescriptor = targetPropertyDescriptor;
        }

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            String sourcePropertyName = sourcePropertyDescriptor.getPropertyName();
            String propertyName = evt.getPropertyName();
            // Accepts events for the source property, and events with a null name, which by
            // java.beans convention means that several or unknown properties changed.
            if (propertyName == null || propertyName.equals(sourcePropertyName)) {
                Object newValue = evt.getNewValue();
                // A null name or a null new value triggers a fresh read from the source, since
                // event values may be null when unknown; for example, an event with a null name
                // and new value 5 writes whatever property1 returns now, not 5.
                if (newValue == null || propertyName == null) {
                    newValue = sourcePropertyDescriptor.getValue(sourceBean);
                }
				// Goes through setValue, so a veto from the target is ignored.
				PropertySender.this.setValue(targetBean, targetPropertyDescriptor, newValue);
            }
        }
    }
}
