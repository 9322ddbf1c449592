/*
 * Read-only pairing of an Electrifiable component with the count of it in use.
 */
package org.ixnora.model.component.element;

import org.ixnora.model.component.t1object.Electrifiable;
import org.apache.commons.math3.util.BigReal;

public interface ElectrifiableElement 
{
	BigReal getCount();
	Electrifiable getElectrifiable();
}
