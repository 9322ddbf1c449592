/*
 * Supplies T1Reagent fixtures. Each is created on its first request and set up with a UUID key, a
 * number, a mass unit and a flag. It is then cached in a static field, so every call returns the
 * same instance.
 */
package org.ixnora.model.station;

import static javax.measure.unit.SI.GRAM;
import static javax.measure.unit.SI.KILOGRAM;
import static org.pridero.model.LciaComponentInitializer.initializeBigRealLciaComponent;
import static org.pridero.model.UUIDMap.getUUID;

import org.ixnora.model.component.t1object.T1Reagent;

public class Reagents {

  private static T1Reagent reagent1;
  private static T1Reagent reagent2;
  private static T1Reagent otherReagent2;
  private static T1Reagent reagent3;

  public static T1Reagent otherReagent2() {

    if (otherReagent2 == null) {
      otherReagent2 = new T1Reagent();
      // Uses the same UUID key as reagent 2, yet has number 4, grams and true where reagent 2 has
      // number 2, kilograms and false.
      initializeBigRealLciaComponent(getUUID("reagent2"), otherReagent2, 4, GRAM, true);
    }

    return otherReagent2;
  }

  public static T1Reagent reagent1() {

    if (reagent1 == null) {
      reagent1 = new T1Reagent();
      initializeBigRealLciaComponent(getUUID("reagent1"), reagent1, 1, KILOGRAM, true);
    }

    return reagent1;
  }

  public static T1Reagent reagent2() {

    if (reagent2 == null) {
      reagent2 = new T1Reagent();
      initializeBigRealLciaComponent(getUUID("reagent2"), reagent2, 2, KILOGRAM, false);
    }

    return reagent2;
  }

  public static T1Reagent reagent3() {

    if (reagent3 == null) {
      reagent3 = new T1Reagent();
      initializeBigRealLciaComponent(getUUID("reagent3"), reagent3, 3, KILOGRAM, true);
    }

    return reagent3;
  }

}
