/*
 * Renders grouped stacked bars that compare the LCIA results of several sanitations. Each series
 * is one SanitationLcia, grouped by its sanitation through SanitationCompareLciaKeyToGroupMap.
 * SanitationCompareLciaToolTipGenerator shares that same group map, and legend labels take the
 * sanitation name. Series index n is read as the n-th element of the list given at construction.
 * When a paint cache is supplied, colours are looked up per sanitation, so all series of one
 * sanitation share a colour; without a cache, the renderer's usual per-series paints apply.
 */
package org.ixnora.swing.model.sanitation.lcia.compare;

import com.google.common.cache.LoadingCache;
import com.google.common.collect.ImmutableList;

import java.awt.Paint;
import java.util.List;

import lombok.SneakyThrows;

import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.model.sanitation.lcia.SanitationLcia;
import org.jfree.chart.LegendItem;
import org.jfree.chart.renderer.category.GroupedStackedBarRenderer;
import org.jfree.chart.renderer.category.StandardBarPainter;
import org.jfree.data.KeyToGroupMap;

public class SanitationCompareLciaRenderer extends GroupedStackedBarRenderer {

  private final List<SanitationLcia> sanitationLcias;
  private final LoadingCache<Sanitation, Paint> sanitationPaintCache;

  public SanitationCompareLciaRenderer(Iterable<SanitationLcia> sanitationLcias) {
    // Passing no cache leaves the series colours to the parent renderer.
    this(sanitationLcias, null);
  }

  public SanitationCompareLciaRenderer(Iterable<SanitationLcia> sanitationLcias, LoadingCache<Sanitation, Paint> sanitationPaintCache) {
    this.sanitationLcias = ImmutableList.copyOf(sanitationLcias);
    this.sanitationPaintCache = sanitationPaintCache;

    // Permet de regrouper les barres du graphique
    setItemMargin(0.01);

    // Permet de supprimer les bordures des barres du graphique
    setDrawBarOutline(false);

    // Sinon le graphique sera progressif
    setBarPainter(new StandardBarPainter());

    // Must run after sanitationLcias is set, because the group map is built from it; an empty list
    // makes the group map constructor fail.
    initialise();
  }

  @Override
  public LegendItem getLegendItem(int datasetIndex, int series) {
    // Keeps the fill paint computed by the parent but replaces the label. Series 2, for example,
    // is labelled with the sanitation name of the third list entry.
    return new LegendItem(sanitationLcias.get(series).getSanitation().getName(), super.getLegendItem(datasetIndex, series).getFillPaint());
  }

  /**
   * SneakyThrows lets the checked ExecutionException declared by LoadingCache.get escape without a
   * throws clause.
   */
  @Override
  @SneakyThrows
  public Paint getSeriesPaint(int series) {
    // Permet d'avoir la meme couleur par sanitation
    return sanitationPaintCache != null ? sanitationPaintCache.get(sanitationLcias.get(series).getSanitation()) : super.getSeriesPaint(series);
  }

  private void initialise() {
    // The same map instance serves both stacking and tooltips, so a tooltip always names the group
    // its bar is stacked in.
    KeyToGroupMap keyToGroupMap = new SanitationCompareLciaKeyToGroupMap(sanitationLcias);
    setSeriesToGroupMap(keyToGroupMap);
    setBaseToolTipGenerator(new SanitationCompareLciaToolTipGenerator(keyToGroupMap));
  }

}
