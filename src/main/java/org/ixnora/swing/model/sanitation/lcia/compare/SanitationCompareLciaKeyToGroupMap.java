package org.ixnora.swing.model.sanitation.lcia.compare;

import com.google.common.collect.Iterables;

import org.ixnora.model.sanitation.lcia.SanitationLcia;
import org.jfree.data.KeyToGroupMap;

public class SanitationCompareLciaKeyToGroupMap extends KeyToGroupMap{

  public SanitationCompareLciaKeyToGroupMap(Iterable<SanitationLcia> sanitationLcias) {
    // The first entry's sanitation becomes the default group. KeyToGroupMap rejects a null group, so an empty
    // iterable fails here.
    super(getDefaultGroup(sanitationLcias));
    for (SanitationLcia sanitationLcia : sanitationLcias) {
      // Each row maps to its Sanitation, so rows of the same sanitation stack in one bar group.
      mapKeyToGroup(sanitationLcia, sanitationLcia.getSanitation());
    }
  }

  private static Comparable<?> getDefaultGroup(Iterable<SanitationLcia> sanitationLcias) {
    SanitationLcia first = Iterables.getFirst(sanitationLcias, null);
    return first == null ? null : first.getSanitation();
  }

}
