/*
 * Builds read-only lists from an Iterable or varargs by copying the elements into a new ArrayList
 * and wrapping it in a Commons Collections UnmodifiableList, so later changes to the source do not
 * show through.
 */
package org.util.apache.commons.collections4.list;

import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nonnull;

import org.apache.commons.collections4.list.UnmodifiableList;

public class UnmodifiableListUtils {
	
	public static <T> List<T> getUnmodifiableList (@Nonnull Iterable<? extends T> elements) {
		return UnmodifiableList.unmodifiableList(Lists.newArrayList(elements));
	}
	
	public static <T> List<T> getUnmodifiableList (@Nonnull T... elements) {
		return UnmodifiableList.unmodifiableList(Lists.newArrayList(elements));
	}
}
