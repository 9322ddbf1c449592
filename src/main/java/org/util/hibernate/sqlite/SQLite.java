/*
 * Points Hibernate at a SQLite database file: configure sets the dialect, the org.sqlite.JDBC
 * driver and a jdbc:sqlite: URL built from the held file, while isFile and isValid let callers
 * check that file first.
 */
package org.util.hibernate.sqlite;

import java.io.File;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.hibernate.cfg.Configuration;
import org.util.hibernate.JDBC;

/**
 * Lombok adds a constructor taking a File; the String constructor wraps a path.
 */
@AllArgsConstructor
@Getter
public class SQLite implements JDBC
{
    private final File file;

    public SQLite(String pathName)
    {
        file = new File(pathName);
    }

    public void configure(Configuration configuration)
    {
        configuration.setProperty("hibernate.dialect", "org.util.hibernate.sqlite.SQLiteDialect");
        configuration.setProperty("hibernate.connection.driver_class", "org.sqlite.JDBC");
        configuration.setProperty("hibernate.connection.url", getConnectionURL());
    }

    private String getConnectionURL()
    {
        // Uses the File's path text as is, so data/app.db gives jdbc:sqlite:data/app.db.
        return String.format("jdbc:sqlite:%s", file);
    }

    public boolean isFile()
    {
        return file.isFile();
    }

    public boolean isValid()
    {
        // A missing file or a directory fails here.
        return file.isFile() && file.canRead() && file.canWrite();
    }
}
