/*
 * Builds a panel that lists existing files beside a label saying they already exist, with the
 * replace question below. Components are created lazily by their getters, and the constructor lays
 * them out. bindFilesExist must then be called to fill the list and size it.
 */
package org.util.swing.dialog;

import com.jgoodies.binding.adapter.Bindings;
import com.jgoodies.binding.list.SelectionInList;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.util.i18n.UtilLocale;

public class JPanelFilesExist extends JPanel {

	private JList<File> listFiles;
	private JLabel labelAlreadyExist;
	private JScrollPane scrollPaneFiles;
	private JLabel labelReplaceFiles;

	public JPanelFilesExist() {
		initialize();
	}

	public void bindFilesExist(SelectionInList<File> filesExistSelectionInList) {
		// Uses the field directly; initialize has already set it through getScrollPaneFiles.
		Bindings.bind(this.listFiles, filesExistSelectionInList);
		// Shows up to five rows without scrolling: three files give three rows, twelve give five
		// plus a scroll bar, and an empty list gives zero.
		this.getListFiles().setVisibleRowCount(Math.min(this.getListFiles().getModel().getSize(), 5));
	}

	private JLabel getLabelAlreadyExist() {
		if (this.labelAlreadyExist == null) {
			this.labelAlreadyExist = new JLabel(UtilLocale.getUtilString("AlreadyExist.plural.text") + ".");
		}
		return this.labelAlreadyExist;
	}

	private JLabel getLabelReplaceFiles() {
		if (this.labelReplaceFiles == null) {
			this.labelReplaceFiles = new JLabel(UtilLocale.getUtilString("DoYouWantToReplaceThem.text"));
		}
		return this.labelReplaceFiles;
	}

	private JList<File> getListFiles() {
		if (this.listFiles == null) {
			this.listFiles = new JList<File>();
		}
		return this.listFiles;
	}

	private JScrollPane getScrollPaneFiles() {
		if (this.scrollPaneFiles == null) {
			this.scrollPaneFiles = new JScrollPane();
			this.scrollPaneFiles.setViewportView(this.getListFiles());
		}
		return this.scrollPaneFiles;
	}

	private void initialize() {

		GridBagLayout gridBagLayout = new GridBagLayout();
		this.setLayout(gridBagLayout);
		// The list spans rows 0 and 1; the glue in row 0 takes the spare space, pushing the label
		// in row 1 down beside the bottom of the list.
		this.add(this.getScrollPaneFiles(),
				new GridBagConstraints(0, 0, 1, 2, 0.0, 0.0,
						GridBagConstraints.EAST, GridBagConstraints.NONE,
						new Insets(0, 0, 0, 0), 0, 0));
		this.add(Box.createGlue(),
				new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0,
						GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						new Insets(0, 5, 0, 0), 0, 0));
		this.add(this.getLabelAlreadyExist(),
				new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
						GridBagConstraints.WEST,
						GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
		// The question spans both columns, below the list and the label.
		this.add(this.getLabelReplaceFiles(), new GridBagConstraints(0, 2, 2,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
	}

}
