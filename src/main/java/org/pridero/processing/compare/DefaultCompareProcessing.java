/*
 * Holds one LciaCompareContribution per method and builds comparison charts on demand through an
 * embedded control model. The control's buildChart releases the previous chart. It then takes the
 * contribution for the selected method and groups it as normalized or percent values for the
 * selected contributions. The new chart is kept in a shared field so later rebuilds and release
 * can free it. release frees the current chart and every stored comparison contribution.
 */
package org.pridero.processing.compare;

import com.google.common.base.Function;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.measure.unit.Unit;

import org.pridero.model.lcia.Method;
import org.pridero.processing.Processing;
import org.pridero.processing.compare.chart.CompareProcessingChart;
import org.pridero.processing.control.AbstractControlModel;
import org.pridero.processing.control.Control;
import org.pridero.processing.lcia.compare.contribution.LciaCompareContribution;

public class DefaultCompareProcessing<T> implements Processing {
    private final String title;
    private final Unit<?> unit;
    private final Function<T, Number> converter;
    /**
     * The linked map keeps constructor order. A later contribution with the same method replaces
     * the earlier one but keeps the earlier one's position.
     */
    private final Map<Method, LciaCompareContribution<T>> lciaCompareContributions = Maps.newLinkedHashMap();
    private CompareProcessingChart<T> processingChart;

    private final Control control = new AbstractControlModel() {
        protected CompareProcessingChart<T> buildChart() {
            // Releasing first means the previous chart's dataset is freed before the field is
            // overwritten with the new chart.
            releaseProcessingChart();
            return processingChart = isNormalize() ? compareNormalizeProcessingChart() : compareProcessingChart();
        }

        private CompareProcessingChart<T> compareNormalizeProcessingChart() {
            return new CompareProcessingChart<T>(title, unit, getMethod(), isNormalize(),
                    getLciaCompareContributions(getMethod()).getLciaNormalizeGroupContributions(getContributions(), getNormalization()),
                    getContributions(), converter);
        }

        private CompareProcessingChart<T> compareProcessingChart() {
            return new CompareProcessingChart<T>(title, unit, getMethod(), isNormalize(),
                    getLciaCompareContributions(getMethod()).getLciaPercentGroupContributions(getContributions()),
                    getContributions(), converter);
        }

        private LciaCompareContribution<T> getLciaCompareContributions(Method method) {
            // Returns null when no contribution was registered for the method, and the chart
            // builders above then fail with NullPointerException.
            return lciaCompareContributions.get(method);
        }
    };

    public DefaultCompareProcessing(final String title, final Unit<?> unit, Function<T, Number> converter, LciaCompareContribution<T>... lciaCompareContributions) {
        this.title = title;
        this.unit = unit;
        this.converter = converter;
        for (LciaCompareContribution<T> lciaCompareContribution : lciaCompareContributions) {
            this.lciaCompareContributions.put(lciaCompareContribution.getMethod(), lciaCompareContribution);
        }
    }

    /**
     * Returns the live map, not a copy, so changes made by callers affect charts built later.
     */
    public Map<Method, LciaCompareContribution<T>> getLciaCompareContributions() {
        return lciaCompareContributions;
    }

    public void release() {
        releaseProcessingChart();
        for (LciaCompareContribution<T> lciaCompareContribution : lciaCompareContributions.values()) {
            lciaCompareContribution.release();
        }
    }

    private void releaseProcessingChart() {
        if (processingChart != null) {
            processingChart.release();
        }
    }

    public Control getControl() {
        return control;
    }
}
