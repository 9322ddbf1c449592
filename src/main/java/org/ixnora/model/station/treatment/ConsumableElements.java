/*
 * Wraps consumables 1 and 2 into element entries that carry a count and a comment. A new wrapper
 * is built on each call, so callers can change one entry without affecting another.
 */
package org.ixnora.model.station.treatment;

import org.ixnora.model.component.element.T1EdibleElement;
import org.ixnora.model.station.Consumables;
import org.apache.commons.math3.util.BigReal;

public class ConsumableElements {
   public static T1EdibleElement consumableElement1() {
      T1EdibleElement consumableElement = new T1EdibleElement();

      consumableElement.setElement(Consumables.consumable1());
      // The count is kept as an exact decimal parsed from the string "1.0", and entry 2 uses 2.0.
      consumableElement.setCount(new BigReal("1.0"));
      consumableElement.setComment("comment 1");

      return consumableElement;
   }

   public static T1EdibleElement consumableElement2() {
      T1EdibleElement consumableElement = new T1EdibleElement();

      consumableElement.setElement(Consumables.consumable2());
      consumableElement.setCount(new BigReal("2.0"));
      consumableElement.setComment("comment 2");

      return consumableElement;
   }
}
