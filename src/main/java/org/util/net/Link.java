/*
 * Read-only pair of display text and target URI.
 */
package org.util.net;

import java.net.URI;

public interface Link {

	String getText();

	URI getUri();
}
