/*
 * Sets up the libraries, locale and look and feel once, then drives one IxnoraFrame through a
 * whole session. It seeds an empty main base with a reference base beside it, opens the frame, and
 * checks the merge, saving, hiding a tool window and the about dialog, in that order. Later steps
 * rely on earlier ones: the save check expects the saved scenario to come first in a base that
 * started empty. Menus are found by position and the tool window by its French title.
 */
package org.ixnora.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.Locale;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.Timer;
import javax.swing.UIManager;

import org.apache.commons.io.FileUtils;
import org.ixnora.dao.IxnoraDaoUtils;
import org.ixnora.dao.hibernate.IxnoraHibernate;
import org.ixnora.dao.hibernate.sqlite.IxnoraSQLite;
import org.ixnora.dao.importer_1_2.xls.model.IxnoraImporter_1_2;
import org.ixnora.dao.model.Ixnora;
import org.ixnora.model.IxnoraUnit;
import org.ixnora.model.database.Database;
import org.ixnora.model.sanitation.Sanitation;
import org.junit.BeforeClass;
import org.junit.Test;
import org.noos.xing.mydoggy.ToolWindowManager;
import org.util.i18n.UtilLocale;
import org.util.jidesoft.JideSoft;
import org.util.math3.algorithms.Math3Arithmetic;
import org.util.math3.beanutils.BigRealBeanUtils;
import org.util.swing.application.JPanelAbout;
import org.util.swing.UtilResources;

/**
 * The main window as IxnoraMain builds it, on a knowledge base in $ALLUSERSPROFILE/.ixnora (the
 * build's target folder) with a new reference base beside it.
 */
public class IxnoraFrameTest {

	@BeforeClass
	public static void beforeClass() throws Exception {
		Math3Arithmetic.initializeMath3Arithmetic();
		BigRealBeanUtils.initializeBigRealBeanutils();
		IxnoraUnit.initializeIxnoraUnit();
		// French is needed because the tool window is looked up below by its French title.
		Locale.setDefault(Locale.FRENCH);
		UIManager.setLookAndFeel("javax.swing.plaf.nimbus.NimbusLookAndFeel");
		UtilLocale.getUtilLocaleInstance().setLocale(Locale.getDefault());
		UtilResources.initializeUtilResources();
		JideSoft.initializeJideSoft();
		IxnoraDaoUtils.initializeIxnoraDao();
	}

	@Test
	public void opensMergesSavesHidesAndTellsAbout() throws Exception {
		// An empty base, and the reference base beside it as ixnora.new.sqlite.
		FileUtils.forceMkdir(IxnoraSQLite.getIxnoraSQLite().getFile().getParentFile());
		// Deleting the previous run's base makes the main base start with no scenarios.
		FileUtils.deleteQuietly(IxnoraSQLite.getIxnoraSQLite().getFile());
		IxnoraHibernate.exportToHibernate_1_2(new Ixnora(), IxnoraSQLite.getIxnoraSQLite());
		IxnoraHibernate.exportToHibernate_1_2(new IxnoraImporter_1_2().importFrom(), IxnoraSQLite.getIxnoraNewSQLite());

		// Opening the frame merges the new base into the main one. Afterwards the new file is gone
		// and a backup of the main base exists.
		IxnoraFrame frame = new IxnoraFrame();
		Database database = frame.getDatabase();
		assertEquals("Saussan - réseau de collecte type",
				database.getSewerDatabase().getAggregateDatabase().getCompleteNetworks().get(0).getName());
		assertFalse(IxnoraSQLite.getIxnoraNewSQLite().getFile().exists());
		assertTrue(IxnoraSQLite.getIxnoraSQLite().getBackupFile().isFile());

		// A change enables Enregistrer (and the question on Quitter); saving writes it.
		FileActions fileActions = (FileActions) field(frame, "fileActions");
		assertFalse(fileActions.getSaveAction().isEnabled());
		Sanitation sanitation = new Sanitation();
		sanitation.setName("Scénario enregistré");
		database.getSanitationSystemDatabase().getSanitationListModel().addSanitation(sanitation);
		assertTrue(fileActions.getSaveAction().isEnabled());
		assertTrue(fileActions.getSaveAction().isActionPerformed(new ActionEvent(frame.getContentPane(), 0, "save")));
		assertFalse(fileActions.getSaveAction().isEnabled());
		assertEquals("Scénario enregistré", IxnoraHibernate.importFromHibernate_1_2(Ixnora.class,
				IxnoraSQLite.getIxnoraSQLite()).getSanitations().get(0).getName());

		// The first item of the Scénarios menu hides its tool window.
		ToolWindowManager toolWindowManager = find(frame.getContentPane(), ToolWindowManager.class);
		assertTrue(toolWindowManager.getToolWindow("Scénarios").isVisible());
		((JMenu) frame.getJMenuBar().getComponent(2)).getItem(0).doClick();
		assertFalse(toolWindowManager.getToolWindow("Scénarios").isVisible());

		// Aide › A propos... shows the application's about panel (closed here once shown).
		final JPanelAbout[] about = new JPanelAbout[1];
		// A Swing Timer fires on the event dispatch thread every 100 ms while the about item runs.
		// Each time, it records the about panel of any showing dialog and disposes the dialog. The
		// one-element array lets the lambda hand the panel back.
		Timer closer = new Timer(100, event -> {
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isShowing()) {
					about[0] = find((JDialog) window, JPanelAbout.class);
					window.dispose();
				}
			}
		});
		closer.start();
		((JMenu) frame.getJMenuBar().getComponent(3)).getItem(2).doClick();
		closer.stop();
		assertTrue(about[0] != null);
		frame.dispose();
	}

	/**
	 * getDeclaredField looks only at the object's own class, not its superclasses, and throws
	 * NoSuchFieldException when the name is absent.
	 */
	private static Object field(Object object, String name) throws Exception {
		java.lang.reflect.Field field = object.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(object);
	}

	/**
	 * Depth-first search that returns the first component of the given type, or null when the tree
	 * holds none.
	 */
	private static <T> T find(Container container, Class<T> type) {
		for (Component component : container.getComponents()) {
			if (type.isInstance(component)) {
				return type.cast(component);
			}
			if (component instanceof Container && find((Container) component, type) != null) {
				return find((Container) component, type);
			}
		}
		return null;
	}
}
