package org.util.swing.application.role;

import org.util.swing.object.NamedTableCellRenderer;

/**
 * Renders a Role cell by its name (a Role is Named).
 */
@SuppressWarnings("serial")
public class RoleTableCellRenderer extends NamedTableCellRenderer {
}
