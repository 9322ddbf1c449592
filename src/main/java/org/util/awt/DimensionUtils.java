/*
 * Dimension arithmetic: scaling a width and height by ratios, and finding the largest width and
 * height across many dimensions. The width and height extractors feed a jga Summarize.max over
 * lazily transformed iterables.
 */
package org.util.awt;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import java.awt.Dimension;
import java.awt.Rectangle;

import net.sf.jga.algorithms.Summarize;

public class DimensionUtils {
	/**
	 * Each side is rounded to the nearest integer; width 101 with ratio 0.5 gives 50.5, which
	 * Math.round turns into 51.
	 */
	public static Dimension getDimension(int width, int height, float widthRatio, float heightratio) {
		return new Dimension(Math.round(width * widthRatio), Math.round(height * heightratio));
	}

	public static Dimension getDimension(Rectangle rectangle, float ratio) {
		return getDimension(rectangle, ratio, ratio);
	}

	public static Dimension getDimension(Rectangle rectangle, float widthRatio, float heightratio) {
		return getDimension(rectangle.width, rectangle.height, widthRatio, heightratio);
	}

	/**
	 * Width and height maxima are taken separately, so the result may combine sides of different
	 * inputs. For example, (10,40) and (30,20) give (30,40). The iterable is traversed twice.
	 */
	public static Dimension getMaxDimension(Iterable<Dimension> dimensions) {
		return new Dimension(getMaxWidth(dimensions), getMaxHeight(dimensions));
	}

	public static int getMaxHeight(Iterable<Dimension> dimensions) {
		return Summarize.max(Iterables.transform(dimensions, toHeight()));
	}

	public static int getMaxWidth(Iterable<Dimension> dimensions) {
		return Summarize.max(Iterables.transform(dimensions, toWidth()));
	}

	public static Function<Dimension, Integer> toHeight() {
		return new Function<Dimension, Integer>() {
			public Integer apply(Dimension dim) {
				return dim.height;
			}
		};
	}

	public static Function<Dimension, Integer> toWidth() {
		return new Function<Dimension, Integer>() {
			public Integer apply(Dimension dim) {
				return dim.width;
			}
		};
	}
}
