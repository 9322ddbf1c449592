/*
 * Immutable pair of display text and URI that implements Link; the String constructor parses the
 * URI and then delegates to the URI constructor.
 */
package org.util.net;

import java.beans.ConstructorProperties;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * 
 * Classe concr√®te de lien.
 * 
 */
public class DefaultLink implements Link {

	private final String text;
	private final URI uri;

	/**
	 * new URI parses the string and throws URISyntaxException when it is malformed, before any
	 * field is set.
	 */
	public DefaultLink(String text, String uri) throws URISyntaxException {
		this(text, new URI(uri));
	}

	@Override
	public String getText() {
		return text;
	}

	@Override
	public URI getUri() {
		return uri;
	}

	@ConstructorProperties({ "text", "uri" })
	public DefaultLink(String text, URI uri) {
		this.text = text;
		this.uri = uri;
	}

}
