/*
 * Links each readable and writable property of a bean to the buffered value model of the same name
 * in a PresentationModel, using one PropertyConnector per property. connectBeans introspects the
 * bean's runtime class, keeps the properties that have both a getter and a setter, and stores the
 * connectors in a list. The instance methods later walk that list to release the connectors or to
 * copy values in either direction.
 */
package org.util.jgoodies.binding.beans;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.beans.PropertyConnector;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.Arrays;
import java.util.List;

import lombok.SneakyThrows;

public class BeanConnector {

	public static <B> BeanConnector connectBeans(PresentationModel<B> adapter, B bufferedBean) {
		final BeanConnector beanConnector = new BeanConnector();
		beanConnector.connectProperties(adapter, bufferedBean, getPropertyDescriptors(bufferedBean));
		return beanConnector;
	}

	@SneakyThrows
	private static <B> Iterable<PropertyDescriptor> getPropertyDescriptors(B bean) {
		// SneakyThrows lets the checked IntrospectionException from getBeanInfo escape without
		// being declared.
		return getPropertyDescriptors(Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors());
	}

	private static Iterable<PropertyDescriptor> getPropertyDescriptors(PropertyDescriptor[] propertyDescriptors) {
		return Iterables.filter(Arrays.asList(propertyDescriptors), readWriteMethod());
	}

	private static Predicate<PropertyDescriptor> readWriteMethod() {
		return new Predicate<PropertyDescriptor>() {
			@Override
			public boolean apply(PropertyDescriptor propertyDescriptor) {
				// Read-only and write-only properties are skipped, including the read-only "class"
				// property that Introspector reports for every bean.
				return (propertyDescriptor.getReadMethod() == null || propertyDescriptor.getWriteMethod() == null)
						? false
						: true;
			}
		};
	}

	private <B> void connectProperties(PresentationModel<B> adapter, B bufferedBean,
			Iterable<PropertyDescriptor> iterable) {
		for (PropertyDescriptor descriptor : iterable) {
			connectProperty(adapter, bufferedBean, descriptor.getName());
		}
	}

	private <B> void connectProperty(PresentationModel<B> adapter, B bufferedBean, final String propertyName) {
		// "value" is the bound property of the ValueModel side, so each connector pairs the
		// model's value with the bean property of the same name.
		propertyConnectors.add(PropertyConnector.connect(adapter.getBufferedModel(propertyName), "value", bufferedBean,
				propertyName));
	}

	/**
	 * Releases each connector in insertion order; the list itself is not cleared.
	 */
	public void release() {
		for (PropertyConnector connector : propertyConnectors) {
			connector.release();
		}
	}

	/**
	 * updateBean1 updates the first side of each connector, the buffered model, from the bean;
	 * updateBean2 updates the bean from the model.
	 */
	public void updateBean1() {
		for (PropertyConnector connector : propertyConnectors) {
			connector.updateProperty1();
		}
	}

	public void updateBean2() {
		for (PropertyConnector connector : propertyConnectors) {
			connector.updateProperty2();
		}
	}

	private final List<PropertyConnector> propertyConnectors = Lists.newArrayList();
}
