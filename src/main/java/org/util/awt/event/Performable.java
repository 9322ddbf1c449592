/*
 * Tests an action event and reports whether it counts as performed.
 */
package org.util.awt.event;

import java.awt.event.ActionEvent;

public interface Performable {

	public boolean isPerformed(ActionEvent event);

}
