/*
 * Provides save, import, export and exit actions over one Database, which the subclass loads in
 * openDatabase and writes in saveDatabase. A copy is taken at open and after each successful save.
 * Whenever the live database fires a property change, it is compared with that copy by equals. The
 * result is held in a DatabaseSavable value model, which drives the save action's enabled state.
 * The exit action reads the same flag to decide whether to offer saving before the process ends.
 */
package org.ixnora.swing;

import com.jgoodies.binding.beans.PropertyConnector;
import com.jgoodies.binding.value.AbstractValueModel;

import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

import org.ixnora.model.database.Database;
import org.util.swing.SwingUtilities;
import org.util.swing.WindowUtilities;
import org.util.swing.action.AbstractPerformableAction;
import org.util.swing.action.PerformableAction;
import org.util.swing.dialog.JOptionPaneException;

public abstract class AbstractFileActions {

	/**
	 * Must be assigned by openDatabase, because the constructor clones it immediately after that
	 * call.
	 */
	protected Database database;

	private final DatabaseSavable databaseSavable;

	/**
	 * Snapshot of the database as last opened or saved; the database has unsaved changes when it
	 * no longer equals this.
	 */
	private Database cloneDatabase;

	private final SaveAction saveAction = new SaveAction();

	private final ImportAction importAction = new ImportAction();

	private final ExportAction exportAction = new ExportAction();

	private final ExitAction exitAction = new ExitAction();

	protected abstract void openDatabase() throws Exception;

	protected abstract void saveDatabase() throws Exception;

	/**
	 * The order matters: the database must exist before it is cloned. The listener is attached
	 * before connectAndUpdate copies the flag's initial false into the save action, so Save starts
	 * disabled.
	 */
	public AbstractFileActions() throws Exception {
		openDatabase();
		cloneDatabase = database.clone();
		databaseSavable = new DatabaseSavable();
		database.addPropertyChangeListener(databaseSavable);
		PropertyConnector.connectAndUpdate(databaseSavable, getSaveAction(),
				"enabled");
	}

	private boolean isSaveable() {
		return !database.equals(cloneDatabase);
	}

	public Database getDatabase() {
		return database;
	}

	public SaveAction getSaveAction() {
		return saveAction;
	}

	public ImportAction getImportAction() {
		return importAction;
	}

	public ExportAction getExportAction() {
		return exportAction;
	}

	public ExitAction getExitAction() {
		return exitAction;
	}

	public class SaveAction extends AbstractPerformableAction implements
			PerformableAction {

		public SaveAction() {
			super("Enregistrer", new ImageIcon(Toolkit.getDefaultToolkit()
					.getImage(
							ClassLoader
									.getSystemResource("org/util/resources/icons/16x16/filesave.png"))));
			putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_S,
					InputEvent.CTRL_DOWN_MASK));
		}

		/**
		 * Returns true only when saveDatabase completes; the snapshot is then retaken and the flag
		 * reset, which disables Save. Any exception is shown in a dialog and yields false, and the
		 * finally block restores the default cursor either way.
		 */
		public boolean isActionPerformed(ActionEvent e) {
			try {
				WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(e
						.getSource()), Cursor.WAIT_CURSOR);
				saveDatabase();
				cloneDatabase = database.clone();
				databaseSavable.setValue(false);
				return true;
			} catch (Exception exception) {
				JOptionPaneException.showExceptionDialog(SwingUtilities
						.getWindowAncestor(e.getSource()), exception);
			} finally {
				WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(e
						.getSource()), Cursor.DEFAULT_CURSOR);
			}
			return false;
		}
	}

	public class ImportAction extends AbstractAction {
		public ImportAction() {
			super("Importer", new ImageIcon(Toolkit.getDefaultToolkit()
					.getImage(
							ClassLoader
									.getSystemResource("org/util/resources/icons/16x16/fileimport.png"))));
			// Starts disabled and does nothing when triggered; the export action is built the same
			// way.
			setEnabled(false);
		}

		public void actionPerformed(ActionEvent e) {
		}
	}

	public class ExportAction extends AbstractAction {
		public ExportAction() {
			super("Exporter", new ImageIcon(Toolkit.getDefaultToolkit()
					.getImage(
							ClassLoader
									.getSystemResource("org/util/resources/icons/16x16/fileexport.png"))));
			setEnabled(false);
		}

		public void actionPerformed(ActionEvent e) {
		}
	}

	public class ExitAction extends AbstractAction {
		public ExitAction() {
			super("Quitter", new ImageIcon(Toolkit.getDefaultToolkit()
					.getImage(
							ClassLoader
									.getSystemResource("org/util/resources/icons/16x16/exit.png"))));
			putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_X,
					InputEvent.ALT_DOWN_MASK));
		}

		public void actionPerformed(ActionEvent e) {
			WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(e
					.getSource()), Cursor.WAIT_CURSOR);
			// If the user cancels or the save fails, the process keeps running and only the cursor
			// is reset.
			if (isExitable(e)) {
				System.exit(0);
			}
			WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(e
					.getSource()), Cursor.DEFAULT_CURSOR);
		}

		/**
		 * With no unsaved changes, exiting is allowed at once. Otherwise YES exits only if the
		 * save succeeds, NO exits and drops the changes, and CANCEL or closing the dialog falls
		 * through to false.
		 */
		private boolean isExitable(ActionEvent e) {
			if (databaseSavable.isSavable()) {
				switch (JOptionPane
						.showConfirmDialog(SwingUtilities.getWindowAncestor(e
								.getSource()),
								"Enregistrer la base de données", null,
								JOptionPane.YES_NO_CANCEL_OPTION)) {
				case JOptionPane.YES_OPTION:
					return getSaveAction().isActionPerformed(e);
				case JOptionPane.NO_OPTION:
					return true;
				}
				return false;
			}
			return true;
		}
	}

	public class DatabaseSavable extends AbstractValueModel implements
			PropertyChangeListener {

		private boolean savable = false;

		public Object getValue() {
			return savable;
		}

		public boolean isSavable() {
			return savable;
		}

		/**
		 * Any property change on the database recomputes the flag by a fresh equals check against
		 * the snapshot.
		 */
		public void propertyChange(PropertyChangeEvent evt) {
			setValue(isSaveable());
		}

		/**
		 * The first argument is evaluated before the assignment in the second, so listeners
		 * receive the old and new flag, for example false then true. A non-Boolean value fails the
		 * cast.
		 */
		public void setValue(Object newValue) {
			fireValueChange(savable, savable = (Boolean) newValue);
		}
	}

}
