/*
 * Ixnora-named exporter with no behaviour of its own; it passes the configuration and object
 * straight to the shared exporter.
 */
package org.ixnora.dao.hibernate;

import org.pridero.dao.hibernate.ACVDefaultHibernateExporter;
import org.hibernate.cfg.Configuration;
import org.util.hibernate.JDBC;

public class IXNORADefaultHibernateExporter<J extends JDBC> extends ACVDefaultHibernateExporter<J> {
	
	public IXNORADefaultHibernateExporter(Configuration configuration,Object object) {
		super(configuration,object);
	}
}
