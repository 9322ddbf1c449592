/*
 * Answers whether a component or an assembly is referenced anywhere in an AggregateDatabase. Each
 * public check reads the database's snapshot lists and, for every assembly, asks
 * ElementUtils.isComponentInElements whether the item appears in the element slot that holds that
 * kind of item. Primary components are sought in the first elements at every level; civil
 * engineering in subset networks' second, sub-networks' third and complete networks' fourth
 * elements; a subset network in second elements of sub-networks and complete networks; a
 * sub-network only in complete networks' third elements. Each list check builds a Guava Predicate
 * and runs Iterables.any.
 */
package org.ixnora.model.database;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import org.pridero.model.assembly.ElementUtils;
import org.ixnora.model.component.t1object.CivilEngineering;
import org.ixnora.model.component.t1object.PrimaryComponent;
import org.ixnora.model.component.t1object.SewerRR;
import org.ixnora.model.component.t1object.SewerSE;
import org.ixnora.model.component.t1object.SewerSR;

public class AggregateDatabaseUtils {

  /**
   * Searches subset networks, then sub-networks, then complete networks, returning true at the
   * first level that uses the component and false only when none does; each getter copies its list
   * before the search.
   */
  public static boolean isCivilEngineeringUsedInAggregateDatabase(
      final AggregateDatabase aggregateDatabase,
      final CivilEngineering civilEngineering) {
    if (isCivilEngineeringUsedInSubsetNetworks(
        aggregateDatabase.getSubsetNetworks(), civilEngineering)) {
      return true;
    }

    if (isCivilEngineeringUsedInSubNetworks(
        aggregateDatabase.getSubNetworks(), civilEngineering)) {
      return true;
    }

    if (isCivilEngineeringUsedInNetworks(
        aggregateDatabase.getCompleteNetworks(), civilEngineering)) {
      return true;
    }
    return false;
  }

  /**
   * Captures the component so Iterables.any can test each complete network's fourth elements
   * against it.
   */
  private static Predicate<SewerRR> isCivilEngineeringUsedInNetwork(
      final CivilEngineering civilEngineering) {
    return new Predicate<SewerRR>() {
      @Override
      public boolean apply(SewerRR network) {
        return ElementUtils.isComponentInElements(network.getFourthElements(),
            civilEngineering);
      }
    };
  }

  /**
   * False for an empty list; otherwise stops at the first network whose predicate is true,
   * skipping the rest.
   */
  private static boolean isCivilEngineeringUsedInNetworks(
      Iterable<SewerRR> networks, final CivilEngineering civilEngineering) {
    return Iterables.any(networks, isCivilEngineeringUsedInNetwork(
        civilEngineering));
  }

  /**
   * For a sub-network the civil engineering slot is its third elements, not the fourth used by
   * complete networks.
   */
  private static Predicate<SewerSR> isCivilEngineeringUsedInSubNetwork(
      final CivilEngineering civilEngineering) {
    return new Predicate<SewerSR>() {
      public boolean apply(SewerSR subNetwork) {
        return ElementUtils.isComponentInElements(subNetwork
            .getThirdElements(), civilEngineering);
      }
    };
  }

  private static boolean isCivilEngineeringUsedInSubNetworks(
      Iterable<SewerSR> subNetworks,
      final CivilEngineering civilEngineering) {
    return Iterables.any(subNetworks, isCivilEngineeringUsedInSubNetwork(
        civilEngineering));
  }

  /**
   * For a subset network the civil engineering slot is its second elements.
   */
  private static Predicate<SewerSE> isCivilEngineeringUsedInSubsetNetwork(
      final CivilEngineering civilEngineering) {
    return new Predicate<SewerSE>() {
      public boolean apply(SewerSE subsetNetwork) {
        return ElementUtils.isComponentInElements(subsetNetwork
            .getSecondElements(), civilEngineering);
      }
    };
  }

  private static boolean isCivilEngineeringUsedInSubsetNetworks(
      Iterable<SewerSE> subsetNetworks,
      final CivilEngineering civilEngineering) {
    return Iterables.any(subsetNetworks, isCivilEngineeringUsedInSubsetNetwork(
        civilEngineering));
  }

  /**
   * Same three-level search as the civil engineering check, but every level looks at first
   * elements; for example, a component found only in one complete network's first elements makes
   * the first two checks false and the third true.
   */
  public static boolean isPrimaryComponentUsedInAggregateDatabase(
      final AggregateDatabase aggregateDatabase,
      final PrimaryComponent primaryComponent) {
    if (isPrimaryComponentUsedInSubsetNetworks(
        aggregateDatabase.getSubsetNetworks(), primaryComponent)) {
      return true;
    }

    if (isPrimaryComponentUsedInSubNetworks(
        aggregateDatabase.getSubNetworks(), primaryComponent)) {
      return true;
    }

    if (isPrimaryComponentUsedInNetworks(
        aggregateDatabase.getCompleteNetworks(), primaryComponent)) {
      return true;
    }
    return false;
  }

