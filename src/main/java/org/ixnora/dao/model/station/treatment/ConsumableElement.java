/*
 * AssemblyElement specialised to Consumable, adding no members of its own.
 */
package org.ixnora.dao.model.station.treatment;

import org.pridero.dao.model.AssemblyElement;
import org.ixnora.dao.model.station.Consumable;

public class ConsumableElement extends AssemblyElement<Consumable> {
}
