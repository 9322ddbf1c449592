/*
 * LciaComponent subtype with no extra fields, listed by Station as one of its transports.
 */
package org.ixnora.dao.model.station;

import org.pridero.dao.model.lcia.LciaComponent;

public class Transport extends LciaComponent {

}
