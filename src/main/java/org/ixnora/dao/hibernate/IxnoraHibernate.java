/*
 * Static entry points that pick a schema accessor by method suffix. The plain methods use the
 * 1.0.0 accessor, and the _1_1 and _1_2 methods use their versioned counterparts. Exports stamp a
 * version on the model and then write it. Imports and the version lookup build an accessor from
 * the class alone.
 */
package org.ixnora.dao.hibernate;

import org.ixnora.dao.hibernate_1_1.IXNORADefaultHibernateAcessor_1_1;
import org.ixnora.dao.hibernate_1_2.IXNORADefaultHibernateAcessor_1_2;
import org.ixnora.dao.model.Ixnora;
import org.util.application.version.DefaultVersion;
import org.util.application.version.Version;
import org.util.hibernate.JDBC;

public class IxnoraHibernate {
	public static void exportToHibernate(Ixnora ixnora, JDBC jdbc) throws Exception {
		// The version stamped into ixnora must match the accessor that writes it: 1.0.0 here, then
		// 1.1.1 and 1.2.0 below. The object is changed in place.
		ixnora.setVersion(new DefaultVersion(1, 0, 0));
		new IXNORADefaultHibernateAcessor<>(ixnora).exportTo(jdbc);
	}

	public static void exportToHibernate_1_1(Ixnora ixnora, JDBC jdbc) throws Exception {
		// Stamped as 1.1.1, not 1.1.0, before the 1.1 accessor writes it.
		ixnora.setVersion(new DefaultVersion(1, 1, 1));
		new IXNORADefaultHibernateAcessor_1_1<>(ixnora).exportTo(jdbc);
	}

	public static void exportToHibernate_1_2(Ixnora ixnora, JDBC jdbc) throws Exception {
		ixnora.setVersion(new DefaultVersion(1, 2, 0));
		new IXNORADefaultHibernateAcessor_1_2<>(ixnora).exportTo(jdbc);
	}

	public static <T> Version getHibernateVersion(Class<T> classType, JDBC jdbc) {
		// Always reads with the 1.0.0 accessor's mappings, whichever method wrote the data.
		return new IXNORADefaultHibernateAcessor<>(classType).getVersion(jdbc);
	}

	public static <T> T importFromHibernate(Class<T> classType, JDBC jdbc) throws Exception {
		return new IXNORADefaultHibernateAcessor<>(classType).importFrom(jdbc);
	}

	public static <T> T importFromHibernate_1_1(Class<T> classType, JDBC jdbc) throws Exception {
		return new IXNORADefaultHibernateAcessor_1_1<>(classType).importFrom(jdbc);
	}

	public static <T> T importFromHibernate_1_2(Class<T> classType, JDBC jdbc) throws Exception {
		return new IXNORADefaultHibernateAcessor_1_2<>(classType).importFrom(jdbc);
	}
}
