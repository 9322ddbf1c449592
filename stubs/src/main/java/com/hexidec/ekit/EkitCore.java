// Stand-in for com.hexidec.ekit.EkitCore of the Ekit HTML editor (no registry serves it): an HTML editing
// panel on a JTextPane, with the members the project calls (toolbar, "edit" menu, undo, text in and out).
package com.hexidec.ekit;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.net.URL;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

public class EkitCore extends JPanel {

	private static final long serialVersionUID = 1L;

	private static final String WYSIWYG = "wysiwyg";
	private static final String SOURCE = "source";

	private final JTextPane textPane = new JTextPane();
	private final JTextArea sourceArea = new JTextArea();
	private final CardLayout views = new CardLayout();
	private final JPanel viewPanel = new JPanel(views);
	private final UndoManager undoManager = new UndoManager();
	private final String toolbarSequence;

	private final Action undoAction = new AbstractAction("Annuler") {
		private static final long serialVersionUID = 1L;

		@Override
		public void actionPerformed(ActionEvent e) {
			try {
				undoManager.undo();
			} catch (CannotUndoException ex) {
				// nothing to undo
			}
		}
	};

	private final Action redoAction = new AbstractAction("Rétablir") {
		private static final long serialVersionUID = 1L;

		@Override
		public void actionPerformed(ActionEvent e) {
			try {
				undoManager.redo();
			} catch (CannotRedoException ex) {
				// nothing to redo
			}
		}
	};

	/**
	 * Only the initial document text, the toolbar sequence (keys joined by '|') and enterBreak are
	 * used; the other arguments of the library's constructor are accepted and ignored.
	 */
	public EkitCore(boolean isParentApplet, String document, String styleSheet, String rawDocument,
			StyledDocument documentSource, URL styleSheetUrl, boolean includeToolBar, boolean showViewSource,
			boolean showMenuIcons, boolean editModeExclusive, String language, String country, boolean base64,
			boolean debugMode, boolean hasSpellChecker, boolean multiBar, String toolbarSequence, boolean enterBreak) {
		super(new BorderLayout());
		this.toolbarSequence = toolbarSequence;
		textPane.setContentType("text/html");
		getExtendedHtmlDoc().addUndoableEditListener(undoManager);
		if (document != null)
			setDocumentText(document);
		setEnterKeyIsBreak(enterBreak);
		viewPanel.add(new JScrollPane(textPane), WYSIWYG);
		viewPanel.add(new JScrollPane(sourceArea), SOURCE);
		add(viewPanel, BorderLayout.CENTER);
	}

	public JTextPane getTextPane() {
		return textPane;
	}

	public HTMLDocument getExtendedHtmlDoc() {
		return (HTMLDocument) textPane.getDocument();
	}

	public String getDocumentText() {
		return textPane.getText();
	}

	public void setDocumentText(String text) {
		textPane.setText(text);
	}

	public void purgeUndos() {
		undoManager.discardAllEdits();
	}

	/** When true, Enter inserts a line break (br) instead of starting a new paragraph. */
	public void setEnterKeyIsBreak(boolean enterBreak) {
		KeyStroke enter = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
		if (!enterBreak) {
			textPane.getInputMap().remove(enter);
			return;
		}
		textPane.getInputMap().put(enter, "insert-break-tag");
		textPane.getActionMap().put("insert-break-tag", new AbstractAction() {
			private static final long serialVersionUID = 1L;

			@Override
			public void actionPerformed(ActionEvent e) {
				if (!textPane.isEditable())
					return;
				try {
					textPane.replaceSelection("");
					int caret = textPane.getCaretPosition();
					((HTMLEditorKit) textPane.getEditorKit()).insertHTML(getExtendedHtmlDoc(), caret, "<br>", 0, 0,
							HTML.Tag.BR);
					textPane.setCaretPosition(caret + 1);
				} catch (BadLocationException | java.io.IOException ex) {
					throw new IllegalStateException(ex);
				}
			}
		});
	}

