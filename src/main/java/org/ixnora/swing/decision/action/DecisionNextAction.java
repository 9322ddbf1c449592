package org.ixnora.swing.decision.action;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.util.swing.action.ActionDecorator;

/**
 * Decorator that relabels a wrapped action as "Suivant". When fired, it closes the enclosing
 * option pane and then runs the wrapped action. The tooltip uses the wrapped action's short
 * description as a format string: for example, "Voir %s" becomes "Voir Dans le graphique suivant".
 */
public class DecisionNextAction extends ActionDecorator {

    public DecisionNextAction(final Action action) {
        this(action, "Dans le graphique suivant");
    }

    public DecisionNextAction(final Action action, final String nextText) {
        super(action);

        putValue(NAME, "Suivant");
        // The wrapped action must have a non-null SHORT_DESCRIPTION, or String.format throws.
        putValue(SHORT_DESCRIPTION, String.format((String) action.getValue(SHORT_DESCRIPTION), nextText));
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        final JOptionPane optionPane = (JOptionPane) SwingUtilities.getAncestorOfClass(JOptionPane.class, (Component) e.getSource());

        // Run the wrapped action after the enclosing option pane has been closed
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                DecisionNextAction.super.actionPerformed(e);
            }
        });
        // setValue runs now and closes the pane, while the deferred delegate only runs once the
        // current event has finished.
        if (optionPane != null) {
            optionPane.setValue(e.getSource());
        }
    }
}
