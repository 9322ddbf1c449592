/*
 * Produces lazy sequences of generated values. generate ignores its integer argument and calls the
 * generator, and repeatGenerator maps that function over Ranges.upto(number).
 */
package org.util.jga.fn;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import net.sf.jga.fn.Generator;

import org.bitbucket.dollar.Ranges;

public class GeneratorUtils {

	public static <R> Function<Integer, R> generate(final Generator<R> generator) {
		return new Function<Integer, R>() {
			@Override
			public R apply(Integer input) {
				return generator.fn();
			}
		};
	}

	public static <R> Iterable<R> repeatGenerator(Generator<R> generator, int number) {
		// The transform is lazy, so the generator runs again on every traversal, and iterating
		// twice yields freshly generated values.
		return Iterables.<Integer, R> transform(Ranges.upto(number), generate(generator));
	}
}
