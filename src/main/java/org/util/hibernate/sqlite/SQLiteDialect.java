/*
 * Registers, in the constructor, the column type name Hibernate writes into generated DDL for each
 * JDBC type code. It also overrides four dialect settings: no ALTER TABLE, no dropped constraints,
 * DROP TABLE IF EXISTS, and the add-column wording.
 */
package org.util.hibernate.sqlite;

import java.sql.Types;

import org.hibernate.dialect.Dialect;

/**
 * Hibernate dialect for SQLite (xerial sqlite-jdbc). SQLite cannot add constraints to an existing
 * table, so no ALTER TABLE is generated.
 */
public class SQLiteDialect extends Dialect {

	public SQLiteDialect() {
		super();
		// BIT and BOOLEAN share one name; SQLite accepts any type name in CREATE TABLE and picks
		// its storage from it.
		registerColumnType(Types.BIT, "boolean");
		registerColumnType(Types.BOOLEAN, "boolean");
		registerColumnType(Types.TINYINT, "tinyint");
		registerColumnType(Types.SMALLINT, "smallint");
		registerColumnType(Types.INTEGER, "integer");
		registerColumnType(Types.BIGINT, "bigint");
		registerColumnType(Types.FLOAT, "float");
		registerColumnType(Types.REAL, "real");
		registerColumnType(Types.DOUBLE, "double");
		registerColumnType(Types.NUMERIC, "numeric");
		registerColumnType(Types.DECIMAL, "decimal");
		registerColumnType(Types.CHAR, "char");
		registerColumnType(Types.VARCHAR, "varchar");
		registerColumnType(Types.LONGVARCHAR, "text");
		registerColumnType(Types.DATE, "date");
		registerColumnType(Types.TIME, "time");
		registerColumnType(Types.TIMESTAMP, "datetime");
		// All four binary codes map to the same blob column type.
		registerColumnType(Types.BINARY, "blob");
		registerColumnType(Types.VARBINARY, "blob");
		registerColumnType(Types.LONGVARBINARY, "blob");
		registerColumnType(Types.BLOB, "blob");
		registerColumnType(Types.CLOB, "clob");
	}

	@Override
	public boolean hasAlterTable() {
		return false;
	}

	/**
	 * With false, Hibernate writes no constraint drops before dropping tables.
	 */
	@Override
	public boolean dropConstraints() {
		return false;
	}

	/**
	 * True lets drop statements put "if exists" before the table name.
	 */
	@Override
	public boolean supportsIfExistsBeforeTableName() {
		return true;
	}

	/**
	 * The words Hibernate places after the table name when it writes an add-column statement.
	 */
	@Override
	public String getAddColumnString() {
		return "add column";
	}
}
