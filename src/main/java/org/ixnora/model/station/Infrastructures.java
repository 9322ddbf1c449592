/*
 * Supplies T1Substructure infrastructure fixtures. Each is built on its first request and cached
 * in a static field, so every later call returns the same instance. Each build sets a capacity and
 * runs initializeBigRealLciaComponent with a UUID key, a number, the dimensionless unit and a
 * flag. It then attaches on-site and off-site recipe endpoint and midpoint values from the same
 * two builders. Stations puts infrastructures 1 and 2 into its database, so those instances are
 * shared with it.
 */
package org.ixnora.model.station;

import static org.pridero.model.LciaComponentInitializer.initializeBigRealLciaComponent;
import static org.pridero.model.UUIDMap.getUUID;
import static org.pridero.model.math3.bigreal.BigRealRecipeEndpointBuilder.newBigRealRecipeEndpoint1;
import static org.pridero.model.math3.bigreal.BigRealRecipeMidpointBuilder.newBigRealRecipeMidpoint1;

import javax.measure.quantity.Dimensionless;

import org.ixnora.model.component.t1object.T1Substructure;
import org.apache.commons.math3.util.BigReal;

public class Infrastructures {

  /**
   * The field names differ from the method names: infrastructure1 fills t1Substructure1, and
   * otherInfrastructure2 fills otherSubstructure2.
   */
  private static T1Substructure t1Substructure1;
  private static T1Substructure t1Substructure2;
  private static T1Substructure otherSubstructure2;
  private static T1Substructure t1Substructure3;

  public static T1Substructure infrastructure1() {

    if (t1Substructure1 == null) {
      t1Substructure1 = new T1Substructure();
      // Capacity is parsed from a string, and the four fixtures get capacities of 5, 10, 20 and
      // 30.
      t1Substructure1.setCapacity(new BigReal("5"));

      initializeBigRealLciaComponent(getUUID("infrastructure1"), t1Substructure1, 1, Dimensionless.UNIT,
          true);
      // All four recipe values come from the same two builder calls with the dimensionless unit,
      // each called separately for every setter.
      t1Substructure1.setOffSiteRecipeEndpoint(newBigRealRecipeEndpoint1(Dimensionless.UNIT));
      t1Substructure1.setOffSiteRecipeMidpoint(newBigRealRecipeMidpoint1(Dimensionless.UNIT));
      t1Substructure1.setOnSiteRecipeEndpoint(newBigRealRecipeEndpoint1(Dimensionless.UNIT));
      t1Substructure1.setOnSiteRecipeMidpoint(newBigRealRecipeMidpoint1(Dimensionless.UNIT));
    }

    return t1Substructure1;
  }

  public static T1Substructure infrastructure2() {

    if (t1Substructure2 == null) {
      t1Substructure2 = new T1Substructure();
      t1Substructure2.setCapacity(new BigReal("10"));

      initializeBigRealLciaComponent(getUUID("infrastructure2"), t1Substructure2, 2, Dimensionless.UNIT,
          false);
      t1Substructure2.setOffSiteRecipeEndpoint(newBigRealRecipeEndpoint1(Dimensionless.UNIT));
      t1Substructure2.setOffSiteRecipeMidpoint(newBigRealRecipeMidpoint1(Dimensionless.UNIT));
      t1Substructure2.setOnSiteRecipeEndpoint(newBigRealRecipeEndpoint1(Dimensionless.UNIT));
      t1Substructure2.setOnSiteRecipeMidpoint(newBigRealRecipeMidpoint1(Dimensionless.UNIT));
    }

    return t1Substructure2;
  }

  public static T1Substructure infrastructure3() {

    if (t1Substructure3 == null) {
      t1Substructure3 = new T1Substructure();
      t1Substructure3.setCapacity(new BigReal("20"));

      initializeBigRealLciaComponent(getUUID("infrastructure3"), t1Substructure3, 3, Dimensionless.UNIT, true);
      t1Substructure3.setOffSiteRecipeEndpoint(newBigRealRecipeEndpoint1(Dimensionless.UNIT));
      t1Substructure3.setOffSiteRecipeMidpoint(newBigRealRecipeMidpoint1(Dimensionless.UNIT));
      t1Substructure3.setOnSiteRecipeEndpoint(newBigRealRecipeEndpoint1(Dimensionless.UNIT));
      t1Substructure3.setOnSiteRecipeMidpoint(newBigRealRecipeMidpoint1(Dimensionless.UNIT));
    }

    return t1Substructure3;
  }

  public static T1Substructure otherInfrastructure2() {

    if (otherSubstructure2 == null) {
      otherSubstructure2 = new T1Substructure();
      otherSubstructure2.setCapacity(new BigReal("30"));

      // Shares the UUID key of infrastructure 2 but uses capacity 30, number 4 and true, whereas
      // infrastructure 2 has capacity 10, number 2 and false.
      initializeBigRealLciaComponent(getUUID("infrastructure2"), otherSubstructure2, 4, Dimensionless.UNIT,
          true);
      otherSubstructure2.setOffSiteRecipeEndpoint(newBigRealRecipeEndpoint1(Dimensionless.UNIT));
      otherSubstructure2.setOffSiteRecipeMidpoint(newBigRealRecipeMidpoint1(Dimensionless.UNIT));
      otherSubstructure2.setOnSiteRecipeEndpoint(newBigRealRecipeEndpoint1(Dimensionless.UNIT));
      otherSubstructure2.setOnSiteRecipeMidpoint(newBigRealRecipeMidpoint1(Dimensionless.UNIT));
    }

    return otherSubstructure2;
  }

}
