/*
 * Swing Action base whose name and enabled flag live in fields, with the enabled flag published as
 * a bound "enabled" property through the inherited JGoodies change support; subclasses supply
 * actionPerformed.
 */
package org.util.swing.jgoodies.binding.beans;

import com.jgoodies.binding.beans.Model;

import javax.swing.Action;

public abstract class ActionModel extends Model implements Action {
  private String name;
  private boolean enabled;

  protected ActionModel(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  public Object getValue(String key) {
    // Only the Name key is stored; every other key reads as null.
    return key.equals("Name") ? getName() : null;
  }

  @Override
  public void putValue(String key, Object value) {
    if (key.equals("Name")) {
      setName((String) value);
    }
  }

  @Override
  public void setEnabled(boolean b) {
    boolean oldEnabled = enabled;
    enabled = b;
    firePropertyChange("enabled", oldEnabled, b);
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }
}
