package org.util.lang;

import java.io.File;
import java.net.URISyntaxException;

public class ClassLoaderUtils {

	/**
	 * The system class loader's resource at the given path as a File; it must lie in a folder of
	 * the class path, not inside a jar.
	 */
	public static File systemResource(String path) throws URISyntaxException {
		return new File(ClassLoader.getSystemResource(path).toURI());
	}
}
