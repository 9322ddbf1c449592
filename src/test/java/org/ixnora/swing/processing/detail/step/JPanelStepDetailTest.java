/*
 * Checks that the chart popup menus of the step detail panel and of the step method panel have a
 * properties item first and a "save as" submenu third whose first entry saves PNG, with French
 * labels. Before any test, the class setup sets the default locale to French and reloads the chart
 * panel's localization resources. The teardown restores the saved locale and reloads the resources
 * again. chartPanel finds the chart inside each panel, and one shared assertion checks its popup.
 */
package org.ixnora.swing.processing.detail.step;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.util.Locale;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.ixnora.swing.decision.method.JPanelStepMethod;
import org.jfree.chart.ChartPanel;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.util.jfree.chart.i18n.ChartPanelLocaleUtils;

/**
 * The popup of a detail chart and of a decision chart keeps only Propriétés and Enregistrer
 * sous (PNG), in French as the program starts in French.
 */
public class JPanelStepDetailTest {

	/**
	 * The default locale in force before this class runs; release puts it back.
	 */
	private static Locale locale;

	@BeforeClass
	public static void initialize() {
		locale = Locale.getDefault();
		Locale.setDefault(Locale.FRENCH);
		ChartPanelLocaleUtils.reloadChartPanelLocalizationResources();
	}

	@AfterClass
	public static void release() {
		Locale.setDefault(locale);
		// Reloading again gives later tests texts in the restored locale.
		ChartPanelLocaleUtils.reloadChartPanelLocalizationResources();
	}

	private static ChartPanel chartPanel(final Container container) {
		// Only direct children are searched; a chart nested deeper ends in the AssertionError
		// below.
		for (final Component component : container.getComponents()) {
			if (component instanceof ChartPanel) {
				return (ChartPanel) component;
			}
		}
		throw new AssertionError("no chart in " + container);
	}

	private static void assertPropertiesAndSaveAsPng(final JPopupMenu popupMenu) {
		// Three components: the properties item at 0 and the submenu at 2; index 1 is not checked.
		assertEquals(3, popupMenu.getComponentCount());
		assertEquals(ChartPanel.PROPERTIES_COMMAND, ((JMenuItem) popupMenu.getComponent(0)).getActionCommand());
		// A ClassCastException here means the third component is not a submenu.
		final JMenu saveAs = (JMenu) popupMenu.getComponent(2);
		assertEquals("Enregistrer sous", saveAs.getText());
		assertEquals("SAVE_AS_PNG", saveAs.getItem(0).getActionCommand());
	}

	@Test
	public void chartPopupOffersPropertiesAndPngOnly() {
		// Each panel is built fresh and only its own chart's popup is inspected.
		assertPropertiesAndSaveAsPng(chartPanel(new JPanelStepDetail()).getPopupMenu());
		assertPropertiesAndSaveAsPng(chartPanel(new JPanelStepMethod()).getPopupMenu());
	}
}
