/*
 * Observable bean contract that exposes the Control behind a comparison chart.
 */
package org.pridero.processing.compare;

import com.jgoodies.common.bean.ObservableBean2;

import org.pridero.processing.control.Control;

public interface CompareProcessing extends ObservableBean2 {
    Control getControl();
}
