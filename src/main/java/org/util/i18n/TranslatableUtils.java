/*
 * Static helpers that route translation of Swing buttons and menu items. A button that is itself
 * Translatable translates itself; otherwise its Action is translated when that Action is
 * Translatable.
 */
package org.util.i18n;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JMenuItem;

public class TranslatableUtils {

    public static void translateAbstractButton(AbstractButton abstractButton) {
        if (abstractButton != null) {
            if (abstractButton instanceof Translatable) {
                Translatable translatableButton = (Translatable) abstractButton;
                translatableButton.translate();
            } else {
                // Reached only when the button is not Translatable; a missing or non-Translatable
                // action is silently ignored.
                translateAction(abstractButton.getAction());
            }
        }
    }

    public static void translateAction(Action action) {
        if (action != null && action instanceof Translatable) {
            Translatable actionAsTranslable = (Translatable) action;
            actionAsTranslable.translate();
        }
    }

    /**
     * JMenuItem extends AbstractButton, so menu items follow exactly the button rules.
     */
    public static void translateMenuItem(JMenuItem menuItem) {
        translateAbstractButton(menuItem);
    }
}
