/*
 * Holds application metadata fixed at construction. Scalar fields are stored as given, and each
 * Iterable argument is copied into a Guava ImmutableList. Lombok generates the scalar getters; the
 * four list getters return the stored immutable copies.
 */
package org.util.application;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nonnull;
import javax.swing.Icon;

import lombok.Getter;

import org.util.application.actor.Actor;
import org.util.application.module.Module;
import org.util.application.version.Version;
import org.util.net.Link;

public class DefaultApplication implements Application {
	
	@Getter
	private final String name;
	
	@Getter
	private final Icon icon;
	
	@Getter
	private final String description;
	
	private final List<Actor> authors;
	
	private final List<Actor> contributors;
	
	private final List<Icon> partnerIcons;
	
	@Getter
	private final Link contact;
	
	@Getter
	private final Version version;
	
	private final List<Module> modules;

	@SuppressWarnings("null")
	public DefaultApplication (
			@Nonnull String name,
			@Nonnull Icon icon,
			@Nonnull String description,
			@Nonnull Iterable<? extends Actor> authors,
			@Nonnull Iterable<? extends Actor> contributors,
			@Nonnull Iterable<Icon> partnerIcons,
			@Nonnull Link contact,
			@Nonnull Version version,
			@Nonnull Iterable<? extends Module> modules)
	{
		this.name = name;
		this.icon = icon;
		this.description = description;
		// copyOf takes a snapshot, so later changes to the caller's collection are not seen and
		// the returned lists cannot be modified. It throws NullPointerException on a null element;
		// the same holds for the three copies below.
		this.authors = ImmutableList.copyOf(authors);
		this.contributors = ImmutableList.copyOf(contributors);
		this.partnerIcons = ImmutableList.copyOf(partnerIcons);
		this.contact = contact;
		this.version = version;
		this.modules = ImmutableList.copyOf(modules);
	}

	@Override
	public List<Actor> getAuthors () {
		return authors;
	}

	@Override
	public List<Actor> getContributors () {
		return contributors;
	}

	@Override
	public List<Icon> getPartnerIcons () {
		return partnerIcons;
	}

	@Override
	public List<Module> getModules () {
		return modules;
	}
}
