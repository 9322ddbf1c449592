/*
 * Sums a sequence of Optionals by folding from absent with OptionalPlus, so absent entries are
 * skipped and an empty or all-absent input yields absent.
 */
package org.util.guava.base;

import com.google.common.base.Optional;

import net.sf.jga.algorithms.Summarize;

public class OptionalArithmeticUtils {

    public static <T> Optional<T> optionalSum(Iterable<Optional<T>> values, Class<T> typeClass) {
        // No check for safety
        return Summarize.accumulate(values, Optional.<T>absent(), new OptionalPlus<T>(typeClass));
    }
}
