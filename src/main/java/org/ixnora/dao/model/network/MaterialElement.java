package org.ixnora.dao.model.network;

import org.pridero.dao.model.AssemblyElement;

/**
 * An assembly element whose referenced item is a Material.
 */
public class MaterialElement extends AssemblyElement<Material> {
}
