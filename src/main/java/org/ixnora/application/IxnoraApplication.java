package org.ixnora.application;

import org.ixnora.model.database.Database;
import org.util.application.Application;

/**
 * Application whose database module can receive its database after construction.
 */
public interface IxnoraApplication extends Application {

	/**
	 * Ajoute une base de données à l'application {@link IxnoraApplication}.
	 * 
	 * @param database La base de données.
	 */
	public void setDatabase(Database database);
}
