/*
 * Creates a new entry in whichever category it visits. Each supported visit builds an empty object
 * of the category's kind. A helper then gives it a random UUID, a default name derived from the
 * database's existing items of that kind, and an application unit. editComponent opens it in an
 * EditVisitor and adds it to the category only when the user confirms with OK. visitConnectable
 * and visitElectrifiable set extra zero defaults before delegating to visitComponent, while LCIA
 * items go through visitLciaComponent. The generic visit methods throw, so the visitor works only
 * on the specific category types below.
 */
package org.ixnora.swing.database;

import java.beans.ConstructorProperties;
import java.util.UUID;

import javax.measure.quantity.Dimensionless;
import javax.measure.unit.NonSI;
import javax.measure.unit.SI;
import javax.measure.unit.Unit;
import javax.swing.JOptionPane;

import net.sf.jga.fn.Visitable;

import org.pridero.model.Component;
import org.pridero.model.ComponentUtils;
import org.pridero.model.lcia.LciaComponent;
import org.pridero.model.lcia.LciaComponentUtils;
import org.pridero.model.math3.bigreal.BigRealRecipeEndpoint;
import org.pridero.model.math3.bigreal.BigRealRecipeMidpoint;
import org.ixnora.model.component.element.ElectrifiableUtils;
import org.ixnora.model.component.t1object.ConnectableUtils;
import org.ixnora.model.component.t1object.SewerRR;
import org.ixnora.model.component.t1object.SewerSE;
import org.ixnora.model.component.t1object.SewerSR;
import org.ixnora.model.component.t1object.T1DamReservoir;
import org.ixnora.model.component.t1object.T1Engine;
import org.ixnora.model.component.t1object.T1LiftStation;
import org.ixnora.model.component.t1object.T1Manhole;
import org.ixnora.model.component.t1object.T1Material;
import org.ixnora.model.component.t1object.T1Other;
import org.ixnora.model.component.t1object.T1Pipe;
import org.ixnora.model.component.t1object.T1Reagent;
import org.ixnora.model.component.t1object.T1Swallow;
import org.ixnora.model.component.t1object.T1Team;
import org.ixnora.model.component.t1object.T1Weir;
import org.ixnora.model.database.AbstractCategoryVisitor;
import org.ixnora.model.database.AbstractCompleteNetworkCategory;
import org.ixnora.model.database.AbstractInletCategory;
import org.ixnora.model.database.AbstractLiftStationCategory;
import org.ixnora.model.database.AbstractMachineCategory;
import org.ixnora.model.database.AbstractManholeCategory;
import org.ixnora.model.database.AbstractMaterialCategory;
import org.ixnora.model.database.AbstractOtherCategory;
import org.ixnora.model.database.AbstractOutletCategory;
import org.ixnora.model.database.AbstractPipeCategory;
import org.ixnora.model.database.AbstractReagentCategory;
import org.ixnora.model.database.AbstractReservoirCategory;
import org.ixnora.model.database.AbstractSubNetworkCategory;
import org.ixnora.model.database.AbstractSubsetNetworkCategory;
import org.ixnora.model.database.AbstractTeamCategory;
import org.ixnora.model.database.Category;
import org.ixnora.model.database.Database;
import org.ixnora.model.database.DatabaseUtils;
import org.ixnora.model.database.MutableListModelCategory;
import org.apache.commons.math3.util.BigReal;
import org.util.measure.unit.ElectricUnit;
import org.util.object.DuplicateNameGenerator;
import org.util.object.VisitableUtils;

