/*
 * Represents a version as major, minor and revision numbers, plus an optional qualifier and an
 * optional build number, and converts it to and from text such as "1.2.3-alpha-1". The public
 * string constructor splits the text on '-', then splits the first part on '.'. It passes through
 * two private constructors that turn the pieces into numbers and optionals. getVersionString
 * rebuilds the text from the fields, leaving out a zero revision and any absent parts. Equality
 * and hash code compare every field by reflection.
 */
package org.util.application.version;

import com.google.common.base.Joiner;
import com.google.common.base.Optional;
import com.google.common.base.Splitter;
import com.google.common.collect.Iterables;

import java.beans.ConstructorProperties;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class DefaultVersion implements Version {
	private int major;
	private int minor;
	private int revision;
	private Optional<String> qualififer;
	private Optional<Integer> build;

	public DefaultVersion() {
		this(0, 0, 0, Optional.<String> absent(), Optional.<Integer> absent());
	}

	public DefaultVersion(int major, int minor, int revision) {
		this(major, minor, revision, Optional.<String> absent(), Optional.<Integer> absent());
	}

	public DefaultVersion(int major, int minor, int revision, String qualififer) {
		this(major, minor, revision, Optional.of(qualififer), Optional.<Integer> absent());
	}

	public DefaultVersion(int major, int minor, int revision, String qualififer, int build) {
		this(major, minor, revision, Optional.of(qualififer), Optional.of(build));
	}

	/**
	 * The first '-' segment is split on '.' into the numeric parts; the remaining segments, in
	 * order, become the qualifier and the build.
	 */
	private DefaultVersion(Iterable<String> versions) {
		this(Splitter.on('.').split(Iterables.get(versions, 0)), Iterables.skip(versions, 1));
	}

	/**
	 * Missing minor or revision default to "0", and a missing qualifier or build becomes absent.
	 * For "1-SNAPSHOT" the result is 1, 0, 0, "SNAPSHOT" with no build. Text that is not a number
	 * throws NumberFormatException.
	 */
	private DefaultVersion(Iterable<String> versions, Iterable<String> qualifiers) {
		this(Integer.parseInt(Iterables.get(versions, 0)),
				Integer.parseInt(Iterables.get(versions, 1, "0")),
				Integer.parseInt(Iterables.get(versions, 2, "0")),
				Optional.fromNullable(Iterables.get(qualifiers, 0, null)),
				getBuild(Iterables.get(qualifiers, 1, null)));
	}

	/**
	 * Example: "1.2.3-alpha-1" gives major 1, minor 2, revision 3, qualifier "alpha" and build 1.
	 */
	public DefaultVersion(String versionString) {
		this(Splitter.on('-').split(versionString));
	}

	private static Optional<Integer> getBuild(String build) {
		return build == null ? Optional.<Integer> absent() : Optional.of(Integer.parseInt(build));
	}

	public boolean equals(Object obj) {
		return EqualsBuilder.reflectionEquals(this, obj, new String[0]);
	}

	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this, new String[0]);
	}

	/**
	 * Major and minor are always written, but a zero revision is dropped, so 1.2.0 prints as
	 * "1.2".
	 */
	private String getNumericVersionString() {
		return Joiner.on('.').skipNulls().join(major, minor, getRevisionOrNull());
	}

	private Integer getRevisionOrNull() {
		return (revision != 0) ? revision : null;
	}

	/**
	 * Absent qualifier or build parts are skipped along with their '-' separator, so 1.2.0 with no
	 * extras prints as "1.2".
	 */
	public String getVersionString() {
		// e.g. 1.2.3-alpha-1
		return Joiner.on('-').skipNulls().join(getNumericVersionString(), qualififer.orNull(), build.orNull());
	}

	public void setMajor(int major) {
		this.major = major;
	}

	public int getMajor() {
		return this.major;
	}

	public void setMinor(int minor) {
		this.minor = minor;
	}

	public int getMinor() {
		return this.minor;
	}

	public void setRevision(int revision) {
		this.revision = revision;
	}

	public int getRevision() {
		return this.revision;
	}

	public void setQualififer(Optional<String> qualififer) {
		this.qualififer = qualififer;
	}

	public Optional<String> getQualififer() {
		return this.qualififer;
	}

	public void setBuild(Optional<Integer> build) {
		this.build = build;
	}

	public Optional<Integer> getBuild() {
		return this.build;
	}

	/**
	 * Main constructor that the others delegate to; the property names let bean tooling rebuild a
	 * version from its getters.
	 */
	@ConstructorProperties({ "major", "minor", "revision", "qualififer", "build" })
	public DefaultVersion(int major, int minor, int revision, Optional<String> qualififer, Optional<Integer> build) {
		this.major = major;
		this.minor = minor;
		this.revision = revision;
		this.qualififer = qualififer;
		this.build = build;
	}

}
