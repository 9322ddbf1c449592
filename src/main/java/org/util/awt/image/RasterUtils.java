/*
 * Finds the closed range of sample values in one band of a raster, scanning every pixel and
 * skipping NaN samples.
 */
package org.util.awt.image;

import com.google.common.collect.Range;

import java.awt.image.Raster;

import org.bitbucket.dollar.Ranges;

public class RasterUtils {

	public static Range<Double> getDoubleRange(Raster raster, int band) {
		Double minValue = Double.POSITIVE_INFINITY;
		Double maxValue = Double.NEGATIVE_INFINITY;
		for (int x : Ranges.upto(raster.getWidth())) {
			for (int y : Ranges.upto(raster.getHeight())) {
				double value = raster.getSampleDouble(x, y, band);
				if (!Double.isNaN(value)) {
					minValue = Math.min(minValue, value);
					maxValue = Math.max(maxValue, value);
				}
			}
		}

		// For example, samples 3, NaN and 7 give [3, 7]; an empty or all-NaN band leaves both
		// bounds infinite, so 0 and 1 are used instead.
		return Range.closed(Double.isInfinite(minValue) ? 0 : minValue, Double.isInfinite(maxValue) ? 1 : maxValue);
	}

}
