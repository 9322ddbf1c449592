/*
 * Mutable version made of major, minor and revision numbers, an optional qualifier and an optional
 * build number, with a combined text form.
 */
package org.util.application.version;

import com.google.common.base.Optional;

public interface Version {
	Optional<Integer> getBuild();

	int getMajor();

	int getMinor();

	Optional<String> getQualififer();

	int getRevision();

	String getVersionString();

	void setBuild(Optional<Integer> build);

	void setMajor(int major);

	void setMinor(int minor);

	void setQualififer(Optional<String> qualififer);

	void setRevision(int revision);
}
