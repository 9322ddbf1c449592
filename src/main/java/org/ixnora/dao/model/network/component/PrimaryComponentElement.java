package org.ixnora.dao.model.network.component;

import org.pridero.dao.model.AssemblyElement;

/**
 * Assembly element wrapping any PrimaryComponent; it is the first part of SubsetNetwork,
 * SubNetwork and CompleteNetwork.
 */
public class PrimaryComponentElement extends AssemblyElement<PrimaryComponent> {

}
