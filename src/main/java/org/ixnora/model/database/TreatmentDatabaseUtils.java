/*
 * Answers whether a given edible or reagent appears in any station of a station database. Each
 * public method takes the database's treatments, builds a Guava predicate for the one component
 * and runs Iterables.any over them. The predicate checks one station's consumable or reagent list
 * through ElementUtils.isComponentInElements.
 */
package org.ixnora.model.database;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import org.pridero.model.assembly.ElementUtils;
import org.ixnora.model.component.AbstractStation;
import org.ixnora.model.component.t1object.T1Edible;
import org.ixnora.model.component.t1object.T1Reagent;

public class TreatmentDatabaseUtils {

  /**
   * Builds a predicate bound to one consumable, so a single instance can be tested against every
   * station in turn.
   */
  private static Predicate<AbstractStation> isConsumableUsedInTreatment(final T1Edible consumable) {
    return new Predicate<AbstractStation>() {
      @Override
      public boolean apply(AbstractStation treatment) {
        return ElementUtils.isComponentInElements(treatment.getConsumables(), consumable);
      }
    };
  }

  /**
   * Returns true as soon as one station lists the consumable, and false for a database with no
   * treatments.
   */
  public static boolean isConsumableUsedInTreatmentDatabase(StationDatabase stationDatabase, T1Edible consumable) {
    return isConsumableUsedInTreatments(stationDatabase.getTreatments(), consumable);
  }

  private static boolean isConsumableUsedInTreatments(Iterable<AbstractStation> treatments, T1Edible consumable) {
    // Iterables.any stops at the first matching station, so later stations are not inspected once
    // a match is found.
    return Iterables.any(treatments, isConsumableUsedInTreatment(consumable));
  }

  /**
   * Same pattern as the consumable predicate, but it checks the station's reagent list instead.
   */
  private static Predicate<AbstractStation> isReagentUsedInTreatment(final T1Reagent reagent) {
    return new Predicate<AbstractStation>() {
      @Override
      public boolean apply(AbstractStation treatment) {
        return ElementUtils.isComponentInElements(treatment.getReagents(), reagent);
      }
    };
  }

  /**
   * Returns true when any station lists the reagent; an empty treatment collection gives false.
   */
  public static boolean isReagentUsedInTreatmentDatabase(StationDatabase stationDatabase, T1Reagent reagent) {
    return isReagentUsedInTreatments(stationDatabase.getTreatments(), reagent);
  }

  private static boolean isReagentUsedInTreatments(Iterable<AbstractStation> treatments, T1Reagent reagent) {
    return Iterables.any(treatments, isReagentUsedInTreatment(reagent));
  }

}
