/*
 * Builds dialog options from the actions of an ActionSupport on first request and caches the
 * array. The initial option is the first option that is enabled.
 */
package org.util.swing.option;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import javax.swing.JButton;

import org.bitbucket.dollar.Dollar;
import org.util.swing.action.ActionSupport;
import org.util.swing.dialog.JOptionPaneOption;

public class DefaultOptionSupport implements OptionSupport {

    private final ActionSupport actionSupport;
    
    private Object[] options;
    
    public DefaultOptionSupport(ActionSupport actionSupport) {
        this.actionSupport = actionSupport;
    }

    
    private static Predicate<Object> isEnabled() {
        return new Predicate<Object>() {
            @Override
            public boolean apply(Object input) {
                // Every option inspected here must be a JButton, or the cast throws
                // ClassCastException.
                return ((JButton) input).isEnabled();
            }
        };
    }
    
    @Override
    public Object getInitialOption() {
        // Guava's Iterables.find throws NoSuchElementException when no option is enabled, so at
        // least one enabled button is required.
        return Iterables.find(Dollar.$(getOptions()), isEnabled());
    }

    @Override
    public Object[] getOptions() {
        // The actions are read only on the first call; later calls return the same array even if
        // the actions change.
        return options != null ? options : (options = JOptionPaneOption.createOptions(actionSupport.getActions()));
    }

    
}
