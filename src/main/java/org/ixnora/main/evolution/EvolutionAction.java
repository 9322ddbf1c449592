package org.ixnora.main.evolution;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import org.util.swing.SwingUtilities;
import org.util.swing.dialog.JOptionPaneException;

public class EvolutionAction extends AbstractAction {

    public EvolutionAction() {
        super("Evolution du logiciel");
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        try {
            EvolutionUtils.openEvolution();
        } catch (Exception ex) {
            // la fenetre parente du composant d'où provient l'evenement
            // sert de parent au dialogue d'erreur
            JOptionPaneException.showExceptionDialog(SwingUtilities
                    .getWindowAncestor(e.getSource()), ex);
        }

    }

}
