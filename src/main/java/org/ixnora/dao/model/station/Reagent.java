/*
 * LciaComponent subtype with no extra fields, collected by Station.addReagent.
 */
package org.ixnora.dao.model.station;

import org.pridero.dao.model.lcia.LciaComponent;

public class Reagent extends LciaComponent {

}
