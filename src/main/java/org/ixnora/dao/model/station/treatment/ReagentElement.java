/*
 * AssemblyElement specialised to Reagent, adding no members of its own.
 */
package org.ixnora.dao.model.station.treatment;

import org.pridero.dao.model.AssemblyElement;
import org.ixnora.dao.model.station.Reagent;

public class ReagentElement extends AssemblyElement<Reagent> {
}
