/*
 * Object that carries a replaceable Version.
 */
package org.util.application.version;

public interface Versionable {
	Version getVersion();

	void setVersion(Version version);
}
