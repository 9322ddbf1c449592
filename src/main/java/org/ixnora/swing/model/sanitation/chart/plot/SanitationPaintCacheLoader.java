/*
 * Supplies a paint for each sanitation that a LoadingCache has not seen yet, taking the next paint
 * from a drawing supplier. Colours therefore depend on the order of first lookups, not on the
 * sanitation itself.
 */
package org.ixnora.swing.model.sanitation.chart.plot;

import com.google.common.cache.CacheLoader;

import java.awt.Paint;
import java.beans.ConstructorProperties;

import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.swing.jfree.chart.plot.DrawingSupplierUtils;
import org.jfree.chart.plot.DrawingSupplier;

public class SanitationPaintCacheLoader extends CacheLoader<Sanitation, Paint> {

  private DrawingSupplier drawingSupplier;

  public SanitationPaintCacheLoader() {
    this(DrawingSupplierUtils.getDrawingSupplier());
  }

  @Override
  public Paint load(Sanitation sanitation) throws Exception {
    // The sanitation argument is not consulted, so two cache misses in a row receive consecutive
    // paints from the supplier.
    return drawingSupplier.getNextPaint();
  }

  /**
   * Later loads draw from the new supplier, while paints already cached stay as they are.
   */
  public void reloadDrawingSupplier() {
    drawingSupplier = DrawingSupplierUtils.getDrawingSupplier();
  }

  @ConstructorProperties({"drawingSupplier"})
  public SanitationPaintCacheLoader(DrawingSupplier drawingSupplier) {
    this.drawingSupplier = drawingSupplier;
  }

}
