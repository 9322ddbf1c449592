/*
 * Builds the application's about-box description: a nested holder class loads the version string,
 * icons and database module on first need, and the constructor packs name, icon, HTML description,
 * authors, contributors, partner icons, contact, version and modules into a DefaultApplication
 * that this class decorates. The only module is the shared database module, so setDatabase decides
 * which database that module reports its version from.
 */
package org.ixnora.application;

import com.google.common.base.Charsets;
import com.google.common.collect.ImmutableList;
import com.google.common.io.Resources;

import java.net.URL;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import lombok.SneakyThrows;

import org.ixnora.application.contributor.IxnoraContributors;
import org.ixnora.application.module.IxnoraDatabaseModule;
import org.ixnora.application.module.DefaultIxnoraDatabaseModule;
import org.ixnora.model.database.Database;
import org.util.application.ApplicationDecorator;
import org.util.application.DefaultApplication;
import org.util.application.actor.Actor;
import org.util.application.module.Module;
import org.util.application.version.DefaultVersion;
import org.util.net.EmailLink;

public class DefaultIxnoraApplication extends ApplicationDecorator implements
		IxnoraApplication {

	/**
	 * Fields here initialize in textual order when the holder is first used; INSTANCE must stay
	 * last because its constructor reads ICON and DATABASE_MODULE, which would still be null if
	 * declared after it. A missing image makes Resources.getResource throw and the holder fail to
	 * initialize.
	 */
	private static class LazyHolder {
		private static final String IXNORA_VERSION_STRING = "1.5";
		
		private static Icon ICON = new ImageIcon(Resources.getResource(
				DefaultIxnoraApplication.class, "/org/ixnora/icons/ixnora-about.png"));

		private static Icon IRSTEA_ICON = new ImageIcon(
				Resources.getResource(DefaultIxnoraApplication.class,
						"/org/ixnora/icons/irstea-62x60.png"));

		private static Icon ONEMA_ICON = new ImageIcon(Resources.getResource(
				DefaultIxnoraApplication.class, "/org/ixnora/icons/onema-153x60.png"));

		private static Icon ELSA_ICON = new ImageIcon(Resources.getResource(
				DefaultIxnoraApplication.class, "/org/ixnora/icons/elsa-101x60.png"));

		private static Icon ELSA_PACT_ICON = new ImageIcon(
				Resources.getResource(DefaultIxnoraApplication.class,
						"/org/ixnora/icons/elsa-pact-63x60.png"));
		
		private static IxnoraDatabaseModule DATABASE_MODULE = new DefaultIxnoraDatabaseModule();

		private static IxnoraApplication INSTANCE = new DefaultIxnoraApplication();
	}

	/**
	 * Calling this directly still triggers the holder, which builds its own INSTANCE, so every
	 * instance shares one DATABASE_MODULE.
	 */
	public DefaultIxnoraApplication() {
		//@formatter:off
		super(new DefaultApplication(
				"ACV 4E", 
				LazyHolder.ICON, 
				getIxnoraDescription(), 
				getIxnoraAuthors(),
				getIxnoraContributors(), 
				getIxnoraPartnerIcons(), 
				getIxnoraContact(),
				new DefaultVersion(LazyHolder.IXNORA_VERSION_STRING),
				getIxnoraModules()));
		//@formatter:on
	}

	public static IxnoraApplication getIxnoraApplicationInstance() {
		return LazyHolder.INSTANCE;
	}

	private static List<Actor> getIxnoraAuthors() {
		return ImmutableList.of();
	}

	@SneakyThrows
	private static EmailLink getIxnoraContact() {
		return new EmailLink("ixnora@lab.example");
	}

	private static List<Actor> getIxnoraContributors() {
		return ImmutableList.copyOf(IxnoraContributors.values());
	}

	@SneakyThrows
	private static String getIxnoraDescription() {
		URL ixnoraDescriptionUrl = Resources.getResource(
				DefaultIxnoraApplication.class, "/org/ixnora/description.html");

		// Reads the whole HTML resource as UTF-8; an IOException is rethrown unchecked through
		// @SneakyThrows.
		return Resources.toString(ixnoraDescriptionUrl, Charsets.UTF_8);
	}

	private static Iterable<Module> getIxnoraModules() {
		return ImmutableList.<Module> of(LazyHolder.DATABASE_MODULE);
	}

	private static List<Icon> getIxnoraPartnerIcons() {
		return ImmutableList.of(LazyHolder.IRSTEA_ICON, LazyHolder.ONEMA_ICON,
				LazyHolder.ELSA_ICON, LazyHolder.ELSA_PACT_ICON);
	}
	
	/**
	 * Writes into the static module, so the database shows through the module list of every
	 * instance, not only this one.
	 */
	@Override
	public void setDatabase(Database database) {
		LazyHolder.DATABASE_MODULE.setDatabase(database);
	}
}
