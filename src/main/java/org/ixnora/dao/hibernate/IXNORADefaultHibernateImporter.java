/*
 * Ixnora-named importer with no behaviour of its own; it passes the configuration and class type
 * straight to the shared importer.
 */
package org.ixnora.dao.hibernate;

import org.pridero.dao.hibernate.ACVDefaultHibernateImporter;
import org.hibernate.cfg.Configuration;
import org.util.hibernate.JDBC;

public class IXNORADefaultHibernateImporter<J extends JDBC, T> extends ACVDefaultHibernateImporter<J, T> {
	
	public IXNORADefaultHibernateImporter(Configuration configuration, Class<T> classType) {
		super(configuration,classType);
	}
}
