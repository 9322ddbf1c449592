package org.ixnora.application.module;

import org.ixnora.model.database.Database;
import org.util.application.module.Module;

/**
 * Module whose version comes from a database set after construction.
 */
public interface IxnoraDatabaseModule extends Module {

	/**
	 * Ajoute une base de données à l'application {@link Ixnora}.
	 * 
	 * @param database La base de données.
	 */
	public void setDatabase(Database database);
}
