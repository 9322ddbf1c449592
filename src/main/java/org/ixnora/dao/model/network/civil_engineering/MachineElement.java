/*
 * Assembly element referring to a Machine; Team is built from these.
 */
package org.ixnora.dao.model.network.civil_engineering;

import org.pridero.dao.model.AssemblyElement;

public class MachineElement extends AssemblyElement<Machine> {

}
