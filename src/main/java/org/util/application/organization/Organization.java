/*
 * Read-only view of an organization: its display name and a link.
 */
package org.util.application.organization;

import org.util.net.Link;

public interface Organization {
	Link getLink();

	String getName();
}
