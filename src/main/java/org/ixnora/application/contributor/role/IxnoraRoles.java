/*
 * Names each contributor role with a fixed French display label that getName returns.
 */
package org.ixnora.application.contributor.role;

import java.beans.ConstructorProperties;

import org.util.application.actor.role.Role;

/**
 * Rôles de {@link Actor} de l'application {@link Ixnora}.
 *
 */
public enum IxnoraRoles implements Role {

	//@formatter:off
	CONCEPTION(
			"Architecture du logiciel"),
	DATA(
			"Données ACV"),
	DEVELOPMENT(
			"Développement informatique"),
	ERGONOMY(
			"Ergonomie du logiciel"),
	CONCEPTION_ERGONOMY(
			"Architecture et Ergonomie");
	//@formatter:on

	private final String name;

	@ConstructorProperties("name")
	private IxnoraRoles(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}
}
