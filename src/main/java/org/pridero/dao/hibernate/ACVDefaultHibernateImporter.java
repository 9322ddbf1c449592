/*
 * Binds a DefaultHibernateImporter to a Configuration and the class to load, passing both straight
 * to the parent constructor.
 */
package org.pridero.dao.hibernate;

import org.hibernate.cfg.Configuration;
import org.util.hibernate.DefaultHibernateImporter;
import org.util.hibernate.JDBC;

public class ACVDefaultHibernateImporter<J extends JDBC,T> extends DefaultHibernateImporter<J, T> {
	
	public ACVDefaultHibernateImporter(Configuration configuration, Class<T> classT) {
		super(configuration, classT);
	}
	

}
