/*
 * Writes one object to a database: the passed JDBC sets up the held Configuration, a session
 * factory and session are built from it, and the object is saved and committed in one transaction,
 * with a rollback and rethrow on any exception.
 */
package org.util.hibernate;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.cfg.Configuration;

public class DefaultHibernateExporter<T extends JDBC> implements HibernateExporter<T> {
    private final Configuration configuration;
    private final Object object;

    public DefaultHibernateExporter(Configuration configuration, Object object) {
        this.configuration = configuration;
        this.object = object;
    }

    public DefaultHibernateExporter(Object object) {
        this(new Configuration(), object);
    }

    @Override
    public void exportTo(T jdbc) throws Exception {
        // Runs first so that the create setting below overrides any value the JDBC set for that
        // key.
        jdbc.configure(this.configuration);

        // Drops and recreates the schema before saving
        this.configuration.setProperty("hibernate.hbm2ddl.auto", "create");

        try (SessionFactory sessionFactory = this.configuration.buildSessionFactory();
                Session session = sessionFactory.openSession()) {
            Transaction tx = session.beginTransaction();
            try {
                session.save(object);

                tx.commit();
            } catch (Exception e) {
                tx.rollback();
                throw e;
            }
        }
    }
}
