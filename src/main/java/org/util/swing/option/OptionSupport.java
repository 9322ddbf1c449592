/*
 * Supplies the option objects for a dialog and which of them starts selected.
 */
package org.util.swing.option;

public interface OptionSupport {

    Object[] getOptions();
    
    Object getInitialOption();
    
}
