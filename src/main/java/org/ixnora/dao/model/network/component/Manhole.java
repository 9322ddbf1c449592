package org.ixnora.dao.model.network.component;

import org.pridero.dao.model.Assembly;
import org.ixnora.dao.model.network.MaterialElement;

/**
 * Primary network component made of MaterialElement entries, with no extra state.
 */
public class Manhole extends Assembly<MaterialElement> implements PrimaryComponent {

}
