/*
 * Holds three observable lists of assemblies, namely subset networks (SewerSE), sub-networks
 * (SewerSR) and complete networks (SewerRR), and exposes each as an editable category, an
 * immutable snapshot and a replaceable list. The constructor registers every list with the
 * inherited observeBean under its property name. Merging another database first merges all three
 * lists, then hands UUID-keyed maps of the merged sub-networks and subset networks to
 * DatabaseUtils.updateElements for the element lists of the assemblies that hold them.
 */
package org.ixnora.model.database;

import com.google.common.collect.ImmutableList;
import com.jgoodies.common.bean.ObservableBean2;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.sf.jga.fn.Visitor;

import org.ixnora.model.component.t1object.SewerRR;
import org.ixnora.model.component.t1object.SewerSE;
import org.ixnora.model.component.t1object.SewerSR;
import org.ixnora.model.lang3.IxnoraEqualsBuilder;
import org.util.jgoodies.binding.beans.BeanModel;
import org.util.jgoodies.common.collect.ObservableBeanList;
import org.util.jgoodies.common.collect.ObservableBeanListModel;

/**
 * Implements Model in MVC
 *
 */
public final class AggregateDatabase extends BeanModel implements Category {

  /**
   * Each name goes both to its list's constructor and to observeBean in the constructor, which
   * keeps each list paired with one property name.
   */
  private static final String PROPERTY_SUBSET_NETWORKS = "subsetNetworks";
  private static final String PROPERTY_SUB_NETWORKS = "subNetworks";
  private static final String PROPERTY_COMPLETE_NETWORKS = "completeNetworks";

  public static final String COMPLETE_NETWORKS_NAME = "Réseaux de collecte";
  public final static UUID GRABELS = UUID.fromString("f9f96fed-fe8c-41d3-b39f-3d788a607452");
  public final static UUID SAUSSAN = UUID.fromString("b61765e8-f2dc-4fdc-9afe-f9591474b76d");
  
  private final ObservableBeanList<SewerSE> subsetNetworks = new ObservableBeanListModel<SewerSE>(PROPERTY_SUBSET_NETWORKS);
  private final ObservableBeanList<SewerSR> subNetworks = new ObservableBeanListModel<SewerSR>(PROPERTY_SUB_NETWORKS);
  private final ObservableBeanList<SewerRR> completeNetworks 
    = new ObservableBeanListModel<SewerRR>(PROPERTY_COMPLETE_NETWORKS);

  public AggregateDatabase() {
    // Starts with no observed beans; the three lists are registered immediately afterwards.
    super(new ObservableBean2[0]);
    observeBean(subsetNetworks, PROPERTY_SUBSET_NETWORKS);
    observeBean(subNetworks, PROPERTY_SUB_NETWORKS);
    observeBean(completeNetworks, PROPERTY_COMPLETE_NETWORKS);
  }

  @Override
  public void accept(Visitor v) {
    // Use the category-specific visit when the visitor supports it
    if (v instanceof CategoryVisitor) {
      ((CategoryVisitor) v).visit(this);
    } else {
      v.visit(this);
    }
  }

  public void addCompleteNetwork(final SewerRR completeNetwork) {
    completeNetworks.add(completeNetwork);
  }

  public void addSubNetwork(final SewerSR subNetwork) {
    subNetworks.add(subNetwork);
  }

  public void addSubsetNetwork(final SewerSE subsetNetwork) {
    subsetNetworks.add(subsetNetwork);
  }

  @Override
  public boolean equals(final Object obj) {
    // Equality is delegated to IxnoraEqualsBuilder's reflection-based comparison of this object
    // with obj.
    return IxnoraEqualsBuilder.ixnoraReflectionEquals(this, obj);
  }

  public MutableListModelCategory<SewerRR> getCompleteNetworkCategory() {
    // A new anonymous category is built on every call, backed by the live list; addElement goes
    // through addCompleteNetwork, while removeElement removes from the list directly.
    return new AbstractCompleteNetworkCategory(completeNetworks) {
      @Override
      public void addElement(SewerRR element) {
        addCompleteNetwork(element);
      }

      @Override
      public void removeElement(SewerRR element) {
        completeNetworks.remove(element);
      }
    };
  }

