package org.ixnora.dao.model.network.component;

import org.pridero.dao.model.Component;

/**
 * Marker component type for the network parts that PrimaryComponentElement holds.
 */
public interface PrimaryComponent extends Component {

}
