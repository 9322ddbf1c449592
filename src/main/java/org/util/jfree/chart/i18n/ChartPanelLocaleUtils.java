/*
 * Adjusts JFreeChart chart panel localization at runtime by reading and writing ChartPanel's
 * private static localizationResources field through reflection. One method reloads that shared
 * bundle; the other reads it to relabel an existing popup's save submenu, found by counting the
 * entries placed before it.
 */
package org.util.jfree.chart.i18n;

import java.lang.reflect.Field;
import java.util.ResourceBundle;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

import lombok.SneakyThrows;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.reflect.FieldUtils;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.util.ResourceBundleWrapper;

public class ChartPanelLocaleUtils {
    // Position of the "Save as" submenu in the chart panel popup, counting the
    // optional properties and copy entries and the separators between groups
    private static int getSaveIndex(boolean properties, boolean copy) {
        // Example: properties and copy both true gives 1, then 2 for the separator, then 3 for
        // copy, so index 3; properties alone gives 1 plus a trailing separator, so 2; neither
        // gives 0.
        int index = 0;
        boolean separator = false;
        if (properties) {
            index++;
            separator = true;
        }
        if (copy) {
            if (separator) {
                index++;
            }
            index++;
            separator = false;
        }
        if (separator) {
            index++;
        }
        return index;
    }

    /**
     * Reflection's checked exceptions are rethrown unchecked without being declared.
     */
    @SneakyThrows
    public static void localizeSavePopup(JPopupMenu popupMenu, boolean properties, boolean copy) {
        // The cast fails if the computed position does not hold a JMenu.
        JMenu saveAsMenu = (JMenu) popupMenu.getComponent(getSaveIndex(properties, copy));
        Field localizationResourcesField = FieldUtils.getDeclaredField(ChartPanel.class, "localizationResources", true);
        ResourceBundle localizationResources = (ResourceBundle) localizationResourcesField.get(null);
        // The trailing ellipsis is stripped because the submenu opens further items rather than a
        // dialog.
        saveAsMenu.setText(StringUtils.removeEnd(localizationResources.getString("Save_as..."), "..."));
    }

    @SneakyThrows
    public static void reloadChartPanelLocalizationResources() {
        Field localizationResourcesField = FieldUtils.getDeclaredField(ChartPanel.class, "localizationResources", true);
        // Storing a freshly loaded bundle in the static field affects every chart panel that reads
        // it afterwards.
        localizationResourcesField.set(null, ResourceBundleWrapper.getBundle("org.jfree.chart.LocalizationBundle"));
    }
}
