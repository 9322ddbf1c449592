package org.ixnora.dao.model.network.component;

import org.pridero.dao.model.Assembly;
import org.ixnora.dao.model.network.MaterialElement;

/**
 * Catch-all primary network component assembled from MaterialElement entries.
 */
public class Other extends Assembly<MaterialElement> implements PrimaryComponent {

}
