/*
 * Action that opens a modal dialog showing a metadata description in JPanelMetadata, with a wait
 * cursor on the source window while the panel is built and until the dialog closes.
 */
package org.pridero.swing.model;

import java.awt.Cursor;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import org.pridero.model.Metadata;
import org.util.swing.SwingUtilities;
import org.util.swing.WindowUtilities;

public class MetadataAction extends AbstractAction {

  private static final String METADATA_TEXT = "Descriptif";

  private final Metadata metadata;
  private final boolean mutable;

  public MetadataAction(Metadata metadata, boolean mutable) {
    super(METADATA_TEXT);
    this.metadata = metadata;
    this.mutable = mutable;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(e.getSource()), Cursor.WAIT_CURSOR);

    JPanelMetadata panelMetadata = new JPanelMetadata();
    // A fresh adapter is made on each invocation, so each opening starts from the metadata's
    // current values.
    MetadataAdapter adapter = new MetadataAdapter(metadata, mutable);
    panelMetadata.bind(adapter);

    JOptionPane.showOptionDialog(SwingUtilities.getWindowAncestor(e.getSource()), panelMetadata, METADATA_TEXT,
        JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE, null, adapter.getOptions(),
        adapter.getInitialOption());

    // Released whichever option was chosen, once showOptionDialog has returned.
    adapter.release();

    WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(e.getSource()), Cursor.DEFAULT_CURSOR);
  }
}
