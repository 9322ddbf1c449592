/*
 * Observable contract for a control's state: the contributions, an lcia method with its list of
 * normalizations, the chosen normalization, a normalize flag and the resulting chart. The
 * PROPERTY_ constants name the bean properties whose changes implementations report to listeners.
 */
package org.pridero.processing.control;

import com.jgoodies.common.bean.ObservableBean2;

import java.util.List;

import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.Normalization;
import org.pridero.processing.chart.Chart;
import org.pridero.processing.contribution.Contribution;

/**
 * Control for process visibility and behavior
 */
public interface Control extends ObservableBean2 {

    String PROPERTY_CHART = "chart";
    String PROPERTY_METHOD = "method";
    String PROPERTY_CONTRIBUTIONS = "contributions";
    String PROPERTY_NORMALIZE = "normalize";
    String PROPERTY_NORMALIZATION = "normalization";

    List<Contribution> getContributions();

    void setContributions(List<? extends Contribution> contributions);

    void setMethod(Method method);

    Method getMethod();

    boolean isNormalize();

    void setNormalize(boolean normalize);

    void setNormalization(Normalization normalization);

    Normalization getNormalization();

    Chart getChart();

    List<Normalization> getNormalizations();
}
