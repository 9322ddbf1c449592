/*
 * Assembly element referring to a SubsetNetwork, nested in SubNetwork and CompleteNetwork.
 */
package org.ixnora.dao.model.network.assembly;

import org.pridero.dao.model.AssemblyElement;

public class SubsetNetworkElement extends AssemblyElement<SubsetNetwork> {

}
