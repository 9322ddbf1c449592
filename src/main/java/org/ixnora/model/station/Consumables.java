/*
 * Supplies T1Edible consumable fixtures. Each is created on its first request and set up by
 * initializeBigRealLciaComponent with a UUID key, a number, a mass unit and a flag. It is then
 * kept in a static field and returned on every later call. Callers therefore share one instance
 * per method, so a change made by one test is seen by later ones.
 */
package org.ixnora.model.station;

import static org.pridero.model.LciaComponentInitializer.initializeBigRealLciaComponent;
import static org.pridero.model.UUIDMap.getUUID;

import javax.measure.unit.SI;

import org.ixnora.model.component.t1object.T1Edible;

public class Consumables {

  private static T1Edible consumable1;
  private static T1Edible otherConsumable1;
  private static T1Edible consumable2;
  private static T1Edible consumable3;

  public static T1Edible consumable1() {

    if (consumable1 == null) {
      consumable1 = new T1Edible();
      initializeBigRealLciaComponent(getUUID("consumable1"), consumable1, 1, SI.KILOGRAM, true);
    }

    return consumable1;
  }

  public static T1Edible consumable2() {

    if (consumable2 == null) {
      consumable2 = new T1Edible();
      initializeBigRealLciaComponent(getUUID("consumable2"), consumable2, 2, SI.KILOGRAM, false);
    }

    return consumable2;
  }

  public static T1Edible consumable3() {

    if (consumable3 == null) {
      consumable3 = new T1Edible();
      initializeBigRealLciaComponent(getUUID("consumable3"), consumable3, 3, SI.KILOGRAM, true);
    }

    return consumable3;
  }

  public static T1Edible otherConsumable1() {

    if (otherConsumable1 == null) {
      otherConsumable1 = new T1Edible();
      // Reuses the UUID key of consumable 1 but with number 4, grams and false, giving a separate
      // object under the same key.
      initializeBigRealLciaComponent(getUUID("consumable1"), otherConsumable1, 4, SI.GRAM, false);
    }

    return otherConsumable1;
  }

}
