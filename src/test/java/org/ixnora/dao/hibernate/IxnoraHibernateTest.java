/*
 * Builds a knowledge base with one of each component kind, linked as the model links them, and
 * maps it to the Database form. It round-trips that data through SQLite files in three formats.
 * The 1.2 file must read back equal to the Database; the 1.0 and 1.1 files must report their
 * version and read back into a non-null Database. The count field numbers components in creation
 * order and feeds their names and recipe values, so items differ from one another.
 */
package org.ixnora.dao.hibernate;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.Date;
import java.util.UUID;

import javax.measure.unit.SI;

import org.ixnora.dao.dozer.IXNORAMapper;
import org.ixnora.dao.model.Electricity;
import org.ixnora.dao.model.Ixnora;
import org.ixnora.dao.model.network.Material;
import org.ixnora.dao.model.network.MaterialElement;
import org.ixnora.dao.model.network.Network;
import org.ixnora.dao.model.network.assembly.CompleteNetwork;
import org.ixnora.dao.model.network.assembly.SubNetwork;
import org.ixnora.dao.model.network.assembly.SubNetworkElement;
import org.ixnora.dao.model.network.assembly.SubsetNetwork;
import org.ixnora.dao.model.network.assembly.SubsetNetworkElement;
import org.ixnora.dao.model.network.civil_engineering.CivilEngineeringElement;
import org.ixnora.dao.model.network.civil_engineering.Machine;
import org.ixnora.dao.model.network.civil_engineering.MachineElement;
import org.ixnora.dao.model.network.civil_engineering.Team;
import org.ixnora.dao.model.network.component.Inlet;
import org.ixnora.dao.model.network.component.LiftStation;
import org.ixnora.dao.model.network.component.Manhole;
import org.ixnora.dao.model.network.component.Other;
import org.ixnora.dao.model.network.component.Outlet;
import org.ixnora.dao.model.network.component.Pipe;
import org.ixnora.dao.model.network.component.PrimaryComponentElement;
import org.ixnora.dao.model.network.component.Reservoir;
import org.ixnora.dao.model.sanitation.NetworkElement;
import org.ixnora.dao.model.sanitation.Sanitation;
import org.ixnora.dao.model.sanitation.TreatmentElement;
import org.ixnora.dao.model.site.LciaSiteComponent;
import org.ixnora.dao.model.station.Consumable;
import org.ixnora.dao.model.station.Infrastructure;
import org.ixnora.dao.model.station.Reagent;
import org.ixnora.dao.model.station.Station;
import org.ixnora.dao.model.station.Transport;
import org.ixnora.dao.model.station.sludge.Incineration;
import org.ixnora.dao.model.station.sludge.Landfill;
import org.ixnora.dao.model.station.sludge.Sludge;
import org.ixnora.dao.model.station.sludge.Spreading;
import org.ixnora.dao.model.station.sludge.SpreadingOnSite;
import org.ixnora.dao.model.station.sludge.StepTreatment;
import org.ixnora.dao.model.station.treatment.ConsumableElement;
import org.ixnora.dao.model.station.treatment.DaoActivatedSludge;
import org.ixnora.dao.model.station.treatment.DaoConstructedWetland;
import org.ixnora.dao.model.station.treatment.DaoOtherTreatment;
import org.ixnora.dao.model.station.treatment.DaoWasteStabilizationPond;
import org.ixnora.dao.model.station.treatment.ReagentElement;
import org.ixnora.dao.model.station.treatment.Treatment;
import org.ixnora.dao.model.station.treatment.mass_balance.TreatmentMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.carbon.CarbonMass;
import org.ixnora.dao.model.station.treatment.mass_balance.carbon.CarbonMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.cto.CtoMass;
import org.ixnora.dao.model.station.treatment.mass_balance.cto.CtoMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.etm.EtmMass;
import org.ixnora.dao.model.station.treatment.mass_balance.etm.EtmMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.nitrogen.NitrogenMass;
import org.ixnora.dao.model.station.treatment.mass_balance.nitrogen.NitrogenMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.nitrogen.NitrogenSludgeMass;
import org.ixnora.dao.model.station.treatment.mass_balance.phosphorus.PhosphorusMass;
import org.ixnora.dao.model.station.treatment.mass_balance.phosphorus.PhosphorusMassBalance;
import org.ixnora.dao.model.station.treatment.mass_balance.phosphorus.PhosphorusSludgeMass;
import org.ixnora.model.database.Database;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.pridero.dao.model.AbstractComponent;
import org.pridero.dao.model.AssemblyElement;
import org.pridero.dao.model.Component;
import org.pridero.dao.model.Metadata;
import org.pridero.dao.model.component.DefaultMass;
import org.pridero.dao.model.lcia.LciaComponent;
import org.pridero.dao.model.lcia.recipe.RecipeEndpoint;
import org.pridero.dao.model.lcia.recipe.RecipeMidpoint;
import org.util.application.version.DefaultVersion;
import org.util.application.version.Version;
import org.util.application.version.VersionUtils;
import org.util.hibernate.sqlite.SQLite;

