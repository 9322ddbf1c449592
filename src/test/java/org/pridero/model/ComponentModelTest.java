/*
 * Checks three things about a component and its metadata. A change made inside the metadata is
 * relayed as a "metadata" event with a null old value. Replacing the metadata detaches the old
 * object and reports both the old and the new value. A clone starts with no listeners and then
 * behaves the same. A spied listener collects the events and is reset after each check, so each
 * check sees only its own events.
 */
package org.pridero.model;

import org.apache.commons.lang3.ArrayUtils;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;
import org.util.test.beans.MockPropertyChangeListener;
import org.util.test.beans.PropertyChangeTesterUtils;

public class ComponentModelTest {
	private MockPropertyChangeListener listener;
		
	@Before
	public void before() throws Exception {
		listener = Mockito.spy(new MockPropertyChangeListener());
	}
	
	@Test
	public void test() {
		ComponentModel component = new ComponentModel();
		test(component);
		testClone(component.clone());
	}

	private void test(Component component) {
		component.addPropertyChangeListener(listener);
		component.getMetadata().setDescription(String.format("a%s", Math.random()));
		
		PropertyChangeTesterUtils.testPropertyChanged(component, listener, "metadata", null, component.getMetadata());
		PropertyChangeTesterUtils.testOtherPropertyUnchanged(listener, "metadata");
		Mockito.reset(listener);
		
		Metadata oldMetadata = component.getMetadata();
		component.setMetadata(new MetadataModel());
		// The replaced metadata must keep no listeners, or its later changes would still reach the
		// component.
		Assert.assertTrue(ArrayUtils.isEmpty(oldMetadata.getPropertyChangeListeners()));
		
		PropertyChangeTesterUtils.testPropertyChanged(component, listener, "metadata", oldMetadata, component.getMetadata());
		PropertyChangeTesterUtils.testOtherPropertyUnchanged(listener, "metadata");
		Mockito.reset(listener);
		
		component.getMetadata().setDescription(String.format("a%s", Math.random()));
		
		PropertyChangeTesterUtils.testPropertyChanged(component, listener, "metadata", null, component.getMetadata());
		PropertyChangeTesterUtils.testOtherPropertyUnchanged(listener, "metadata");
		Mockito.reset(listener);
	}

	private void testClone(Component component) {
		// The clone must not carry over the original's listeners; test then attaches the shared
		// spy to it itself.
		Assert.assertTrue(ArrayUtils.isEmpty(component.getPropertyChangeListeners()));
		
		test(component);
	}
}
