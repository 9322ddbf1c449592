/*
 * Builds a JFreeChart drawing supplier that takes series paints from ColorUtils.getChartColors()
 * and the library's default fill, outline, stroke and shape sequences; each call returns a fresh
 * supplier.
 */
package org.ixnora.swing.jfree.chart.plot;

import org.ixnora.awt.ColorUtils;
import org.jfree.chart.plot.DefaultDrawingSupplier;
import org.jfree.chart.plot.DrawingSupplier;

public class DrawingSupplierUtils
{

	public static DrawingSupplier getDrawingSupplier()
	{
		return new DefaultDrawingSupplier(
				ColorUtils.getChartColors(),
				DefaultDrawingSupplier.DEFAULT_FILL_PAINT_SEQUENCE,
				DefaultDrawingSupplier.DEFAULT_OUTLINE_PAINT_SEQUENCE,
				DefaultDrawingSupplier.DEFAULT_STROKE_SEQUENCE,
				DefaultDrawingSupplier.DEFAULT_OUTLINE_STROKE_SEQUENCE,
				DefaultDrawingSupplier.DEFAULT_SHAPE_SEQUENCE );
	}

}