/**
 * Saves a knowledge base with one item of each kind and a scenario, opens it again and compares.
 */
public class IxnoraHibernateTest {

	/**
	 * JUnit gives each test a fresh folder and deletes it afterwards, so no SQLite file survives
	 * between runs.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Raised once per component() call; endpoint() and midpoint() read its current value after
	 * that raise.
	 */
	private int count;

	@Test
	public void saveAndOpen() throws Exception {
		// The result is compared with what comes back from the database, so both sides are mapper
		// output rather than the hand-built Ixnora.
		Database database = IXNORAMapper.ixnoraMap(sample(), Database.class);

		// Each format gets its own file, so the versions read back cannot mix.
		SQLite sqlite = new SQLite(folder.newFile("ixnora.sqlite"));
		// The sample is mapped again from the Database, so the file holds exactly what is compared
		// later.
		IxnoraHibernate.exportToHibernate_1_2(IXNORAMapper.ixnoraMap(database, Ixnora.class), sqlite);
		assertEquals(new DefaultVersion(1, 2, 0), IxnoraHibernate.getHibernateVersion(Ixnora.class, sqlite));
		Ixnora ixnora = IxnoraHibernate.importFromHibernate_1_2(Ixnora.class, sqlite);
		// Equality here relies on Database's equals over all mapped content.
		assertEquals(database, IXNORAMapper.ixnoraMap(ixnora, Database.class));

		// Older files open through their own accessors, picked from the stored version as FileActions does.
		SQLite sqlite_1_0 = new SQLite(folder.newFile("ixnora_1_0.sqlite"));
		// The 1.0 and 1.1 files are only required to read back into a Database, not to equal it.
		IxnoraHibernate.exportToHibernate(IXNORAMapper.ixnoraMap(database, Ixnora.class), sqlite_1_0);
		Version version = IxnoraHibernate.getHibernateVersion(Ixnora.class, sqlite_1_0);
		assertTrue(VersionUtils.isVersion(version, 1, 0));
		assertNotNull(IXNORAMapper.ixnoraMap(IxnoraHibernate.importFromHibernate(Ixnora.class, sqlite_1_0), Database.class));

		SQLite sqlite_1_1 = new SQLite(folder.newFile("ixnora_1_1.sqlite"));
		IxnoraHibernate.exportToHibernate_1_1(IXNORAMapper.ixnoraMap(database, Ixnora.class), sqlite_1_1);
		version = IxnoraHibernate.getHibernateVersion(Ixnora.class, sqlite_1_1);
		assertTrue(VersionUtils.isVersion(version, 1, 1));
		assertNotNull(IXNORAMapper.ixnoraMap(IxnoraHibernate.importFromHibernate_1_1(Ixnora.class, sqlite_1_1), Database.class));
	}