  /**
   * Tests a complete network's first elements for the captured primary component.
   */
  private static Predicate<SewerRR> isPrimaryComponentUsedInNetwork(
      final PrimaryComponent primaryComponent) {
    return new Predicate<SewerRR>() {
      @Override
      public boolean apply(SewerRR network) {
        return ElementUtils.isComponentInElements(network.getFirstElements(),
            primaryComponent);
      }
    };
  }

  private static boolean isPrimaryComponentUsedInNetworks(
      Iterable<SewerRR> networks, final PrimaryComponent primaryComponent) {
    return Iterables.any(networks, isPrimaryComponentUsedInNetwork(
        primaryComponent));
  }

  /**
   * Tests a sub-network's first elements; the slot matches the other two levels.
   */
  private static Predicate<SewerSR> isPrimaryComponentUsedInSubNetwork(
      final PrimaryComponent primaryComponent) {
    return new Predicate<SewerSR>() {
      public boolean apply(SewerSR subNetwork) {
        return ElementUtils.isComponentInElements(subNetwork
            .getFirstElements(), primaryComponent);
      }
    };
  }

  private static boolean isPrimaryComponentUsedInSubNetworks(
      Iterable<SewerSR> subNetworks,
      final PrimaryComponent primaryComponent) {
    return Iterables.any(subNetworks, isPrimaryComponentUsedInSubNetwork(
        primaryComponent));
  }

  /**
   * Tests a subset network's first elements for the captured primary component.
   */
  private static Predicate<SewerSE> isPrimaryComponentUsedInSubsetNetwork(
      final PrimaryComponent primaryComponent) {
    return new Predicate<SewerSE>() {
      public boolean apply(SewerSE subsetNetwork) {
        return ElementUtils.isComponentInElements(subsetNetwork
            .getFirstElements(), primaryComponent);
      }
    };
  }

  private static boolean isPrimaryComponentUsedInSubsetNetworks(
      Iterable<SewerSE> subsetNetworks,
      final PrimaryComponent primaryComponent) {
    return Iterables.any(subsetNetworks, isPrimaryComponentUsedInSubsetNetwork(
        primaryComponent));
  }

  /**
   * Only complete networks are searched, since sub-networks are looked for solely in their third
   * elements; an empty complete network list gives false.
   */
  public static boolean isSubNetworkUsedInAggregateDatabase(
      final AggregateDatabase aggregateDatabase,
      final SewerSR subNetwork) {
    return isSubNetworkUsedInNetworks(
        aggregateDatabase.getCompleteNetworks(), subNetwork);
  }

  private static Predicate<SewerRR> isSubNetworkUsedInNetwork(
      final SewerSR subNetwork) {
    return new Predicate<SewerRR>() {
      @Override
      public boolean apply(SewerRR network) {
        return ElementUtils.isComponentInElements(network.getThirdElements(),
            subNetwork);
      }
    };
  }

  private static boolean isSubNetworkUsedInNetworks(Iterable<SewerRR> networks,
      final SewerSR subNetwork) {
    return Iterables.any(networks, isSubNetworkUsedInNetwork(subNetwork));

  }
  /**
   * Sub-networks are checked before complete networks, both in their second elements; the subset
   * network list itself is not searched.
   */
  public static boolean isSubsetNetworkUsedInAggregateDatabase(
      final AggregateDatabase aggregateDatabase,
      final SewerSE subsetNetwork) {
    if (isSubsetNetworkUsedInSubNetworks(
        aggregateDatabase.getSubNetworks(), subsetNetwork)) {
      return true;
    }

    if (isSubsetNetworkUsedInNetworks(
        aggregateDatabase.getCompleteNetworks(), subsetNetwork)) {
      return true;
    }

    return false;
  }

  /**
   * Tests a complete network's second elements, the same slot used for subset networks inside
   * sub-networks.
   */
  private static Predicate<SewerRR> isSubsetNetworkUsedInNetwork(
      final SewerSE subsetNetwork) {
    return new Predicate<SewerRR>() {
      @Override
      public boolean apply(SewerRR network) {
        return ElementUtils.isComponentInElements(network.getSecondElements(),
            subsetNetwork);
      }
    };
  }

  private static boolean isSubsetNetworkUsedInNetworks(
      Iterable<SewerRR> completeNetworks, final SewerSE subsetNetwork) {
    return Iterables.any(completeNetworks, isSubsetNetworkUsedInNetwork(
        subsetNetwork));
  }

  /**
   * Tests a sub-network's second elements for the captured subset network.
   */
  private static Predicate<SewerSR> isSubsetNetworkUsedInSubNetwork(
      final SewerSE subsetNetwork) {
    return new Predicate<SewerSR>() {
      public boolean apply(SewerSR subNetwork) {
        return ElementUtils.isComponentInElements(subNetwork
            .getSecondElements(), subsetNetwork);
      }
    };
  }

  private static boolean isSubsetNetworkUsedInSubNetworks(
      Iterable<SewerSR> subNetworks, final SewerSE subsetNetwork) {
    return Iterables.any(subNetworks, isSubsetNetworkUsedInSubNetwork(
        subsetNetwork));
  }

}
