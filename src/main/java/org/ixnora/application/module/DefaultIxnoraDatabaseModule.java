/*
 * Presents a database as an application module with a fixed label, taking its version from
 * whichever database was set last.
 */
package org.ixnora.application.module;

import org.ixnora.model.database.Database;
import org.util.application.version.Version;

/**
 * Base de données de l'application {@link Ixnora}.
 * 
 */
public class DefaultIxnoraDatabaseModule implements IxnoraDatabaseModule {

	private Database database;

	@Override
	public String getName() {
		return "Base de données";
	}

	@Override
	public Version getVersion() {
		// Throws NullPointerException until setDatabase has been called with a database.
		return database.getVersion();
	}

	@Override
	public void setDatabase(Database database) {
		this.database = database;
	}
}
