/*
 * Builds a Hibernate Configuration from the model mapping resources and hands it to exporter and
 * importer helpers that write to or read from a JDBC target. The accessor holds either an object
 * to export or only a target class to import into. The configuration is created and filled once,
 * in the constructor. Each exportTo or importFrom call then wraps that same configuration in a
 * fresh helper.
 */
package org.pridero.dao.hibernate;

import org.hibernate.cfg.Configuration;
import org.util.hibernate.HibernateAcessor;
import org.util.hibernate.JDBC;

public class ACVDefaultHibernateAcessor<J extends JDBC,T> implements HibernateAcessor<J, T>{

	protected final Class<T> classType;	
	protected final T object;
	protected final Configuration configuration;
	
	
	public ACVDefaultHibernateAcessor(Class<T> classType) {
		this(classType,null);
	}
	
	public ACVDefaultHibernateAcessor(Class<T> classType, T obj) {
		this.classType = classType;
		this.object = obj;
		this.configuration = new Configuration();
		// configure runs from the constructor, so an override in a subclass executes before that
		// subclass's own fields are initialised.
		configure(configuration);
	}
	
	public ACVDefaultHibernateAcessor(T obj) {
		// The class is taken from the object's runtime class, so obj must not be null here or
		// getClass throws NullPointerException.
		this((Class<T>) obj.getClass(),obj);
	}
	
	protected void configure(Configuration configuration) {
		configuration.addResource("org/pridero/dao/hibernate/model/Component.xml");
		configuration.addResource("org/pridero/dao/hibernate/model/lcia/LCIAComponent.xml");
		configuration.addResource("org/pridero/dao/hibernate/model/lcia/recipe/RecipeEndpoint.xml");
		configuration.addResource("org/pridero/dao/hibernate/model/lcia/recipe/RecipeMidpoint.xml");
		configuration.addResource("org/pridero/dao/hibernate/model/AssemblyElement.xml").addResource("org/pridero/dao/hibernate/model/Assembly.xml");
		configuration.addResource("org/pridero/dao/hibernate/model/BinaryAssembly.xml");
		configuration.addResource("org/pridero/dao/hibernate/model/TernaryAssembly.xml");
		configuration.addResource("org/pridero/dao/hibernate/model/QuaternaryAssembly.xml");
	}

	@Override
	public void exportTo(J jdbc) throws Exception {
		new ACVDefaultHibernateExporter<J>(configuration,object).exportTo(jdbc);
	}

	@Override
	public T importFrom(J jdbc) {
		return new ACVDefaultHibernateImporter<J, T>(configuration,classType).importFrom(jdbc);
	}
	
}
