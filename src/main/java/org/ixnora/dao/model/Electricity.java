/*
 * Empty subclass of LciaComponent that marks electricity entries.
 */
package org.ixnora.dao.model;

import org.pridero.dao.model.lcia.LciaComponent;

public class Electricity extends LciaComponent {
}
