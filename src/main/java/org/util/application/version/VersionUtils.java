/*
 * Static checks on versions: a match on major and minor only, also reached through any
 * Versionable, and a check for the snapshot qualifier.
 */
package org.util.application.version;

public class VersionUtils {
	/**
	 * The revision, qualifier and build are ignored, so 1.2.5-beta matches major 1, minor 2.
	 */
	public static boolean isVersion(Version version, int major, int minor) {
		if ((version.getMajor() == major) && (version.getMinor() == minor)) {
			return true;
		}
		return false;
	}

	public static boolean isVersion(Versionable versionable, int major, int minor) {
		return isVersion(versionable.getVersion(), major, minor);
	}

	public static boolean isVersionSnapshot(Version version) {
		// An absent qualifier gives false; a present one must equal "SNAPSHOT" exactly, case
		// included.
		return version.getQualififer().isPresent() ? version.getQualififer().get().equals(Qualifiers.SNAPSHOT) : false;
	}
}