	/**
	 * The network is built first, then the station, then the scenario. Treatments read the
	 * station's infrastructure, consumable, reagent, incineration, transport and landfill lists
	 * with get(0), so those lists must be set before any treatment is made.
	 */
	private Ixnora sample() throws Exception {
		Ixnora ixnora = new Ixnora();
		ixnora.setVersion(new DefaultVersion(1, 2, 0));
		Network network = ixnora.getNetwork();
		// Each referenced component is made before the component whose elements point at it:
		// material before pipe, machine before team.
		Material material = component(new Material());
		network.setMaterials(asList(material));
		Machine machine = component(new Machine());
		network.setMachines(asList(machine));
		Team team = component(new Team());
		team.addElement(element(new MachineElement(), machine));
		network.setTeams(asList(team));
		Pipe pipe = component(new Pipe());
		pipe.addElement(element(new MaterialElement(), material));
		network.setPipes(asList(pipe));
		LiftStation liftStation = component(new LiftStation());
		liftStation.setElectricConsumption("2.5");
		network.setLiftStations(asList(liftStation));
		network.setManholes(asList(component(new Manhole())));
		network.setInlets(asList(component(new Inlet())));
		network.setOutlets(asList(component(new Outlet())));
		network.setReservoirs(asList(component(new Reservoir())));
		network.setOthers(asList(component(new Other())));
		// The assemblies nest three levels deep: the subset network holds pipe and team, the sub
		// network holds that subset and the machine, and the complete network holds the lift
		// station and the sub network.
		SubsetNetwork subsetNetwork = component(new SubsetNetwork());
		subsetNetwork.addFirstElement(element(new PrimaryComponentElement(), pipe));
		subsetNetwork.addSecondElement(element(new CivilEngineeringElement(), team));
		network.setSubsetNetworks(asList(subsetNetwork));
		SubNetwork subNetwork = component(new SubNetwork());
		subNetwork.addSecondElement(element(new SubsetNetworkElement(), subsetNetwork));
		subNetwork.addThirdElement(element(new CivilEngineeringElement(), machine));
		network.setSubNetworks(asList(subNetwork));
		// This same instance is referenced again by the scenario's network element, so a reference
		// across the model is stored and read back.
		CompleteNetwork completeNetwork = component(new CompleteNetwork());
		completeNetwork.addFirstElement(element(new PrimaryComponentElement(), liftStation));
		completeNetwork.addThirdElement(element(new SubNetworkElement(), subNetwork));
		network.setCompleteNetworks(asList(completeNetwork));

		Station station = ixnora.getStation();
		station.setInfrastructures(asList(component(new Infrastructure())));
		station.setConsumables(asList(component(new Consumable())));
		station.setReagents(asList(component(new Reagent())));
		station.setTransports(asList(component(new Transport())));
		station.setIncinerations(asList(component(new Incineration())));
		station.setLandfills(asList(component(new Landfill())));
		station.setSpreadings(asList(component(new Spreading())));
		station.setSpreadingOnSites(asList(component(new SpreadingOnSite())));
		station.setStepTreatments(asList(component(new StepTreatment())));
		// The station's lists are all set by now, as treatment() requires.
		DaoActivatedSludge activatedSludge = treatment(new DaoActivatedSludge(), station);
		station.setActivatedSludges(asList(activatedSludge));
		DaoConstructedWetland constructedWetland = treatment(new DaoConstructedWetland(), station);
		// The wetland points at another treatment, so a reference between two treatments is
		// stored.
		constructedWetland.setParent(activatedSludge);
		station.setConstructedWetlands(asList(constructedWetland));
		station.setWasteStabilizationPonds(asList(treatment(new DaoWasteStabilizationPond(), station)));
		station.setOtherTreatments(asList(treatment(new DaoOtherTreatment(), station)));

		// One instance sits both in the electricity list and in the scenario, so the scenario's
		// reference must resolve to the listed item.
		Electricity electricity = component(new Electricity());
		ixnora.setElectricities(asList(electricity));
		Sanitation sanitation = new Sanitation();
		// A random UUID changes every run; the comparison stays within one run, so this does not
		// matter.
		sanitation.setUuid(UUID.randomUUID());
		sanitation.setName("Scénario");
		sanitation.setMetadata(new Metadata());
		sanitation.setAuthor("auteur");
		// A fixed millisecond count keeps the date independent of the clock.
		sanitation.setDate(new Date(1000000000000L));
		sanitation.setElectricity(electricity);
		NetworkElement networkElement = new NetworkElement();
		networkElement.setNetwork(completeNetwork);
		networkElement.setInhabitants("120");
		networkElement.setAmortization("60");
		sanitation.setNetworkElements(asList(networkElement));
		TreatmentElement treatmentElement = new TreatmentElement();
		// The scenario's treatment element uses the wetland, the treatment that has a parent.
		treatmentElement.setTreatment(constructedWetland);
		treatmentElement.setInhabitants("120");
		treatmentElement.setAmortization("30");
		sanitation.setTreatmentElements(asList(treatmentElement));
		ixnora.setSanitations(asList(sanitation));
		return ixnora;
	}