@SuppressWarnings("unchecked")
public class NewComponentVisitor
	extends
	AbstractCategoryVisitor {

	/**
	 * Shows the editor for the new object through the visitor and keeps the object only on OK. On
	 * any other option nothing is added and the object is dropped.
	 */
	private <T> void editComponent(final T object,
		final MutableListModelCategory<T> mutableListModelCategory) {
		final EditVisitor editVisitor = new EditVisitor(database, source);
		VisitableUtils.visitableAccept(object, editVisitor);
		if (editVisitor.getOption() == JOptionPane.OK_OPTION) {
			mutableListModelCategory.addElement(object);
		}
	}

	@Override
	public void visit(
		final AbstractCompleteNetworkCategory abstractCompleteNetworkCategory) {
		// The unchecked cast lets T be SewerRR, so the new network and the category's list share
		// one element type.
		visitConnectable(
			new SewerRR(),
			(MutableListModelCategory<SewerRR>) abstractCompleteNetworkCategory,
			"Nouveau Réseau de collecte",
			DatabaseUtils.getCompleteNetworks(database),
			Dimensionless.UNIT);
	}

	@Override
	public void visit(final AbstractInletCategory abstractInletCategory) {
		// Inlets are created as T1Swallow and outlets below as T1Weir, both with dimensionless
		// units.
		visitComponent(new T1Swallow(), abstractInletCategory, "Nouvel Avaloir",
			DatabaseUtils.getInlets(database), Dimensionless.UNIT);
	}

	@Override
	public void visit(
		final AbstractLiftStationCategory abstractLiftStationCategory) {
		// Lift stations go through visitElectrifiable, the only kind here given electric defaults.
		visitElectrifiable(
			new T1LiftStation(),
			abstractLiftStationCategory,
			"Nouveau Poste de relevage",
			DatabaseUtils.getLiftStations(database),
			Dimensionless.UNIT);
	}

	@Override
	public void visit(final AbstractMachineCategory abstractMachineCategory) {
		// Machines and teams are counted in hours, materials and reagents in kilograms, pipes in
		// meters, and every other kind in dimensionless units.
		// A machine's editor also shows its on-site and off-site values, so a new one gets them
		// too (older machines get them from GcDatabaseUtils.initializeGcDatabase_1_1_With_1_2).
		final T1Engine machine = new T1Engine();
		// One endpoint and one midpoint, both in hours, serve as the machine's on-site and
		// off-site values. The general LCIA setup below adds its own endpoint and midpoint.
		final BigRealRecipeEndpoint siteEndpoint = new BigRealRecipeEndpoint();
		siteEndpoint.setUnit(NonSI.HOUR);
		final BigRealRecipeMidpoint siteMidpoint = new BigRealRecipeMidpoint();
		siteMidpoint.setUnit(NonSI.HOUR);
		machine.setOnSiteRecipeEndpoint(siteEndpoint);
		machine.setOffSiteRecipeEndpoint(siteEndpoint);
		machine.setOnSiteRecipeMidpoint(siteMidpoint);
		machine.setOffSiteRecipeMidpoint(siteMidpoint);
		// The hour unit here matches the units of the endpoint and midpoint set above.
		visitLciaComponent(machine, abstractMachineCategory,
			"Nouvelle Machine", DatabaseUtils.getMachines(database),
			NonSI.HOUR);
	}

	@Override
	public void visit(final AbstractManholeCategory abstractManholeCategory) {
		visitComponent(new T1Manhole(), abstractManholeCategory,
			"Nouveau Regard de visite", DatabaseUtils.getManholes(database),
			Dimensionless.UNIT);
	}

	@Override
	public void visit(
		final AbstractMaterialCategory abstractMaterialCategory) {
		visitLciaComponent(new T1Material(), abstractMaterialCategory,
			"Nouveau Matériau", DatabaseUtils.getMaterials(database),
			SI.KILOGRAM);
	}

	@Override
	public void visit(final AbstractOtherCategory abstractOtherCategory) {
		visitComponent(new T1Other(), abstractOtherCategory, "Autre",
			DatabaseUtils.getOthers(database), Dimensionless.UNIT);
	}

	@Override
	public void visit(final AbstractOutletCategory abstractOutletCategory) {
		visitComponent(new T1Weir(), abstractOutletCategory,
			"Nouveau Déservoir", DatabaseUtils.getOutlets(database),
			Dimensionless.UNIT);
	}

	@Override
	public void visit(final AbstractPipeCategory abstractPipeCategory) {
		visitComponent(new T1Pipe(), abstractPipeCategory, "Nouvelle Canalisation",
			DatabaseUtils.getPipes(database), SI.METER);
	}

	@Override
	public void visit(final AbstractReagentCategory abstractReagentCategory) {
		visitLciaComponent(new T1Reagent(), abstractReagentCategory,
			"Nouveau Réactif", DatabaseUtils.getReagents(database),
			SI.KILOGRAM);
	}

	@Override
	public void visit(
		final AbstractReservoirCategory abstractReservoirCategory) {
		visitComponent(new T1DamReservoir(), abstractReservoirCategory,
			"Nouveau Bassin", DatabaseUtils.getReservoirs(database),
			Dimensionless.UNIT);
	}

	@Override
	public void visit(
		final AbstractSubNetworkCategory abstractSubNetworkCategory) {
		// Sub-networks are cast like complete networks, so that T is SewerSR.
		visitConnectable(new SewerSR(),
			(MutableListModelCategory<SewerSR>) abstractSubNetworkCategory,
			"Nouveau Sous-réseau", DatabaseUtils.getSubNetworks(database),
			Dimensionless.UNIT);
	}

	@Override
	public void visit(
		final AbstractSubsetNetworkCategory abstractSubsetNetworkCategory) {
		visitConnectable(new SewerSE(), abstractSubsetNetworkCategory,
			"Nouveau Sous-ensemble", DatabaseUtils.getSubsetNetworks(database),
			Dimensionless.UNIT);
	}

	@Override
	public void visit(final AbstractTeamCategory abstractTeamCategory) {
		visitComponent(new T1Team(), abstractTeamCategory, "Nouvelle Equipe",
			DatabaseUtils.getTeams(database), NonSI.HOUR);
	}

	/**
	 * Only the specific category types above can produce a new entry, so a bare Visitable is
	 * rejected.
	 */
	@Override
	public void visit(final Visitable visitable) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void visitCategory(final Category category) {
		// A plain category maps to no object type here, so the call is refused.
		throw new UnsupportedOperationException();
	}

	/**
	 * Initializes the component before editing: a fresh random UUID, a name from
	 * DuplicateNameGenerator given defaultName and the existing items of that kind, and
	 * applicationUnit as its unit. For example, creating a manhole passes "Nouveau Regard de
	 * visite", the database's manholes and Dimensionless.UNIT.
	 */
	private <T extends Component> void visitComponent(
		final T component,
		final MutableListModelCategory<T> mutableListModelCategory,
		final String defaultName,
		final Iterable<T> components,
		final Unit<?> applicationUnit) {
		final UUID uuid = UUID.randomUUID();
		ComponentUtils.initializeComponent(component, uuid, DuplicateNameGenerator.generateDuplicateName(
			defaultName, components), applicationUnit, true);
		editComponent(component, mutableListModelCategory);
	}

	/**
	 * Starts a network with a zero connections value, then runs the common initialization.
	 */
	private <T extends Component> void visitConnectable(
		final T connectable,
		final MutableListModelCategory<T> mutableListModelCategory,
		final String defaultName,
		final Iterable<T> connectables,
		final Unit<?> applicationUnit) {
		ConnectableUtils.setConnections(connectable, BigReal.ZERO);
		visitComponent(connectable, mutableListModelCategory, defaultName,
			connectables, applicationUnit);
	}

	/**
	 * Starts a lift station with zero electric consumption measured in kilowatt-hours, i.e.
	 * SI.KILO applied to watt-hours, a factor of 1000. The common initialization runs afterwards.
	 */
	private <T extends Component> void visitElectrifiable(
		final T electrifiable,
		final MutableListModelCategory<T> mutableListModelCategory,
		final String defaultName,
		final Iterable<T> electrifiables,
		final Unit<?> applicationUnit) {
		ElectrifiableUtils.setElectricConsumption(electrifiable, BigReal.ZERO);
		ElectrifiableUtils.setElectricUnit(electrifiable,
			SI.KILO(ElectricUnit.WATT_HOUR));
		visitComponent(electrifiable, mutableListModelCategory, defaultName,
			electrifiables, applicationUnit);
	}

	/**
	 * Works like visitComponent, but the LCIA initializer also receives a new BigReal recipe
	 * endpoint and midpoint. Each new material, reagent or machine therefore gets its own pair of
	 * instances.
	 */
	private <T extends LciaComponent<BigReal>> void visitLciaComponent(
		final T lciaComponent,
		final MutableListModelCategory<T> mutableListModelCategory,
		final String defaultName,
		final Iterable<T> lciaComponents,
		final Unit<?> applicationUnit) {
		// Draws a separate UUID, as visitComponent does, so each created item gets its own
		// identifier.
		final UUID uuid = UUID.randomUUID();
		LciaComponentUtils.initializeLciaComponent(lciaComponent, uuid,
			DuplicateNameGenerator.generateDuplicateName(defaultName,
				lciaComponents), applicationUnit, true,
			new BigRealRecipeEndpoint(), new BigRealRecipeMidpoint());
		editComponent(lciaComponent, mutableListModelCategory);
	}

	/**
	 * Supplies the existing item lists for default names and, together with source, is passed to
	 * each EditVisitor.
	 */
	private final Database database;
	private final Object source;

	/**
	 * Names the constructor parameters for java.beans tools that rebuild the visitor from its
	 * database and source properties.
	 */
	@ConstructorProperties({
		"database", "source"
	})
	public NewComponentVisitor(final Database database, final Object source) {
		super();
		this.database = database;
		this.source = source;
	}

	/**
	 * List-model categories are refused too; only the concrete kinds above are created.
	 */
	@Override
	public void visitListModelCategory(
		final MutableListModelCategory<?> mutableListModelCategory) {
		throw new UnsupportedOperationException();
	}

}
