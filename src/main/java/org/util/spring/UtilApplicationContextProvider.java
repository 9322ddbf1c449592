/*
 * Lazily builds one annotation-based Spring context from UtilConfiguration with profiles native
 * and R active; the work waits until getUtilApplicationContext first touches LazyHolder, and class
 * initialization runs it once.
 */
package org.util.spring;

import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class UtilApplicationContextProvider {

	private static class LazyHolder {

		private static AnnotationConfigApplicationContext UTIL_APPLICATION_CONTEXT;

		static {
			UTIL_APPLICATION_CONTEXT = new AnnotationConfigApplicationContext();
			UTIL_APPLICATION_CONTEXT.setDisplayName("Util Application Context");
			UTIL_APPLICATION_CONTEXT.getEnvironment().setActiveProfiles(
					"native", "R");
			UTIL_APPLICATION_CONTEXT.register(UtilConfiguration.class);
			// Profiles must be set before refresh, since refresh creates the beans.
			UTIL_APPLICATION_CONTEXT.refresh();
		}
	}

	/**
	 * @return the lazily created singleton util application context
	 */
	public static ApplicationContext getUtilApplicationContext() {

		return LazyHolder.UTIL_APPLICATION_CONTEXT;
	}

}
