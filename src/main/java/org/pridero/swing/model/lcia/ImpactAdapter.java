/*
 * Wraps one impact of an Lcia as a table row bean: name and unit come from the impact, and the
 * value is read with lcia.get(impact) and written with lcia.put(impact, value), so edits go
 * straight into the Lcia passed in.
 */
package org.pridero.swing.model.lcia;

import java.beans.ConstructorProperties;

import org.pridero.model.lcia.Impact;
import org.pridero.model.lcia.Lcia;

/**
 * Adapter for Impact and Lcia.
 */
@SuppressWarnings("unchecked")
public class ImpactAdapter<T> {

  /**
   * Impact.
   */
  private final Impact<?> impact;
  /**
   * Lcia.
   */
  private final Lcia<T> lcia;

  public String getName(){
    return impact.getName();
  }

  public String getUnit(){
    return impact.getUnit();
  }

  public T getValue(){
    return (T) lcia.get(impact);
  }

  public void setValue(final T value){
    lcia.put(impact, value);
  }

  @ConstructorProperties({"impact", "lcia"})
  public ImpactAdapter(final Impact<?> impact,
                       final Lcia<T> lcia) {
    this.impact = impact;
    this.lcia = lcia;
  }
}
