/*
 * Deep-copies any object with a Cloner fetched from the provider on each call.
 */
package org.util.cloning;

public class ClonerUtils {

	@SuppressWarnings("unchecked")
	public static <T> T deepClone(T object) {
		return ClonerProvider.getCloner().deepClone(object);
	}

}