	/**
	 * The count is raised first, so names run "composant 1", "composant 2" and so on. The mutable
	 * flag alternates: count 1 gives false, count 2 gives true.
	 */
	private <T extends AbstractComponent> T component(T component) {
		count++;
		component.setName("composant " + count);
		component.setUuid(UUID.randomUUID());
		component.setUnit(SI.KILOGRAM);
		component.setMetadata(new Metadata());
		component.setMutable(count % 2 == 0);
		// The two instanceof checks are independent, so a class that is both kinds gets all six
		// recipes.
		if (component instanceof LciaComponent) {
			((LciaComponent) component).setRecipeEndpoint(endpoint());
			((LciaComponent) component).setRecipeMidpoint(midpoint());
		}
		if (component instanceof LciaSiteComponent) {
			LciaSiteComponent site = (LciaSiteComponent) component;
			site.setOnSiteRecipeEndpoint(endpoint());
			site.setOnSiteRecipeMidpoint(midpoint());
			site.setOffSiteRecipeEndpoint(endpoint());
			site.setOffSiteRecipeMidpoint(midpoint());
		}
		return component;
	}

	private RecipeEndpoint endpoint() {
		RecipeEndpoint endpoint = new RecipeEndpoint();
		endpoint.setUnit(SI.KILOGRAM);
		// Three copies of "0." followed by the count: count 7 gives "0.7" three times, count 12
		// gives "0.12".
		endpoint.setValues(Collections.nCopies(3, "0." + count));
		return endpoint;
	}

	private RecipeMidpoint midpoint() {
		RecipeMidpoint midpoint = new RecipeMidpoint();
		midpoint.setUnit(SI.KILOGRAM);
		// Eighteen copies of "1." followed by the count, for example "1.3" for count 3.
		midpoint.setValues(Collections.nCopies(18, "1." + count));
		return midpoint;
	}

	/**
	 * Ties one assembly element to its component, with a count of "3" and a comment.
	 */
	private <E extends AssemblyElement<C>, C extends Component> E element(E element, C component) {
		element.setElement(component);
		element.setCount("3");
		element.setComment("commentaire");
		return element;
	}

