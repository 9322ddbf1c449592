/*
 * Reads one entity of the given class back from a database: the passed JDBC sets up the held
 * Configuration, a session factory and session are built from it, and the row with id 1 is fetched
 * inside a committed transaction.
 */
package org.util.hibernate;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.cfg.Configuration;

public class DefaultHibernateImporter<J extends JDBC, T> implements HibernateImporter<J, T> {
    private final Configuration configuration;
    private final Class<T> classType;

    public DefaultHibernateImporter(Class<T> classType) {
        this(new Configuration(), classType);
    }

    public DefaultHibernateImporter(Configuration configuration, Class<T> classType) {
        this.configuration = configuration;
        this.classType = classType;
    }

    @Override
    public T importFrom(J jdbc) {
        jdbc.configure(configuration);

        T object;
        try (SessionFactory sessionFactory = configuration.buildSessionFactory();
                Session session = sessionFactory.openSession()) {
            Transaction tx = session.beginTransaction();

            // Loads the entity stored under id 1
            object = classType.cast(session.get(classType, 1));

            tx.commit();
        }

        // Null when no row has id 1, since session.get yields null then and Class.cast passes null
        // through.
        return object;
    }
}
