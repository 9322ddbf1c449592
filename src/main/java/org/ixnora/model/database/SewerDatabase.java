/*
 * Combines a list of materials with three nested databases, GcDatabase, CpDatabase and
 * AggregateDatabase, all registered with the bean model so that their changes reach observers of
 * this one. Merging first pulls in the other database's materials and each nested database. It
 * then rebuilds UUID maps of the merged civil engineering items, materials and primary components,
 * and passes them to DatabaseUtils.updateElements with the element lists of networks,
 * sub-networks, subset networks and material assemblies. As a Category, it reports a fixed name
 * and dispatches visitors the same way GcDatabase does.
 */
package org.ixnora.model.database;

import com.google.common.collect.ImmutableList;
import com.jgoodies.common.bean.ObservableBean2;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.swing.ListModel;

import net.sf.jga.fn.Visitor;

import org.ixnora.model.component.t1object.CivilEngineering;
import org.ixnora.model.component.t1object.MaterialAssembly;
import org.ixnora.model.component.t1object.PrimaryComponent;
import org.ixnora.model.component.t1object.SewerRR;
import org.ixnora.model.component.t1object.SewerSE;
import org.ixnora.model.component.t1object.SewerSR;
import org.ixnora.model.component.t1object.T1Material;
import org.ixnora.model.lang3.IxnoraEqualsBuilder;
import org.util.jgoodies.binding.beans.BeanModel;
import org.util.jgoodies.common.collect.ObservableBeanList;
import org.util.jgoodies.common.collect.ObservableBeanListModel;

public final class SewerDatabase extends BeanModel implements Category {
	private static final String PROPERTY_MATERIALS = "materials";

	private final ObservableBeanList<T1Material> materials;

	/**
	 * Not final: each setter swaps the nested database and moves observation to the new instance.
	 */
	private GcDatabase gcDatabase;
	private CpDatabase cpDatabase;
	private AggregateDatabase aggregateDatabase;

