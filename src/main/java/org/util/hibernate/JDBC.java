/*
 * Supplies database settings by writing them into a Hibernate Configuration before a session
 * factory is built.
 */
package org.util.hibernate;

import org.hibernate.cfg.Configuration;

public interface JDBC {
    void configure(Configuration configuration);
}
