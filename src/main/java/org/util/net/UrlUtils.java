/*
 * String helpers for URLs: joining path segments and taking a file base name from a URL path.
 */
package org.util.net;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.Charset;

import org.apache.commons.io.FilenameUtils;

public class UrlUtils {

	public static String concatUrl(String basePath, String pathToAdd) {
		// Always inserts one slash without checking either side, so "a/" and "b" give "a//b".
		return String.format("%s/%s", basePath, pathToAdd);
	}

	public static String getBaseNameUrl(URL url) throws UnsupportedEncodingException {
		// The path is percent-decoded with the platform default charset, and then FilenameUtils
		// drops directories and extension, so "/docs/my%20file.txt" gives "my file".
		return FilenameUtils.getBaseName(URLDecoder.decode(url.getPath(), Charset.defaultCharset().name()));
	}

}
