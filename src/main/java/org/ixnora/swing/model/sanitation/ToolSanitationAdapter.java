/*
 * Wires a list of sanitations and a shared SanitationActions into the parts a table view needs.
 * These are a lazily created selection holder, a selection model linking that holder to the
 * actions' selection, and a mouse listener that drives those actions. Only the selection holder is
 * cached; the other getters build a new object on each call.
 */
package org.ixnora.swing.model.sanitation;

import com.jgoodies.binding.list.SelectionInList;

import java.awt.event.MouseListener;

import javax.swing.ListModel;
import javax.swing.ListSelectionModel;

import org.ixnora.model.sanitation.Sanitation;
import org.util.jgoodies.binding.list.MultiListSelectionAdapter;

public class ToolSanitationAdapter {

  private final ListModel<Sanitation> sanitations;
  private final SanitationActions sanitationActions;
  private SelectionInList<Sanitation> sanitationSelectionInList;

  public ToolSanitationAdapter(ListModel<Sanitation> sanitations, SanitationActions sanitationActions) {
    this.sanitations = sanitations;
    this.sanitationActions = sanitationActions;
  }

  public ListSelectionModel getSanitationListSelectionModel() {
    // Each call makes a new adapter, but every adapter wraps the one cached SelectionInList, so
    // the table selection and the actions' selection stay tied to the same list.
    return new MultiListSelectionAdapter(getSanitationSelectionInList(), sanitationActions.getSelection());
  }

  public MouseListener getSanitationMouseListener() {
    return new SanitationMouseListener(sanitationActions);
  }

  public SelectionInList<Sanitation> getSanitationSelectionInList() {
    // Created on first use and reused afterwards; no locking guards this lazy creation.
    return sanitationSelectionInList != null ? sanitationSelectionInList : (sanitationSelectionInList = new SelectionInList<Sanitation>(sanitations));
  }

  public SanitationActions getSanitationActions() {
    return sanitationActions;
  }

}
