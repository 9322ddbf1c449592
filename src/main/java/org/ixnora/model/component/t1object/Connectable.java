/*
 * Bean contract for objects that carry a connection count as a BigReal, along with the property
 * name used in change events.
 */
package org.ixnora.model.component.t1object;

import org.apache.commons.math3.util.BigReal;

/**
 * T1Objet connectable.
 * 
 * 
 */
public interface Connectable {

  public static final String PROPERTY_CONNECTIONS = "connections";

  public static final int MIN_CONNECTIONS = 0;
  public static final int MAX_CONNECTIONS = Integer.MAX_VALUE;

  BigReal getConnections();

  void setConnections(BigReal connections);

}
