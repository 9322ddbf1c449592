/*
 * Base for a network-element category that decorates a Swing ListModel and makes it iterable.
 * Adding and removing elements are left to subclasses.
 */
package org.ixnora.model.sanitation;

import java.util.Iterator;

import javax.swing.ListModel;

import org.util.swing.ListModelDecorator;
import org.util.swing.ListModelIterator;

public abstract class AbstractNetworkElementCategory extends ListModelDecorator<NetworkElement> implements NetworkElementCategory {

  public AbstractNetworkElementCategory(ListModel<NetworkElement> networkElements) {
    super(networkElements);
  }

  @Override
  public Iterator<NetworkElement> iterator() {
    // Each call walks the decorated list model afresh, from its first element.
    return new ListModelIterator<NetworkElement>(getListModel());
  }

}
