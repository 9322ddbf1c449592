/*
 * Marker component type that Machine and Team both implement.
 */
package org.ixnora.dao.model.network.civil_engineering;

import org.pridero.dao.model.Component;

public interface CivilEngineering extends Component {

}
