/*
 * LciaComponent subtype declaring nothing; all state and behavior are inherited.
 */
package org.ixnora.dao.model.station.sludge;

import org.pridero.dao.model.lcia.LciaComponent;

public class StepTreatment extends LciaComponent {
}
