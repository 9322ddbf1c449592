/*
 * Binds a DefaultHibernateExporter to a Configuration and the object to export, passing both
 * straight to the parent constructor.
 */
package org.pridero.dao.hibernate;

import org.hibernate.cfg.Configuration;
import org.util.hibernate.DefaultHibernateExporter;
import org.util.hibernate.JDBC;

public class ACVDefaultHibernateExporter<J extends JDBC> extends DefaultHibernateExporter<J>{
	
	public ACVDefaultHibernateExporter(Configuration configuration,Object object) {
		super(configuration, object);
	}

}
