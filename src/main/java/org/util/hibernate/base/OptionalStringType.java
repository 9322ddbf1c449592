/*
 * Supplies the VARCHAR binding for the optional type base, either an SQL VARCHAR null or a string
 * at the given parameter index.
 */
package org.util.hibernate.base;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

import org.hibernate.HibernateException;

public class OptionalStringType extends AbstractOptionalType<String> {
    @Override
    public void setNull(PreparedStatement st, int index) throws SQLException {
        st.setNull(index, Types.VARCHAR);
    }

    @Override
    public void setValue(PreparedStatement st, String value, int index) throws HibernateException, SQLException {
        st.setString(index, value);
    }

    /**
     * Reports a single VARCHAR column, matching the type that setNull passes.
     */
    public int[] sqlTypes() {
        return new int[]{Types.VARCHAR};
    }
}
