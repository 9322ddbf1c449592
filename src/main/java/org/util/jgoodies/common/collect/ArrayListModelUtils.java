/*
 * Builds an ArrayListModel from varargs or from any Iterable; the Iterable form first gathers the
 * elements into a new ArrayList with Guava's Lists.newArrayList.
 */
package org.util.jgoodies.common.collect;

import com.google.common.collect.Lists;
import com.jgoodies.common.collect.ArrayListModel;

import java.util.Arrays;

public class ArrayListModelUtils {

    @SafeVarargs
    public static <E> ArrayListModel<E> newArrayListModel(final E... elements) {
        return new ArrayListModel<>(Arrays.asList(elements));
    }

    public static <E> ArrayListModel<E> newArrayListModel(final Iterable<E> elements) {
        return new ArrayListModel<>(Lists.newArrayList(elements));
    }
}
