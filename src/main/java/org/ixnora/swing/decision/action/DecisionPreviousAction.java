package org.ixnora.swing.decision.action;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.util.swing.action.ActionDecorator;

/**
 * Decorator that relabels a wrapped action as "Précédent". When fired, it closes the enclosing
 * option pane and then runs the wrapped action. The tooltip uses the wrapped action's short
 * description as a format string: for example, "Voir %s" becomes "Voir Dans le graphique
 * précédent".
 */
public class DecisionPreviousAction extends ActionDecorator {

    public DecisionPreviousAction(final Action action) {
        this(action, "Dans le graphique précédent");
    }

    public DecisionPreviousAction(final Action action, final String previousText) {
        super(action);
        putValue(NAME, "Précédent");
        // A null SHORT_DESCRIPTION on the wrapped action makes String.format throw, so one must be
        // set.
        putValue(SHORT_DESCRIPTION, String.format((String) action.getValue(SHORT_DESCRIPTION), previousText));
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        final JOptionPane optionPane = (JOptionPane) SwingUtilities.getAncestorOfClass(JOptionPane.class, (Component) e.getSource());

        // Run the wrapped action after the enclosing option pane has been closed
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                DecisionPreviousAction.super.actionPerformed(e);
            }
        });
        // Without an enclosing option pane nothing is closed, but the deferred wrapped action
        // still runs.
        if (optionPane != null) {
            optionPane.setValue(e.getSource());
        }
    }
}
