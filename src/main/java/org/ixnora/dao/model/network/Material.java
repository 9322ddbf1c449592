package org.ixnora.dao.model.network;

import org.pridero.dao.model.lcia.LciaComponent;

/**
 * Adds no members to LciaComponent. Its own type keeps network materials apart from other
 * components.
 */
public class Material extends LciaComponent {
}
