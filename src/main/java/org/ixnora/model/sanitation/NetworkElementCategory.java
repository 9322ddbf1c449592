/*
 * A Swing list model of network elements that can also be iterated and edited.
 */
package org.ixnora.model.sanitation;

import javax.swing.ListModel;

public interface NetworkElementCategory extends ListModel<NetworkElement>, Iterable<NetworkElement> {

  void addNetworkElement(NetworkElement networkElement);

  void removeNetworkElement(NetworkElement networkElement);

}
