/*
 * Narrows the generic Importer so its source is a JDBC.
 */
package org.util.hibernate;

import org.util.io.Importer;

public interface HibernateImporter<J extends JDBC, T> extends Importer<J, T> {
}
