/*
 * Supplies the Swing actions behind the help menu: an about dialog built from the running
 * application's data, a bundled PDF help notice opened with the system viewer, and the
 * software-evolution action from its own package. Each getter returns a freshly built action, so
 * binding a menu twice gives it distinct objects. The about and help actions are inner classes and
 * so can only be made through a HelpActions instance. Both use the window holding the event's
 * source component as the parent of their dialogs.
 */
package org.ixnora.main;

import com.google.common.io.Files;
import com.google.common.io.Resources;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;

import org.ixnora.application.DefaultIxnoraApplication;
import org.ixnora.main.evolution.EvolutionAction;
import org.util.application.Application;
import org.util.swing.SwingUtilities;
import org.util.swing.application.ApplicationAdapter;
import org.util.swing.application.DefaultApplicationAdapter;
import org.util.swing.application.JPanelAbout;
import org.util.swing.dialog.JOptionPaneException;

/**
 * Actions pour le menu aide
 * 
 */
public class HelpActions {

    private class AboutAction extends AbstractAction {

        /**
         * Serves both as the menu text of the action and as the title of the dialog it opens.
         */
        private static final String ABOUT_TEXT = "A propos...";

        public AboutAction() {
            super(ABOUT_TEXT);
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // The adapter feeds the about panel from the shared application instance.
            Application application = DefaultIxnoraApplication.getIxnoraApplicationInstance();
            ApplicationAdapter applicationAdapter =
                    new DefaultApplicationAdapter(application);

            JPanelAbout panelAbout = new JPanelAbout();
            panelAbout.setPreferredWidth(600);
            // Contributor table columns 2 and 3 are hidden; only the remaining columns are shown.
            panelAbout.setContributorColumnVisible(2, false);
            panelAbout.setContributorColumnVisible(3, false);
            panelAbout.bindApplicationAdapter(applicationAdapter);

            // Modal information dialog that uses the application's own icon.
            JOptionPane.showMessageDialog(SwingUtilities.getWindowAncestor(e
                    .getSource()), panelAbout, ABOUT_TEXT,
                    JOptionPane.INFORMATION_MESSAGE, application.getIcon());
        }

    }
    
    private class HelpAction extends AbstractAction {
        public HelpAction() {
            super("Aide");
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // When the desktop or its OPEN action is unavailable, the click does nothing and shows
            // no message.
            if (Desktop.isDesktopSupported()) {
                Desktop desktop = Desktop.getDesktop();
                if (desktop.isSupported(Desktop.Action.OPEN)) {
                    try {
                        // The bundled PDF is copied to a real file because Desktop.open needs a
                        // file path, which a classpath resource packed in a jar does not have.
                        File helpFile = File.createTempFile("aide", ".pdf");
                        // Each click creates a new temporary copy, and each copy is deleted when
                        // the JVM exits.
                        helpFile.deleteOnExit();
                        Files.write(Resources.toByteArray(Resources
                                .getResource("Notice et Aide IXNORA_v7.pdf")),
                                helpFile);
                        desktop.open(helpFile);
                    } catch (Exception exception) {
                        JOptionPaneException.showExceptionDialog(SwingUtilities
                                .getWindowAncestor(e.getSource()), exception);
                    }
                }
            }
        }
    }

    /**
     * Returns the concrete AboutAction type, unlike the other getters, which return Action.
     */
    public AboutAction getAboutAction() {
        return new AboutAction();
    }

    public Action getEvolutionAction() {
        return new EvolutionAction();
    }
    
    public Action getHelpAction() {
        return new HelpAction();
    }
}
