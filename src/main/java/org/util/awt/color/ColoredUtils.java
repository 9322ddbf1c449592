/*
 * Maps colored beans to their colors through a Guava function, so callers get a color sequence
 * without building a new collection.
 */
package org.util.awt.color;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import java.awt.Color;

public class ColoredUtils {

	public static Iterable<Color> getColors(Iterable<? extends Colored> coloreds) {
		// Lazy view: each iteration calls getColor afresh, so later setColor calls show through.
		return Iterables.transform(coloreds, toColor());
	}

	private static Function<Colored, Color> toColor() {
		return new Function<Colored, Color>() {

			@Override
			public Color apply(Colored colored) {
				return colored.getColor();
			}

		};
	}

}