	/** A menu bar holding the named menus; the "edit" menu is the one this editor offers. */
	public JMenuBar getCustomMenuBar(Vector<String> menus) {
		JMenuBar menuBar = new JMenuBar();
		if (menus.contains("edit")) {
			JMenu edit = new JMenu("Edition");
			edit.add(named(new DefaultEditorKit.CutAction(), "Couper"));
			edit.add(named(new DefaultEditorKit.CopyAction(), "Copier"));
			edit.add(named(new DefaultEditorKit.PasteAction(), "Coller"));
			edit.addSeparator();
			edit.add(undoAction);
			edit.add(redoAction);
			edit.addSeparator();
			edit.add(new AbstractAction("Tout sélectionner") {
				private static final long serialVersionUID = 1L;

				// An own action: renaming the kit's shared select-all action re-keyed it in every later
				// text component's action map, where "select-all" was then missing.
				@Override
				public void actionPerformed(ActionEvent e) {
					textPane.selectAll();
				}
			});
			menuBar.add(edit);
		}
		return menuBar;
	}

	/** The toolbar built from the key sequence given to the constructor. */
	public JToolBar getToolBar(boolean isShowing) {
		JToolBar toolBar = new JToolBar();
		toolBar.setFloatable(false);
		for (String key : toolbarSequence.split("\\|")) {
			if ("SP".equals(key))
				toolBar.addSeparator();
			else if ("SR".equals(key))
				toolBar.add(sourceToggle());
			else {
				Action action = toolAction(key);
				if (action != null) {
					JButton button = toolBar.add(action);
					button.setFocusable(false);
				}
			}
		}
		toolBar.setVisible(isShowing);
		return toolBar;
	}

	private Action toolAction(String key) {
		switch (key) {
		case "CT":
			return named(new DefaultEditorKit.CutAction(), "Couper");
		case "CP":
			return named(new DefaultEditorKit.CopyAction(), "Copier");
		case "PS":
			return named(new DefaultEditorKit.PasteAction(), "Coller");
		case "UN":
			return undoAction;
		case "RE":
			return redoAction;
		case "BL":
			return named(new StyledEditorKit.BoldAction(), "G");
		case "IT":
			return named(new StyledEditorKit.ItalicAction(), "I");
		case "UD":
			return named(new StyledEditorKit.UnderlineAction(), "S");
		case "AL":
			return named(new StyledEditorKit.AlignmentAction("left", StyleConstants.ALIGN_LEFT), "Gauche");
		case "AC":
			return named(new StyledEditorKit.AlignmentAction("center", StyleConstants.ALIGN_CENTER), "Centre");
		case "AR":
			return named(new StyledEditorKit.AlignmentAction("right", StyleConstants.ALIGN_RIGHT), "Droite");
		case "AJ":
			return named(new StyledEditorKit.AlignmentAction("justify", StyleConstants.ALIGN_JUSTIFIED), "Justifier");
		case "UL":
			return named(new HTMLEditorKit.InsertHTMLTextAction("ul", "<ul><li></li></ul>", HTML.Tag.BODY, HTML.Tag.UL),
					"Liste");
		default:
			return null;
		}
	}

	/** Switches between the formatted view and the HTML source; the source is applied on the way back. */
	private JToggleButton sourceToggle() {
		final JToggleButton toggle = new JToggleButton("Source");
		toggle.setFocusable(false);
		toggle.addActionListener(e -> {
			if (toggle.isSelected()) {
				sourceArea.setText(getDocumentText());
				sourceArea.setEditable(textPane.isEditable());
				views.show(viewPanel, SOURCE);
			} else {
				if (textPane.isEditable())
					setDocumentText(sourceArea.getText());
				views.show(viewPanel, WYSIWYG);
			}
		});
		return toggle;
	}

	private static Action named(Action action, String name) {
		action.putValue(Action.NAME, name);
		return action;
	}
}
