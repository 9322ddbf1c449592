/*
 * Keeps a control's selection state (method, normalization, normalize flag and contributions),
 * fires a property change for each value a setter replaces, and then rebuilds the chart through
 * the subclass's buildChart. A map records the normalization chosen for each method, so returning
 * to a method restores that choice instead of its first normalization. The normalizations list is
 * one live ArrayListModel that setMethod refills in place rather than replacing.
 */
package org.pridero.processing.control;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.jgoodies.binding.beans.Model;
import com.jgoodies.common.collect.ArrayListModel;

import java.util.List;
import java.util.Map;

import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.Normalization;
import org.pridero.processing.chart.Chart;
import org.pridero.processing.contribution.Contribution;

/**
 * Simple implementation of control
 *
 * @see org.pridero.processing.control.Control
 */
public abstract class AbstractControlModel extends Model implements Control {

    private Method method;
    private List<Contribution> contributions = Lists.newArrayList();
    private boolean normalize;
    private Normalization normalization;
    private Chart chart;

    /**
     * Final and observable, so views bound to it see setMethod's insertions and removals as list
     * events.
     */
    private final List<Normalization> normalizations = new ArrayListModel();
    /*
     * Keep trace of normalization set to each method.
     */
    private final Map<Method, Normalization> methodNormalization = Maps.newHashMap();

    /**
     * Buid chart model
     * @return Chart model
     */
    protected abstract Chart buildChart();

    @Override
    public List<Contribution> getContributions() {
        return ImmutableList.copyOf(contributions);
    }

    private Normalization getNormalization(Method method) {
        return getNormalization(methodNormalization.get(method), method);
    }

    private Normalization getNormalization(Normalization normalization, Method method) {
        // Falls back to the method's first normalization, so a method with none makes get(0)
        // throw.
        return normalization != null ? normalization : method.getNormalizations().get(0);
    }

    private void setChart(Chart chart) {
        Chart oldChart = this.chart;
        // The field is assigned while the arguments are evaluated, so it already holds the new
        // chart when listeners are notified.
        firePropertyChange(PROPERTY_CHART, oldChart, this.chart = chart);
    }

    @Override
    public void setContributions(List<? extends Contribution> contributions) {
        // The old list is read before the field is replaced by a fresh copy of the argument.
        firePropertyChange(Control.PROPERTY_CONTRIBUTIONS, this.contributions, this.contributions = Lists.newArrayList(contributions));
        setChart(buildChart());
    }

    @Override
    public void setMethod(Method method) {
        setMethod(this.method, method, normalization);
    }

    private void setMethod(Method oldMethod, Method newMethod, Normalization oldNormalization) {
        method = newMethod;
        // Picks the remembered normalization or the method's first one, and stores it so switching
        // back later restores it.
        normalization = getNormalization(method);
        methodNormalization.put(method, normalization);
        // New entries go in front of the old method's: old [o1,o2,o3] plus new [n1,n2] gives
        // [n1,n2,o1,o2,o3], and after the events the trim below leaves [n1,n2].
        normalizations.addAll(0, method.getNormalizations());
        firePropertyChange(Control.PROPERTY_METHOD, oldMethod, method);
        firePropertyChange(Control.PROPERTY_NORMALIZATION, oldNormalization, normalization);
        // On the first call the list is still empty, so there is nothing to trim.
        if (oldMethod != null) {
            normalizations.subList(newMethod.getNormalizations().size(), normalizations.size()).clear();
        }
        setChart(buildChart());
    }


    @Override
    public void setNormalization(Normalization normalization) {
        // Stored under the current method, so a later setMethod back to it restores this choice.
        methodNormalization.put(method, normalization);
        Normalization oldNormalization = this.normalization;
        firePropertyChange(Control.PROPERTY_NORMALIZATION, oldNormalization, this.normalization = normalization);
        setChart(buildChart());
    }

    @Override
    public void setNormalize(boolean normalize) {
        boolean oldNormalize = this.normalize;
        firePropertyChange(Control.PROPERTY_NORMALIZE, oldNormalize, this.normalize = normalize);
        setChart(buildChart());
    }

    @Override
    public Method getMethod() {
        return method;
    }

    @Override
    public boolean isNormalize() {
        return normalize;
    }

    @Override
    public Normalization getNormalization() {
        return normalization;
    }

    @Override
    public Chart getChart() {
        return chart;
    }

    @Override
    public List<Normalization> getNormalizations() {
        return normalizations;
    }
}
