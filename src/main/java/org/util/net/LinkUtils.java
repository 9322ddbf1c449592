/*
 * Classifies links by the URI scheme, compared without regard to case.
 */
package org.util.net;

public class LinkUtils {

	public static boolean isBrowseLink(Link link) {
		// A null link yields false, and so does a URI with no scheme, because getScheme returns
		// null and equalsIgnoreCase(null) is false.
		if (link != null && "http".equalsIgnoreCase(link.getUri().getScheme())) {
			return true;
		}
		return false;
	}

	public static boolean isMailLink(Link link) {
		if (link != null && "mailto".equalsIgnoreCase(link.getUri().getScheme())) {
			return true;
		}
		return false;
	}
}
