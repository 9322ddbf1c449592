/*
 * Assembly element referring to a SubNetwork, the third part of CompleteNetwork.
 */
package org.ixnora.dao.model.network.assembly;

import org.pridero.dao.model.AssemblyElement;

public class SubNetworkElement extends AssemblyElement<SubNetwork> {

}
