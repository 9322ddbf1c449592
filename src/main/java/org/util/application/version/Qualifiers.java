/*
 * Qualifier strings that versions may carry after the numeric part.
 */
package org.util.application.version;

public interface Qualifiers {
	String SNAPSHOT = "SNAPSHOT";
	String ALPHA = "alpha";
	String BETA = "beta";
}
