/*
 * A role an actor plays, carrying only what Named provides.
 */
package org.util.application.actor.role;

import org.util.object.Named;

public interface Role extends Named {}
