/*
 * Lazily builds and caches two kilowatt-hour T1Electricity components. Each accessor creates its
 * instance on the first call and initializes it through initializeBigRealLciaComponent under its
 * UUID key. Every later call returns that same instance.
 */
package org.ixnora.model;

import static javax.measure.unit.SI.KILO;
import static org.pridero.model.LciaComponentInitializer.initializeBigRealLciaComponent;
import static org.pridero.model.UUIDMap.getUUID;

import org.ixnora.model.component.t1object.T1Electricity;
import org.util.measure.unit.ElectricUnit;

public class Electricities {

  /**
   * Cached instances; each stays null until its matching accessor first runs.
   */
  private static T1Electricity electricity1;
  private static T1Electricity electricity2;

  public static T1Electricity electricity1() {
    if (null == electricity1) {
      electricity1 = new T1Electricity();
      initializeBigRealLciaComponent(
          getUUID("electricity1"),
          electricity1,
          1,
          KILO(ElectricUnit.WATT_HOUR),
          true
      );
    }
    return electricity1;
  }

  public static T1Electricity electricity2() {
    if (null == electricity2) {
      electricity2 = new T1Electricity();
      initializeBigRealLciaComponent(
          getUUID("electricity2"),
          electricity2,
          2,
          KILO(ElectricUnit.WATT_HOUR),
          false
      );
    }
    return electricity2;
  }
}
