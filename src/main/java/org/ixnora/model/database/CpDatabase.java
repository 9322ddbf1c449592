/*
 * Keeps seven observable lists of primary components and exposes them as a category. The
 * constructor registers each list with observeBean under its property name. The getters return
 * immutable snapshots. Changes go through the add methods, the setters (which call replaceAll),
 * the per-type category objects, or mergeCpDatabase, which feeds another database's lists into
 * DatabaseUtils.mergeComponents. getMaterialAssemblies and getPrimaryComponents return live
 * concatenated views of all seven lists.
 */
package org.ixnora.model.database;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.jgoodies.common.bean.ObservableBean2;

import java.util.List;

import net.sf.jga.fn.Visitor;

import org.ixnora.model.component.t1object.MaterialAssembly;
import org.ixnora.model.component.t1object.PrimaryComponent;
import org.ixnora.model.component.t1object.T1DamReservoir;
import org.ixnora.model.component.t1object.T1LiftStation;
import org.ixnora.model.component.t1object.T1Manhole;
import org.ixnora.model.component.t1object.T1Other;
import org.ixnora.model.component.t1object.T1Pipe;
import org.ixnora.model.component.t1object.T1Swallow;
import org.ixnora.model.component.t1object.T1Weir;
import org.ixnora.model.lang3.IxnoraEqualsBuilder;
import org.util.jgoodies.binding.beans.BeanModel;
import org.util.jgoodies.common.collect.ObservableBeanList;
import org.util.jgoodies.common.collect.ObservableBeanListModel;

public final class CpDatabase extends BeanModel implements Category {
	/**
	 * Each name is given both to its list model and to observeBean in the constructor.
	 */
	private static final String PROPERTY_PIPES = "pipes";
	private static final String PROPERTY_MANHOLES = "manholes";
	private static final String PROPERTY_INLETS = "inlets";
	private static final String PROPERTY_OUTLETS = "outlets";
	private static final String PROPERTY_RESERVOIRS = "reservoirs";
	private static final String PROPERTY_LIFT_STATIONS = "liftStations";
	private static final String PROPERTY_OTHERS = "others";

	public final static String DIRTY_SEWERSE_NAME = "Eaux usées";
	public final static String UNARY_SEWERSE_NAME = "Unitaire";
	public final static String SEPARATE_SEWERSE_NAME = "Séparatif";

	/**
	 * These final list models are shared by the category wrappers, the concatenated views and the
	 * setters, and they are never reassigned.
	 */
	private final ObservableBeanList<T1Pipe> pipes = new ObservableBeanListModel<T1Pipe>(PROPERTY_PIPES);
	private final ObservableBeanList<T1Manhole> manholes = new ObservableBeanListModel<T1Manhole>(PROPERTY_MANHOLES);
	private final ObservableBeanList<T1Swallow> inlets = new ObservableBeanListModel<T1Swallow>(PROPERTY_INLETS);
	private final ObservableBeanList<T1Weir> outlets = new ObservableBeanListModel<T1Weir>(PROPERTY_OUTLETS);
	private final ObservableBeanList<T1DamReservoir> reservoirs = new ObservableBeanListModel<T1DamReservoir>(PROPERTY_RESERVOIRS);
	private final ObservableBeanList<T1LiftStation> liftStations = new ObservableBeanListModel<T1LiftStation>(PROPERTY_LIFT_STATIONS);
	private final ObservableBeanList<T1Other> others = new ObservableBeanListModel<T1Other>(PROPERTY_OTHERS);

	public CpDatabase() {
		// Starts with no observed beans; the seven lists are then registered one by one.
		super(new ObservableBean2[0]);
		observeBean(pipes, PROPERTY_PIPES);
		observeBean(manholes, PROPERTY_MANHOLES);
		observeBean(inlets, PROPERTY_INLETS);
		observeBean(outlets, PROPERTY_OUTLETS);
		observeBean(reservoirs, PROPERTY_RESERVOIRS);
		observeBean(liftStations, PROPERTY_LIFT_STATIONS);
		observeBean(others, PROPERTY_OTHERS);
	}