  public List<SewerRR> getCompleteNetworks() {
    // Snapshot copy: later edits to the database do not change the returned list, and the list
    // itself cannot be modified; ImmutableList.copyOf throws NullPointerException if the list
    // holds a null.
    return ImmutableList.copyOf(completeNetworks);
  }

  @Override
  public String getName() {
    return "Assemblages";
  }

  public MutableListModelCategory<SewerSR> getSubNetworkCategory() {
    // Same pattern as the complete network category: backed by the live subNetworks list, adding
    // through addSubNetwork.
    return new AbstractSubNetworkCategory(subNetworks) {
      @Override
      public void addElement(SewerSR element) {
        addSubNetwork(element);
      }

      @Override
      public void removeElement(SewerSR element) {
        subNetworks.remove(element);
      }
    };
  }
  
  public List<SewerSR> getSubNetworks() {
    return ImmutableList.copyOf(subNetworks);
  }

  public MutableListModelCategory<SewerSE> getSubsetNetworkCategory() {
    // Backed by the live subsetNetworks list; additions go through addSubsetNetwork.
    return new AbstractSubsetNetworkCategory(subsetNetworks) {
      @Override
      public void addElement(SewerSE element) {
        addSubsetNetwork(element);
      }

      @Override
      public void removeElement(SewerSE element) {
        subsetNetworks.remove(element);
      }
    };
  }

  public List<SewerSE> getSubsetNetworks() {
    return ImmutableList.copyOf(subsetNetworks);
  }

  /**
   * Order matters: all three lists are merged before any re-linking, so the maps built below
   * already contain the incoming elements. Sub-networks are re-linked into complete networks
   * first, then subset networks into both sub-networks and complete networks.
   */
  protected void mergeAggregateDatabase(final AggregateDatabase other) {
    DatabaseUtils.mergeComponents(subsetNetworks, other.getSubsetNetworks());
    DatabaseUtils.mergeComponents(subNetworks, other.getSubNetworks());
    DatabaseUtils.mergeComponents(completeNetworks, other.getCompleteNetworks());

    // Each getComponentMap result is keyed by UUID and built from the merged list, not from
    // other's lists.
    updateSubNetworks(DatabaseUtils.getComponentMap(subNetworks));
    updateSubsetNetworks(DatabaseUtils.getComponentMap(subsetNetworks));
  }

  /**
   * replaceAll swaps the contents of the final list field, so the instance registered with
   * observeBean stays the same.
   */
  public void setCompleteNetworks(final List<SewerRR> completeNetworks) {
    this.completeNetworks.replaceAll(completeNetworks);
  }

  public void setSubNetworks(final List<SewerSR> subNetworks) {
    this.subNetworks.replaceAll(subNetworks);
  }

  public void setSubsetNetworks(final List<SewerSE> subsetNetworks) {
    this.subsetNetworks.replaceAll(subsetNetworks);
  }
  
  /**
   * Walks every complete network and applies the sub-network map to its third elements, the slot
   * where AggregateDatabaseUtils looks for sub-networks.
   */
  private void updateSubNetworks(final Map<UUID, SewerSR> subNetworks) {
    for (final SewerRR network : completeNetworks) {
      DatabaseUtils.updateElements(network.getThirdElements(), subNetworks);
    }
  }

  /**
   * Applies the subset network map to the second elements of each given sub-network; the caller
   * decides which sub-networks.
   */
  private void updateSubsetNetworks(final Iterable<SewerSR> subNetworks, 
      final Map<UUID, SewerSE> subsetNetworks) {
    for (final SewerSR subNetwork : subNetworks) {
      DatabaseUtils.updateElements(subNetwork.getSecondElements(), subsetNetworks);
    }
  }
  
  /**
   * Passes the subNetworks field to the overload above, then does the same for the second elements
   * of every complete network.
   */
  private void updateSubsetNetworks(final Map<UUID, SewerSE> subsetNetworks) {
    updateSubsetNetworks(subNetworks, subsetNetworks);
    for (final SewerRR network : completeNetworks) {
      DatabaseUtils.updateElements(network.getSecondElements(), subsetNetworks);
    }
  }
  
}
