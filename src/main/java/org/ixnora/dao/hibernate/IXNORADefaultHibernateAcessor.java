/*
 * Extends the shared Hibernate accessor so that its inherited configuration also carries the
 * ixnora network, station, sanitation and mass-balance mappings. Export and import are routed
 * through ixnora-specific exporter and importer classes. The inherited configuration, object and
 * classType fields serve every operation. configure adds the resources, exportTo writes the held
 * object, importFrom reads an instance of classType, and getVersion queries the stored version
 * directly. The jdbc argument supplies connection settings.
 */
package org.ixnora.dao.hibernate;

import java.util.List;

import org.pridero.dao.hibernate.ACVDefaultHibernateAcessor;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.util.application.version.Version;
import org.util.hibernate.JDBC;

/**
 * Accessor for the 1.0.0 schema used by IxnoraHibernate. It layers the ixnora mapping files on top
 * of the parent's.
 */
public class IXNORADefaultHibernateAcessor<J extends JDBC, T> extends ACVDefaultHibernateAcessor<J, T> {

	/**
	 * Passes a null object; the import and version paths need only classType.
	 */
	public IXNORADefaultHibernateAcessor(Class<T> classType) {
		this(classType, null);
	}

	public IXNORADefaultHibernateAcessor(Class<T> classType, T object) {
		super(classType, object);
	}

	/**
	 * Export entry point; IxnoraHibernate passes the Ixnora model to be written here.
	 */
	public IXNORADefaultHibernateAcessor(T object) {
		super(object);
	}

	@Override
	protected void configure(Configuration configuration) {
		// super.configure keeps whatever the parent registers; the files below only add to that
		// configuration.
		super.configure(configuration);
		// Each path is a classpath hbm mapping resource. A persisted class needs its file listed
		// here before this accessor can read or write it.
		configuration.addResource("org/ixnora/dao/hibernate/model/network/Material.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/network/MaterialElement.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/network/civil_engineering/CivilEngineeringElement.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/network/civil_engineering/Machine.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/network/civil_engineering/MachineElement.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/network/civil_engineering/Team.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/network/component/Pipe.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/network/component/Manhole.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/network/component/Other.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/network/component/LiftStation.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/network/component/Inlet.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/network/component/Outlet.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/network/component/Reservoir.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/network/component/PrimaryComponentElement.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/network/assembly/SubsetNetwork.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/network/assembly/SubsetNetworkElement.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/network/assembly/SubNetwork.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/network/assembly/SubNetworkElement.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/network/assembly/CompleteNetwork.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/network/Network.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/station/Infrastructure.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/station/Reagent.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/station/Consumable.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/station/sludge/Incineration.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/station/sludge/Landfill.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/station/sludge/Spreading.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/station/sludge/Sludge.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/station/treatment/ConsumableElement.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/station/treatment/ReagentElement.xml");

		// Mass-balance mappings for nitrogen, phosphorus, carbon, cto and etm, each mass file
		// followed by its balance file.
		configuration.addResource("org/ixnora/dao/hibernate/model/station/treatment/mass_balance/nitrogen/NitrogenMass.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/station/treatment/mass_balance/nitrogen/NitrogenSludgeMass.xml");
		configuration
				.addResource("org/ixnora/dao/hibernate/model/station/treatment/mass_balance/nitrogen/NitrogenMassBalance.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/station/treatment/mass_balance/phosphorus/PhosphorusMass.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/station/treatment/mass_balance/phosphorus/PhosphorusSludgeMass.xml");
		configuration
				.addResource("org/ixnora/dao/hibernate/model/station/treatment/mass_balance/phosphorus/PhosphorusMassBalance.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/station/treatment/mass_balance/carbon/CarbonMass.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/station/treatment/mass_balance/carbon/CarbonMassBalance.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/station/treatment/mass_balance/cto/CtoMass.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/station/treatment/mass_balance/cto/CtoMassBalance.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/station/treatment/mass_balance/etm/EtmMass.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/station/treatment/mass_balance/etm/EtmMassBalance.xml");

		// Treatment and its subtypes come next, then station, electricity and sanitation, and last
		// the Ixnora root whose version getVersion queries.
		configuration.addResource("org/ixnora/dao/hibernate/model/station/treatment/Treatment.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/station/treatment/ActivatedSludge.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/station/treatment/ConstructedWetland.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/station/treatment/WasteStabilizationPond.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/station/Station.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/Electricity.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/sanitation/NetworkElement.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/sanitation/TreatmentElement.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/sanitation/Sanitation.xml");
		configuration.addResource("org/ixnora/dao/hibernate/model/Ixnora.xml");
	}

	@Override
	public void exportTo(J jdbc) throws Exception {
		// A new exporter is built on each call from the current configuration and the held object.
		new IXNORADefaultHibernateExporter<J>(configuration, object).exportTo(jdbc);
	}

	/**
	 * Reads the version stored in the Ixnora table without loading the model. A session factory is
	 * built and closed on every call, so avoid calling this in a loop.
	 */
	public Version getVersion(J jdbc) {
		// Connection settings are applied before the factory is built, because the factory needs
		// them to open a session.
		jdbc.configure(configuration);
		// try-with-resources closes the session and then the factory, even when the query throws.
		try (SessionFactory sessionFactory = configuration.buildSessionFactory();
				Session session = sessionFactory.openSession()) {
			@SuppressWarnings("unchecked")
			List<Version> versions = session.createQuery("select version from Ixnora").list();
			// Only the first row is used. With an empty table, get(0) throws
			// IndexOutOfBoundsException.
			return versions.get(0);
		}
	}

	@Override
	public T importFrom(J jdbc) {
		// Like exportTo, builds a fresh importer on each call, here from the configuration and
		// classType.
		return new IXNORADefaultHibernateImporter<J, T>(configuration, classType).importFrom(jdbc);
	}
}
