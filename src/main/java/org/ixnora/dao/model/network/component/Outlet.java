package org.ixnora.dao.model.network.component;

import org.pridero.dao.model.Assembly;
import org.ixnora.dao.model.network.MaterialElement;

/**
 * Primary network component assembled from MaterialElement entries, adding no fields.
 */
public class Outlet extends Assembly<MaterialElement> implements PrimaryComponent {

}
