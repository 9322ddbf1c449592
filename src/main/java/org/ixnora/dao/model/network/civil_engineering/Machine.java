/*
 * Single civil engineering component that inherits the on-site and off-site results of
 * LciaSiteComponent.
 */
package org.ixnora.dao.model.network.civil_engineering;

import org.ixnora.dao.model.site.LciaSiteComponent;

public class Machine extends LciaSiteComponent implements CivilEngineering {

}
