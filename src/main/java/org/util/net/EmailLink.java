/*
 * Link for an e-mail address: the text is the raw address and the URI is built from it.
 */
package org.util.net;

import java.net.URI;
import java.net.URISyntaxException;

public class EmailLink extends DefaultLink {

	public EmailLink(String email) throws URISyntaxException {
		// The address goes into the mailto URI without encoding, so characters illegal in a URI
		// cause a URISyntaxException.
		super(email, new URI(String.format("mailto:%s", email)));
	}
}
