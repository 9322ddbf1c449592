/*
 * A named part of an application that reports its own version.
 */
package org.util.application.module;

import org.util.application.version.Version;
import org.util.object.Named;

public interface Module extends Named {
	
	public Version getVersion ();
}