	@Override
	public void accept(Visitor visitor) {
		// A CategoryVisitor receives the CpDatabase overload, and any other visitor falls back to
		// the generic visit(Visitable).
		if (visitor instanceof CategoryVisitor) {
			((CategoryVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

	public void addInlet(T1Swallow inlet) {
		inlets.add(inlet);
	}

	public void addLiftStation(T1LiftStation liftStation) {
		liftStations.add(liftStation);
	}

	public void addManhole(T1Manhole manhole) {
		manholes.add(manhole);
	}

	public void addOther(T1Other other) {
		others.add(other);
	}

	public void addOutlet(T1Weir outlet) {
		outlets.add(outlet);
	}

	public void addPipe(T1Pipe pipe) {
		pipes.add(pipe);
	}

	public void addReservoir(T1DamReservoir reservoir) {
		reservoirs.add(reservoir);
	}

	@Override
	public boolean equals(Object obj) {
		// Compares by reflection through IxnoraEqualsBuilder rather than by identity.
		return IxnoraEqualsBuilder.ixnoraReflectionEquals(this, obj);
	}

	public MutableListModelCategory<T1Swallow> getInletCategory() {
		// Returns a new wrapper on each call. It reads the live inlets list and writes through
		// addInlet and inlets.remove, so edits made through the category show up directly in this
		// database.
		return new AbstractInletCategory(inlets) {
			@Override
			public void addElement(T1Swallow element) {
				addInlet(element);
			}

			@Override
			public void removeElement(T1Swallow element) {
				inlets.remove(element);
			}
		};
	}
	/**
	 * ImmutableList.copyOf copies the current elements. Later additions are not reflected, the
	 * result cannot be modified, and the copy throws if any element is null.
	 */
	public List<T1Swallow> getInlets() {
		return ImmutableList.copyOf(inlets);
	}

	public MutableListModelCategory<T1LiftStation> getLiftStationCategory() {
		return new AbstractLiftStationCategory(liftStations) {
			@Override
			public void addElement(T1LiftStation element) {
				addLiftStation(element);
			}

			@Override
			public void removeElement(T1LiftStation element) {
				liftStations.remove(element);
			}

		};
	}

	public List<T1LiftStation> getLiftStations() {
		return ImmutableList.copyOf(liftStations);
	}
	public MutableListModelCategory<T1Manhole> getManholeCategory() {
		return new AbstractManholeCategory(manholes) {

			@Override
			public void addElement(T1Manhole element) {
				addManhole(element);
			}

			@Override
			public void removeElement(T1Manhole element) {
				manholes.remove(element);
			}
		};
	}

	public List<T1Manhole> getManholes() {
		return ImmutableList.copyOf(manholes);
	}

	/**
	 * This is a live view that follows the current list contents, in the order pipes, manholes,
	 * inlets, outlets, reservoirs, lift stations, others.
	 */
	public Iterable<MaterialAssembly> getMaterialAssemblies() {
		return Iterables.concat(pipes, manholes, inlets, outlets, reservoirs, liftStations, others);
	}

	@Override
	public String getName() {
		// Always returns the shared components display name, whatever the lists contain.
		return CategoryName.COMPONENT_CATEGORY_NAME;
	}

	public MutableListModelCategory<T1Other> getOtherCategory() {
		return new AbstractOtherCategory(others) {

			@Override
			public void addElement(T1Other element) {
				addOther(element);
			}

			@Override
			public void removeElement(T1Other element) {
				others.remove(element);
			}
		};
	}

	public List<T1Other> getOthers() {
		return ImmutableList.copyOf(others);
	}

	public MutableListModelCategory<T1Weir> getOutletCategory() {
		return new AbstractOutletCategory(outlets) {
			@Override
			public void addElement(T1Weir element) {
				addOutlet(element);
			}

			@Override
			public void removeElement(T1Weir element) {
				outlets.remove(element);
			}
		};
	}

	public List<T1Weir> getOutlets() {
		return ImmutableList.copyOf(outlets);
	}

	public MutableListModelCategory<T1Pipe> getPipeCategory() {
		return new AbstractPipeCategory(pipes) {
			@Override
			public void addElement(T1Pipe element) {
				addPipe(element);
			}

			@Override
			public void removeElement(T1Pipe element) {
				pipes.remove(element);
			}
		};
	}

	public List<T1Pipe> getPipes() {
		return ImmutableList.copyOf(pipes);
	}

	/**
	 * Covers the same seven lists in the same order as getMaterialAssemblies, but typed as
	 * PrimaryComponent, which compiles because every element type is a subtype of both.
	 */
	public Iterable<PrimaryComponent> getPrimaryComponents() {
		return Iterables.concat(pipes, manholes, inlets, outlets, reservoirs, liftStations, others);
	}

	public MutableListModelCategory<T1DamReservoir> getReservoirCategory() {
		return new AbstractReservoirCategory(reservoirs) {
			@Override
			public void addElement(T1DamReservoir element) {
				addReservoir(element);
			}

			@Override
			public void removeElement(T1DamReservoir element) {
				reservoirs.remove(element);
			}
		};
	}

	public List<T1DamReservoir> getReservoirs() {
		return ImmutableList.copyOf(reservoirs);
	}

	/**
	 * The getters hand over copies, so the source lists are never iterated live while the target
	 * lists change, even when other is this same instance.
	 */
	protected void mergeCpDatabase( final CpDatabase other) {
		DatabaseUtils.mergeComponents(pipes, other.getPipes());
		DatabaseUtils.mergeComponents(manholes, other.getManholes());
		DatabaseUtils.mergeComponents(inlets, other.getInlets());
		DatabaseUtils.mergeComponents(outlets, other.getOutlets());
		DatabaseUtils.mergeComponents(reservoirs, other.getReservoirs());
		DatabaseUtils.mergeComponents(liftStations, other.getLiftStations());
		DatabaseUtils.mergeComponents(others, other.getOthers());
	}

	public void setInlets(List<T1Swallow> inlets) {
		// The field is final, so the list is refilled through replaceAll instead of being
		// replaced. This keeps the category wrappers and the concatenated views bound to it.
		this.inlets.replaceAll(inlets);
	}

	public void setLiftStations(List<T1LiftStation> liftStations) {
		this.liftStations.replaceAll(liftStations);
	}

	public void setManholes(List<T1Manhole> manholes) {
		this.manholes.replaceAll(manholes);
	}

	public void setOthers(List<T1Other> others) {
		this.others.replaceAll(others);
	}

	public void setOutlets(List<T1Weir> outlets) {
		this.outlets.replaceAll(outlets);
	}

	public void setPipes(List<T1Pipe> pipes) {
		this.pipes.replaceAll(pipes);
	}

	public void setReservoirs(List<T1DamReservoir> reservoirs) {
		this.reservoirs.replaceAll(reservoirs);
	}
}