	/**
	 * The treatment first goes through component(), so it gets a name, UUID, unit and recipes, and
	 * the count rises.
	 */
	private <T extends Treatment> T treatment(T treatment, Station station) throws Exception {
		component(treatment);
		// The four treatment classes each declare the same five balances.
		Class<?> type = treatment.getClass();
		// getMethod finds only public methods with exactly this parameter type; if a class lacks
		// one, NoSuchMethodException fails the test.
		type.getMethod("setNitrogenMassBalance", NitrogenMassBalance.class).invoke(treatment, nitrogen());
		type.getMethod("setPhosphorusMassBalance", PhosphorusMassBalance.class).invoke(treatment, phosphorus());
		// Carbon, CTO and ETM balances take a plain mass as their sludge part, while nitrogen and
		// phosphorus take a sludge mass holding a reference and a mass.
		type.getMethod("setCarbonMassBalance", CarbonMassBalance.class).invoke(treatment,
				balance(new CarbonMassBalance(), new CarbonMass(), mass(new CarbonMass())));
		type.getMethod("setCtoMassBalance", CtoMassBalance.class).invoke(treatment,
				balance(new CtoMassBalance(), new CtoMass(), mass(new CtoMass())));
		type.getMethod("setEtmMassBalance", EtmMassBalance.class).invoke(treatment,
				balance(new EtmMassBalance(), new EtmMass(), mass(new EtmMass())));
		treatment.setCapacity(500);
		treatment.setElectricConsumption("12");
		// The first infrastructure, consumable and reagent of the station are linked, so these
		// lists must not be empty.
		treatment.setInfrastructure(station.getInfrastructures().get(0));
		treatment.addConsumable(element(new ConsumableElement(), station.getConsumables().get(0)));
		treatment.addReagent(element(new ReagentElement(), station.getReagents().get(0)));
		// getPathogen returns the treatment's existing pathogen object, which is changed in place.
		treatment.getPathogen().setViruses("0.5");
		Sludge sludge = new Sludge();
		sludge.setProduction("40");
		sludge.setIncinerationWeigth("10");
		// Links the sludge to the station's first incineration, transport and landfill.
		sludge.setIncineration(station.getIncinerations().get(0));
		sludge.setIncinerationTransport(station.getTransports().get(0));
		sludge.setLandfillWeigth("20");
		sludge.setLandfill(station.getLandfills().get(0));
		sludge.setSpreadingWeigth("30");
		sludge.setSpreadingOnSiteWeigth("40");
		sludge.setStepTreatmentWeigth("0");
		treatment.setSludge(sludge);
		return treatment;
	}

	/**
	 * The sludge part holds two filled masses: a reference and a mass.
	 */
	private NitrogenMassBalance nitrogen() {
		NitrogenSludgeMass sludge = new NitrogenSludgeMass();
		sludge.setReference(mass(new NitrogenMass()));
		sludge.setMass(mass(new NitrogenMass()));
		return balance(new NitrogenMassBalance(), new NitrogenMass(), sludge);
	}

	private PhosphorusMassBalance phosphorus() {
		PhosphorusSludgeMass sludge = new PhosphorusSludgeMass();
		sludge.setReference(mass(new PhosphorusMass()));
		sludge.setMass(mass(new PhosphorusMass()));
		return balance(new PhosphorusMassBalance(), new PhosphorusMass(), sludge);
	}

	/**
	 * Every mass is filled: the model reads an unset mass back as zero.
	 */
	@SuppressWarnings("unchecked")
	private <B extends TreatmentMassBalance<M, S>, M extends DefaultMass<?>, S> B balance(B balance, M mass, S sludge) {
		// Input takes the passed mass; air, land, water and other each get a new instance of the
		// same class from copy(), so no two slots share an object.
		balance.setInput(mass(mass));
		balance.setAir(mass((M) copy(mass)));
		balance.setLand(mass((M) copy(mass)));
		balance.setWater(mass((M) copy(mass)));
		balance.setOther(mass((M) copy(mass)));
		balance.setSludge(sludge);
		return balance;
	}

	/**
	 * Makes a new, empty instance of the same runtime class through its no-argument constructor;
	 * it copies no values. A reflection failure becomes IllegalStateException.
	 */
	private DefaultMass<?> copy(DefaultMass<?> mass) {
		try {
			return mass.getClass().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private <M extends DefaultMass<?>> M mass(M mass) {
		// Twenty copies of "0.25".
		mass.setValues(Collections.nCopies(20, "0.25"));
		return mass;
	}
}
