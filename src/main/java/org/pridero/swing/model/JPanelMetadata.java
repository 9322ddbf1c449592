/*
 * Dialog panel holding an Ekit HTML editor with its toolbar and edit menu, bound both ways to a
 * value model by bind. The editor is created lazily on first use, and initialize places the
 * toolbar above it. EkitCoreConnector copies every document insert, remove or change into the
 * model, and reloads the editor text whenever the model changes from outside.
 */
package org.pridero.swing.model;

import com.google.common.collect.Lists;
import com.hexidec.ekit.EkitCore;
import com.jgoodies.binding.value.ValueModel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.URL;
import java.util.Vector;

import javax.swing.JToolBar;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.StyledDocument;

import org.util.swing.dialog.JDialogPanel;

public class JPanelMetadata extends JDialogPanel {

  /**
   * Listens to both sides at once; bindEkitCore keeps no reference to it, so it lives on through
   * the listener lists it registers on.
   */
  private class EkitCoreConnector implements DocumentListener, PropertyChangeListener {
    private final ValueModel subject;
    private final EkitCore ekitCore;

    public EkitCoreConnector(ValueModel subject, EkitCore ekitCore) {
      this.subject = subject;
      this.ekitCore = ekitCore;
      this.ekitCore.getExtendedHtmlDoc().addDocumentListener(this);
      this.subject.addValueChangeListener(this);
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
      setsubjectSilently();
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
      setsubjectSilently();
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
      setDocumentText();
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
      setsubjectSilently();
    }

    private void setDocumentText() {
      ekitCore.setDocumentText((String) subject.getValue());
    }

    /**
     * Detaches itself before writing so that the model's change event does not call
     * setDocumentText and rewrite the document from inside its own edit notification, then
     * reattaches.
     */
    private void setsubjectSilently() {
      subject.removeValueChangeListener(this);
      subject.setValue(ekitCore.getDocumentText());
      subject.addValueChangeListener(this);
    }

    public void updateEkitCore() {
      setDocumentText();
    }
  }

  /**
   * Barre d'outils par défaut.
   */
  private static final String DEFAULT_TOOLBAR = "CT|CP|PS|SP|UN|RE|SP|BL|IT|UD|SP|AL|AC|AR|AJ|SP|UL|SP|SR";
  private JToolBar toolBarMetadata = null;
  private EkitCore ekitCoreMetadata = null;

  /**
   * This is the default constructor
   */
  public JPanelMetadata() {
    initialize();
  }

  public void bind(MetadataAdapter adapter) {
    // Binds the buffered description property, so edits stay pending until the adapter's trigger
    // commits them; read-only metadata gets a text pane that is neither editable nor focusable.
    bindEkitCore(getEkitCoreMetadata(), adapter.getBufferedModel("description"));
    getEkitCoreMetadata().getTextPane().setEditable(adapter.isMutable());
    getEkitCoreMetadata().getTextPane().setFocusable(adapter.isMutable());
  }

  private void bindEkitCore(EkitCore ekitCore, ValueModel model) {
    EkitCoreConnector connector = new EkitCoreConnector(model, ekitCore);
    connector.updateEkitCore();
    // The undo history is purged after the initial text is loaded, so undo cannot strip the editor
    // back to empty.
    ekitCore.purgeUndos();
  }

  private EkitCore getEkitCoreMetadata() {
    if (ekitCoreMetadata == null) {
      // Built on the first call, from either initialize or bind; the edit menu obtained here
      // becomes the dialog panel's menu bar.
      ekitCoreMetadata = new EkitCore(false, (String) null, (String) null, (String) null, (StyledDocument) null,
          (URL) null, true, false, true, true, (String) null, (String) null, false, false, false, false,
          DEFAULT_TOOLBAR, false);
      ekitCoreMetadata.setEnterKeyIsBreak(true);
      setMenuBar(ekitCoreMetadata.getCustomMenuBar(new Vector<String>(Lists.newArrayList("edit"))));
    }
    return ekitCoreMetadata;
  }

  private JToolBar getToolBarMetadata() {
    if (toolBarMetadata == null) {
      toolBarMetadata = getEkitCoreMetadata().getToolBar(true);
    }
    return toolBarMetadata;
  }

  /**
   * This method initializes this
   */
  private void initialize() {
    GridBagLayout gridBagLayout = new GridBagLayout();
    setLayout(gridBagLayout);
    setResizable(true);

    // Row 0 stretches only horizontally with zero vertical weight; row 1 takes all extra space in
    // both directions.
    add(getToolBarMetadata(), new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER,
        GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    add(getEkitCoreMetadata(), new GridBagConstraints(0, 1, 1, 1, 1.0D, 1.0D, GridBagConstraints.CENTER,
        GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
  }
}
