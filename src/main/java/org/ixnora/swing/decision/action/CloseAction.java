package org.ixnora.swing.decision.action;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Action labelled "Fermer" that closes the JOptionPane containing the component that fired it, by
 * setting that component as the pane's value. The event source must be a java.awt.Component, or
 * the cast fails. Outside an option pane nothing happens.
 */
public class CloseAction extends AbstractAction {

    public CloseAction() {
        super("Fermer");
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        final JOptionPane optionPane = (JOptionPane) SwingUtilities.getAncestorOfClass(JOptionPane.class, (Component) e.getSource());
        if (optionPane != null) {
            optionPane.setValue(e.getSource());
        }
    }
}
