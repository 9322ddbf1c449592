/*
 * Read-only LCIA decorator whose impact values can be switched off. When it is disabled, every
 * impact reads as zero, while the wrapped LCIA and its unit stay unchanged.
 */
package org.ixnora.model.component.t1object;

import com.jgoodies.binding.beans.Model;

import java.beans.ConstructorProperties;

import javax.measure.unit.Unit;

import org.pridero.model.lcia.Impact;
import org.pridero.model.lcia.Lcia;
import org.ixnora.model.cloning.IxnoraCloner;
import org.apache.commons.math3.util.BigReal;

/**
 * Décorateur qui permet de ne pas comptabiliser les impacts des ouvrages
 * d'arts.
 * 
 * 
 */
public class InfrastructureLcia extends Model implements Lcia<BigReal> {

  private final Lcia<BigReal> lcia;

  private boolean enabled;

  /**
   * Names the constructor parameters after bean properties, for tools that rebuild the object
   * through this constructor.
   */
  @ConstructorProperties({"lcia", "enabled"})
  public InfrastructureLcia(Lcia<BigReal> lcia, boolean enabled) {
    this.lcia = lcia;
    this.enabled = enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public BigReal get(Impact<?> impact) {
    // Example: when disabled, an impact that the wrapped LCIA holds at 42 reads as 0.
    return enabled ? lcia.get(impact) : BigReal.ZERO;
  }

  @Override
  public Unit<?> getUnit() {
    return lcia.getUnit();
  }

  @Override
  public Lcia<BigReal> clone() {
    return IxnoraCloner.getIxnoraCloner().deepClone(this);
  }

  /**
   * Values come only from the wrapped LCIA, so writes are refused.
   */
  @Override
  public void put(Impact<?> impact, BigReal value) {
    throw new UnsupportedOperationException();
  }

  public void setUnit(Unit<?> unit) {
    throw new UnsupportedOperationException();
  }

}
