/*
 * Computes the electricity-related LCIA of a set of network elements per inhabitant-equivalent.
 * For each element it totals the power consumption of the network's electrifiable primary
 * components, multiplies the electricity LCIA by that consumption times 24, and sums across
 * elements. The sum is then divided by the total inhabitants of all elements.
 */
package org.ixnora.model.sanitation;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.arithmetic.LciaArithmetic;
import org.pridero.model.lcia.arithmetic.LciaArithmeticUtils;
import org.ixnora.model.component.element.ElectrifiableUtils;
import org.ixnora.model.component.element.NetworkUtils;
import org.ixnora.model.component.t1object.SewerRR;
import org.ixnora.model.component.t1object.T1Electricity;
import org.apache.commons.math3.util.BigReal;

public class NetworkElementArithmeticUtils {

  public static Lcia<BigReal> sumLciaElectrifiables(LciaArithmetic<BigReal> lciaArithmetic, Method method, Iterable<NetworkElement> networkElements, T1Electricity electricity) {
    // electricity.get(method) is evaluated once and shared by every element. With total
    // inhabitants of 40 and a summed LCIA of 80, each value becomes 2.
    return lciaArithmetic.divides(LciaArithmeticUtils.sumLcia(lciaArithmetic, Iterables.transform(networkElements, toLciaElectrifiable(electricity.get(method), lciaArithmetic))), NetworkElementUtils.getSumInhabitants(networkElements));
  }

  private static Function<NetworkElement, Lcia<BigReal>> toLciaElectrifiable(final Lcia<BigReal> lciaElectricity, final LciaArithmetic<BigReal> lciaArithmetic) {
    return new Function<NetworkElement, Lcia<BigReal>>() {
      @Override
      public Lcia<BigReal> apply(NetworkElement networkElement) {
        // Only the element's network matters here; its inhabitants enter the calculation through
        // the final division.
        return getLciaElectrifiable(networkElement.getNetwork(), lciaElectricity);
      }

      private BigReal getConsumption(SewerRR network) {
        // Chains three steps: the network's primary components, those that are electrifiable, then
        // their combined consumption.
        return ElectrifiableUtils.toConsumption(ElectrifiableUtils.toElectrifiables(NetworkUtils.toPrimaryComponents(network)));
      }

      // Consumption is scaled to a full day (24 hours)
      private Lcia<BigReal> getLciaElectrifiable(BigReal consumption, Lcia<BigReal> lciaElectricity) {
        return lciaArithmetic.multiplies(lciaElectricity, consumption.multiply(24));
      }

      private Lcia<BigReal> getLciaElectrifiable(SewerRR network, Lcia<BigReal> lciaElectricity) {
        // Consumption 2 gives a factor of 48 applied to every electricity impact value.
        return getLciaElectrifiable(getConsumption(network), lciaElectricity);
      }
    };
  }

}
