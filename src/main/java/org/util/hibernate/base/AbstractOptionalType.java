package org.util.hibernate.base;

import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.usertype.UserType;

/**
 * Hibernate user type mapping a Guava Optional of T to one nullable column: absent is NULL.
 * Subclasses bind the present value and the NULL with their SQL type.
 */
public abstract class AbstractOptionalType<T> implements UserType {

	public abstract void setNull(PreparedStatement st, int index) throws SQLException;

	public abstract void setValue(PreparedStatement st, T value, int index) throws HibernateException, SQLException;

	/**
	 * The class of T, as the subclass fixes it.
	 */
	@SuppressWarnings("unchecked")
	private Class<T> valueClass() {
		return (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
	}

	@Override
	public Class<?> returnedClass() {
		return Optional.class;
	}

	@Override
	public Object nullSafeGet(ResultSet rs, String[] names, SharedSessionContractImplementor session, Object owner)
			throws HibernateException, SQLException {
		// Read through Hibernate's own basic type for T, so a NULL column gives null.
		Object value = session.getFactory().getTypeHelper().basic(valueClass()).nullSafeGet(rs, names[0], session, owner);
		return Optional.fromNullable(valueClass().cast(value));
	}

	@SuppressWarnings("unchecked")
	@Override
	public void nullSafeSet(PreparedStatement st, Object value, int index, SharedSessionContractImplementor session)
			throws HibernateException, SQLException {
		Optional<T> optional = (Optional<T>) value;
		if (optional == null || !optional.isPresent())
			setNull(st, index);
		else
			setValue(st, optional.get(), index);
	}

	@Override
	public boolean equals(Object x, Object y) throws HibernateException {
		return Objects.equal(x, y);
	}

	@Override
	public int hashCode(Object x) throws HibernateException {
		return x == null ? 0 : x.hashCode();
	}

	/**
	 * Optional is immutable, so copies are the value itself.
	 */
	@Override
	public Object deepCopy(Object value) throws HibernateException {
		return value;
	}

	@Override
	public boolean isMutable() {
		return false;
	}

	@Override
	public Serializable disassemble(Object value) throws HibernateException {
		return (Serializable) value;
	}

	@Override
	public Object assemble(Serializable cached, Object owner) throws HibernateException {
		return cached;
	}

	@Override
	public Object replace(Object original, Object target, Object owner) throws HibernateException {
		return original;
	}
}
