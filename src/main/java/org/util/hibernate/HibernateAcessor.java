/*
 * Combines export and import over one JDBC type for entity type T.
 */
package org.util.hibernate;

public interface HibernateAcessor<J extends JDBC, T> extends HibernateExporter<J>, HibernateImporter<J, T> {
}
