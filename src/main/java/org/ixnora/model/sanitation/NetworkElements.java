/*
 * Builds NetworkElement fixtures, each pairing one complete network fixture with fixed inhabitants
 * and amortization values. Every call creates a new element object rather than returning a cached
 * one.
 */
package org.ixnora.model.sanitation;

import static org.ixnora.model.network.assembly.CompleteNetworks.completeNetwork1;
import static org.ixnora.model.network.assembly.CompleteNetworks.completeNetwork2;
import static org.ixnora.model.network.assembly.CompleteNetworks.completeNetwork3;

import org.apache.commons.math3.util.BigReal;

public class NetworkElements {

  /**
   * Element 1 wraps network 1 with 12 inhabitants and amortization 10. Elements 2 and 3 both use
   * amortization 20 and differ in network and inhabitants, 25 against 200.
   */
  public static NetworkElement networkElement1() {

    final NetworkElement networkElement = new NetworkElement();
    networkElement.setNetwork(completeNetwork1());
    networkElement.setInhabitants(new BigReal(12));
    networkElement.setAmortization(new BigReal(10));

    return networkElement;
  }

  public static NetworkElement networkElement2() {

    final NetworkElement networkElement = new NetworkElement();
    networkElement.setNetwork(completeNetwork2());
    networkElement.setInhabitants(new BigReal(25));
    networkElement.setAmortization(new BigReal(20));

    return networkElement;
  }

  public static NetworkElement networkElement3() {

    final NetworkElement networkElement = new NetworkElement();
    networkElement.setNetwork(completeNetwork3());
    networkElement.setInhabitants(new BigReal(200));
    networkElement.setAmortization(new BigReal(20));

    return networkElement;
  }

}
