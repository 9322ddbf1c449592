/*
 * Wraps reagents 1 and 2 into element entries with counts 1.0 and 2.0 and a comment. A new wrapper
 * is created on every call, while the reagent itself comes from Reagents.
 */
package org.ixnora.model.station.treatment;

import org.ixnora.model.component.element.T1ReagentElement;
import org.ixnora.model.station.Reagents;
import org.apache.commons.math3.util.BigReal;

public class ReagentElements {
   public static T1ReagentElement reagentElement1() {
      T1ReagentElement reagentElement = new T1ReagentElement();

      // Only the wrapper is new here; whether the same reagent object is shared between calls
      // depends on Reagents.
      reagentElement.setElement(Reagents.reagent1());
      reagentElement.setCount(new BigReal("1.0"));
      reagentElement.setComment("comment 1");

      return reagentElement;
   }

   public static T1ReagentElement reagentElement2() {
      T1ReagentElement reagentElement = new T1ReagentElement();

      reagentElement.setElement(Reagents.reagent2());
      reagentElement.setCount(new BigReal("2.0"));
      reagentElement.setComment("comment 2");

      return reagentElement;
   }
}
