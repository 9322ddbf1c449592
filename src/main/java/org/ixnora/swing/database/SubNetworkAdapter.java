/*
 * Specialises the ternary assembly adapter for a sewer sub-network (SewerSR) built from three
 * kinds of part: primary components, subset networks (SewerSE) and civil engineering items. Each
 * kind is given as the iterable of available parts plus a generator that creates the matching
 * element type. Quantities are BigReal, and a new BigRealArithmetic instance is supplied for the
 * calculations. The class also marks itself as a ConnectableAdapter.
 */
package org.ixnora.swing.database;

import java.awt.image.BufferedImage;

import net.sf.jga.fn.Generator;

import org.pridero.swing.model.assembly.ternary.TernaryAssemblyAdapter;
import org.ixnora.model.component.element.CivilEngineeringElement;
import org.ixnora.model.component.element.PrimaryComponentElement;
import org.ixnora.model.component.element.SubsetNetworkElement;
import org.ixnora.model.component.t1object.CivilEngineering;
import org.ixnora.model.component.t1object.PrimaryComponent;
import org.ixnora.model.component.t1object.SewerSE;
import org.ixnora.model.component.t1object.SewerSR;
import org.apache.commons.math3.util.BigReal;
import org.util.math3.algorithms.BigRealArithmetic;

public class SubNetworkAdapter
        extends TernaryAssemblyAdapter<BigReal, PrimaryComponent, PrimaryComponentElement, SewerSE, SubsetNetworkElement,
                                       CivilEngineering, CivilEngineeringElement> implements ConnectableAdapter {

    public SubNetworkAdapter(SewerSR subNetwork, Iterable<SewerSR> subNetworks,
                             Generator<PrimaryComponentElement> primaryComponentElementGenerator, Iterable<PrimaryComponent> primaryComponents,
                             Generator<SubsetNetworkElement> subsetNetworkElementGenerator, Iterable<SewerSE> subsetNetworks,
                             Generator<CivilEngineeringElement> civilEngineeringElementGenerator, Iterable<CivilEngineering> civilEngineerings,
                             BufferedImage image) {
        // Arguments are passed through in their declared order, with the arithmetic appended last.
        // The iterable of all sub-networks goes alongside the sub-network itself.
        super(subNetwork, subNetworks, primaryComponentElementGenerator, primaryComponents, subsetNetworkElementGenerator, subsetNetworks,
              civilEngineeringElementGenerator, civilEngineerings, image, new BigRealArithmetic());
    }
}
