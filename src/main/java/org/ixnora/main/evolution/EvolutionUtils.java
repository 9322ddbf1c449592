package org.ixnora.main.evolution;

import com.google.common.io.Files;
import com.google.common.io.Resources;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.prefs.Preferences;

public class EvolutionUtils {

    public static void openEvolution() throws IOException,
            URISyntaxException {

        if (Desktop.isDesktopSupported()) {
            Desktop desktop = Desktop.getDesktop();
            if (desktop.isSupported(Desktop.Action.OPEN)) {
                File file = File.createTempFile("evolution", ".pdf");
                file.deleteOnExit();
                Files.write(Resources.toByteArray(Resources.getResource(
                                "Evolution du logiciel IXNORA v1.5.pdf")), file);
                desktop
                        .open(file);
            }
        }

    }

    /**
     * Affiche la feuille d'évolution du logiciel et mis dans les
     * préférences que déjà apparue par la feuille d'évolution pour ne pas
     * l'afficher la prochaine fois
     */
    public static void showEvolution() {
        Preferences evolutionPreferences = Preferences
                .userNodeForPackage(EvolutionUtils.class);
        String KEY_SHOW_EVOLUTION = "show_evolution";
        String evolutionString =
                evolutionPreferences.get(KEY_SHOW_EVOLUTION, "");
        if (evolutionString.isEmpty()) {
            try {
                EvolutionUtils.openEvolution();
            } catch (Exception ex) {
                // rien du tout : pas d'évolution affichée
            }
            evolutionPreferences.put(KEY_SHOW_EVOLUTION, "true");
        }
    }
}
