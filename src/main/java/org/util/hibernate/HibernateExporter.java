/*
 * Narrows the generic Exporter so its target is a JDBC.
 */
package org.util.hibernate;

import org.util.io.Exporter;

public interface HibernateExporter<J extends JDBC> extends Exporter<J> {
}
