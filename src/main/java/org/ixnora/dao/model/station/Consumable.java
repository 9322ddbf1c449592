/*
 * LciaComponent subtype with no extra fields, collected by Station.addConsumable.
 */
package org.ixnora.dao.model.station;

import org.pridero.dao.model.lcia.LciaComponent;

public class Consumable extends LciaComponent {

}