	public SewerDatabase() {
		super(new ObservableBean2[0]);
		this.materials = new ObservableBeanListModel<T1Material>(PROPERTY_MATERIALS);
		this.gcDatabase = new GcDatabase();
		this.cpDatabase = new CpDatabase();
		this.aggregateDatabase = new AggregateDatabase();

		observeBean(materials, PROPERTY_MATERIALS);
		// The nested databases are registered without a property name, unlike the materials list.
		observeBean(this.gcDatabase);
		observeBean(this.cpDatabase);
		observeBean(this.aggregateDatabase);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see net.sf.jga.fn.Visitable#accept(net.sf.jga.fn.Visitor)
	 */
	@Override
	public void accept(Visitor visitor) {
		// Same dispatch as GcDatabase: the cast lets overload resolution pick a CategoryVisitor
		// visit that takes this type.
		if (visitor instanceof CategoryVisitor) {
			((CategoryVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

	/**
	 * add a material to the base
	 * 
	 * @param material
	 */
	public void addMaterial(T1Material material) {
		this.materials.add(material);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		return IxnoraEqualsBuilder.ixnoraReflectionEquals(this, obj);
	}

	/**
	 * @return the aggregateDatabase
	 */
	public AggregateDatabase getAggregateDatabase() {
		return this.aggregateDatabase;
	}

	/**
	 * @return the assemblyElementCategory
	 */
	public AssemblyElementCategory getAssemblyElementCategory() {
		// Returns a new instance on every call.
		return new AssemblyElementCategory();
	}

	/**
	 * @return the cpDatabase
	 */
	public CpDatabase getCpDatabase() {
		return this.cpDatabase;
	}

	/**
	 * @return the gcDatabase
	 */
	public GcDatabase getGcDatabase() {
		return this.gcDatabase;
	}

	/**
	 * @return the materialCategory
	 */
	public MutableListModelCategory<T1Material> getMaterialCategory() {
		// Each call wraps the live materials list anew; additions go through addMaterial, while
		// removals act on the list directly.
		return new AbstractMaterialCategory(this.materials) {
			@Override
			public void addElement(T1Material element) {
				addMaterial(element);
			}

			@Override
			public void removeElement(T1Material element) {
				materials.remove(element);
			}
		};
	}

	/**
	 * @return the materialLM
	 */
	public ListModel<T1Material> getMaterialListModel() {
		// Returns the observable list itself, not a copy, so a Swing view bound to it shares every
		// later change.
		return this.materials;
	}

	/**
	 * @return the materials
	 */
	public List<T1Material> getMaterials() {
		// Snapshot copy, unlike getMaterialListModel.
		return ImmutableList.copyOf(this.materials);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.ixnora.model.database.Category#getName()
	 */
	@Override
	public String getName() {
		return "Réseaux";
	}

	/**
	 * merge another Sewer database into this Sewer database
	 * 
	 * @param sewerDatabase
	 */
	protected void mergeSewerDatabase(SewerDatabase sewerDatabase) {
		// Reads the other database's field directly, so this works on its live list rather than on
		// a copy.
		DatabaseUtils.mergeComponents(materials, sewerDatabase.materials);

		// The GcDatabase merge also updates the machines inside its own teams before the steps
		// below run.
		gcDatabase.mergeGcDatabase(sewerDatabase.getGcDatabase());
		cpDatabase.mergeCpDatabase(sewerDatabase.getCpDatabase());
		aggregateDatabase.mergeAggregateDatabase(sewerDatabase.getAggregateDatabase());

		// The maps are built only after all four merges, so each one includes the items the merge
		// brought in.
		updateCivilEngineeringsInAggregate(DatabaseUtils.getComponentMap(gcDatabase.getCivilEngineerings()));
		// Materials are matched only in the CpDatabase material assemblies, and primary components
		// only in the aggregate networks.
		updateMaterialsInPrimaryComponents(DatabaseUtils.getComponentMap(materials));
		updatePrimaryComponentsInAggregate(DatabaseUtils.getComponentMap(cpDatabase.getPrimaryComponents()));

	}

	/**
	 * @param aggregateDatabase
	 *            the aggregateDatabase to set
	 */
	public void setAggregateDatabase(AggregateDatabase aggregateDatabase) {
		// Released while the field still points at the old instance; releasing after the
		// assignment would drop the new one and leave the old one observed.
		releaseBean(this.aggregateDatabase);
		this.aggregateDatabase = aggregateDatabase;
		observeBean(this.aggregateDatabase);
	}

	/**
	 * @param cpDatabase
	 *            the cpDatabase to set
	 */
	public void setCpDatabase(CpDatabase cpDatabase) {
		// Same release-then-observe order as setAggregateDatabase.
		releaseBean(this.cpDatabase);
		this.cpDatabase = cpDatabase;
		observeBean(this.cpDatabase);
	}

	/**
	 * @param gcDatabase
	 *            the gcDatabase to set
	 */
	public void setGcDatabase(GcDatabase gcDatabase) {
		// Same release-then-observe order as setAggregateDatabase.
		releaseBean(this.gcDatabase);
		this.gcDatabase = gcDatabase;
		observeBean(this.gcDatabase);
	}

	/**
	 * @param materials
	 *            the materials to set
	 */
	public void setMaterials(List<T1Material> materials) {
		// Replaces the contents in place, keeping the same observed list object that
		// getMaterialListModel hands out.
		this.materials.replaceAll(materials);
	}

	/**
	 * @param civilEngineerings
	 */
	private void updateCivilEngineeringsInAggregate(Map<UUID, CivilEngineering> civilEngineerings) {
		// Subset networks, sub-networks and complete networks keep civil engineering items in
		// different element lists: the second, third and fourth respectively.
		updateCivilEngineeringsInSubsetNetworks(aggregateDatabase.getSubsetNetworks(), civilEngineerings);
		updateCivilEngineeringsInSubNetwoks(aggregateDatabase.getSubNetworks(), civilEngineerings);
		updateCivilEngineeringsInNetworks(aggregateDatabase.getCompleteNetworks(), civilEngineerings);
	}

	/**
	 * @param networks
	 * @param civilEngineerings
	 */
	private void updateCivilEngineeringsInNetworks(Iterable<SewerRR> networks,
			Map<UUID, CivilEngineering> civilEngineerings) {
		for (SewerRR network : networks) {
			DatabaseUtils.updateElements(network.getFourthElements(), civilEngineerings);
		}
	}

	/**
	 * @param subNetworks
	 * @param civilEngineerings
	 */
	private void updateCivilEngineeringsInSubNetwoks(Iterable<SewerSR> subNetworks,
			Map<UUID, CivilEngineering> civilEngineerings) {
		for (SewerSR subNetwork : subNetworks) {
			DatabaseUtils.updateElements(subNetwork.getThirdElements(), civilEngineerings);
		}
	}

	/**
	 * @param subsetNetworks
	 * @param civilEngineerings
	 */
	private void updateCivilEngineeringsInSubsetNetworks(Iterable<SewerSE> subsetNetworks,
			Map<UUID, CivilEngineering> civilEngineerings) {
		for (SewerSE subsetNetwork : subsetNetworks) {
			DatabaseUtils.updateElements(subsetNetwork.getSecondElements(), civilEngineerings);
		}
	}

	private void updateMaterials(Iterable<MaterialAssembly> materialAssemblies, Map<UUID, T1Material> materials) {
		for (MaterialAssembly materialAssembly : materialAssemblies) {
			// Each assembly's elements are updated against the same material map.
			DatabaseUtils.updateElements(materialAssembly.getElements(), materials);
		}
	}

	/**
	 * @param materials
	 */
	private void updateMaterialsInPrimaryComponents(Map<UUID, T1Material> materials) {
		updateMaterials(this.cpDatabase.getMaterialAssemblies(), materials);

	}

	/**
	 * @param primaryComponents
	 */
	private void updatePrimaryComponentsInAggregate(Map<UUID, PrimaryComponent> primaryComponents) {
		// All three network levels keep primary components in their first element list.
		updatePrimaryComponentsInSubsetNetworks(aggregateDatabase.getSubsetNetworks(), primaryComponents);
		updatePrimaryComponentsInSubNetworks(aggregateDatabase.getSubNetworks(), primaryComponents);
		updatePrimaryComponentsInNetworks(aggregateDatabase.getCompleteNetworks(), primaryComponents);
	}

	/**
	 * @param networks
	 * @param primaryComponents
	 */
	private void updatePrimaryComponentsInNetworks(Iterable<SewerRR> networks,
			Map<UUID, PrimaryComponent> primaryComponents) {
		for (SewerRR network : networks) {
			DatabaseUtils.updateElements(network.getFirstElements(), primaryComponents);
		}
	}

	/**
	 * @param subNetworks
	 * @param primaryComponents
	 */
	private void updatePrimaryComponentsInSubNetworks(Iterable<SewerSR> subNetworks,
			Map<UUID, PrimaryComponent> primaryComponents) {
		for (SewerSR subNetwork : subNetworks) {
			DatabaseUtils.updateElements(subNetwork.getFirstElements(), primaryComponents);
		}
	}

	/**
	 * @param subsetNetworks
	 * @param primaryComponents
	 */
	private void updatePrimaryComponentsInSubsetNetworks(Iterable<SewerSE> subsetNetworks,
			Map<UUID, PrimaryComponent> primaryComponents) {
		for (SewerSE subsetNetwork : subsetNetworks) {
			DatabaseUtils.updateElements(subsetNetwork.getFirstElements(), primaryComponents);
		}
	}
}
