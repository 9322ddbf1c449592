package org.ixnora.dao.model.network.component;

import org.pridero.dao.model.Assembly;
import org.ixnora.dao.model.network.MaterialElement;

/**
 * Primary network component built from MaterialElement entries, with no fields of its own.
 */
public class Pipe extends Assembly<MaterialElement> implements PrimaryComponent {

}
