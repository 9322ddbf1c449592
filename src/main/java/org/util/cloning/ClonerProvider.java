/*
 * Fetches the "cloner" bean by name and type through BeanProvider's static lookup.
 */
package org.util.cloning;

import com.rits.cloning.Cloner;

import org.util.spring.BeanProvider;

public class ClonerProvider {

	public static Cloner getCloner() {
		return BeanProvider.getBean("cloner", Cloner.class);
	}

}
