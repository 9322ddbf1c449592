/*
 * Supplies the INTEGER binding for the optional type base, either an SQL INTEGER null or an int at
 * the given parameter index.
 */
package org.util.hibernate.base;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public class OptionalIntegerType extends AbstractOptionalType<Integer> {
    @Override
    public void setNull(PreparedStatement st, int index) throws SQLException {
        st.setNull(index, Types.INTEGER);
    }

    @Override
    public void setValue(PreparedStatement st, Integer value, int index) throws SQLException {
        // Unboxes value for setInt, so null must go through setNull instead.
        st.setInt(index, value);
    }

    public int[] sqlTypes() {
        return new int[]{Types.INTEGER};
    }
}
