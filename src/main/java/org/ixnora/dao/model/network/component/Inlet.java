/*
 * Primary network component assembled from MaterialElement entries, adding no fields of its own.
 */
package org.ixnora.dao.model.network.component;

import org.pridero.dao.model.Assembly;
import org.ixnora.dao.model.network.MaterialElement;

public class Inlet extends Assembly<MaterialElement> implements PrimaryComponent {

}
