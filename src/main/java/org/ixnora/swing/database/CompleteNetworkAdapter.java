/*
 * Specializes the generic four-level assembly adapter to BigReal quantities and to this network's
 * component and element types, and adds no behaviour of its own beyond construction. The
 * constructor forwards a SewerRR, an iterable of SewerRR values and a BufferedImage to the
 * superclass. For each level it also forwards a generator of that level's elements together with
 * the level's objects. All other work is done by the superclass.
 */
package org.ixnora.swing.database;

import java.awt.image.BufferedImage;

import net.sf.jga.fn.Generator;

import org.pridero.swing.model.assembly.quaternary.QuaternaryAssemblyAdapter;
import org.ixnora.model.component.element.CivilEngineeringElement;
import org.ixnora.model.component.element.PrimaryComponentElement;
import org.ixnora.model.component.element.SubNetworkElement;
import org.ixnora.model.component.element.SubsetNetworkElement;
import org.ixnora.model.component.t1object.CivilEngineering;
import org.ixnora.model.component.t1object.PrimaryComponent;
import org.ixnora.model.component.t1object.SewerRR;
import org.ixnora.model.component.t1object.SewerSE;
import org.ixnora.model.component.t1object.SewerSR;
import org.apache.commons.math3.util.BigReal;
import org.util.math3.algorithms.BigRealArithmetic;

/**
 * Four-level assembly adapter with BigReal quantities. Its levels pair PrimaryComponent, SewerSE,
 * SewerSR and CivilEngineering with their element types, in that order.
 */
public class CompleteNetworkAdapter
        extends QuaternaryAssemblyAdapter<BigReal, PrimaryComponent, PrimaryComponentElement, SewerSE, SubsetNetworkElement, SewerSR, SubNetworkElement, CivilEngineering, CivilEngineeringElement>
        implements ConnectableAdapter {

    /**
     * Parameters come in the superclass's order, with each level's element generator placed
     * directly before that level's iterable, from PrimaryComponent down to CivilEngineering. Each
     * call creates a new BigRealArithmetic, so no two adapters share one arithmetic object.
     * Nothing is checked here: the SewerRR, generators, iterables and image reach the superclass
     * exactly as given, including any nulls.
     */
    public CompleteNetworkAdapter(SewerRR sewerRR,
                                  Iterable<SewerRR> sewerRRIterable,
                                  Generator<PrimaryComponentElement> primaryComponentElementGenerator,
                                  Iterable<PrimaryComponent> primaryComponents,
                                  Generator<SubsetNetworkElement> subsetNetworkElementGenerator,
                                  Iterable<SewerSE> subsetNetworks,
                                  Generator<SubNetworkElement> subNetworkElementGenerator,
                                  Iterable<SewerSR> subNetworks,
                                  Generator<CivilEngineeringElement> civilEngineeringElementGenerator,
                                  Iterable<CivilEngineering> civilEngineerings,
                                  BufferedImage bufferedImage) {
        // All arguments are passed through unchanged. The added BigRealArithmetic supplies
        // arithmetic for the BigReal value type named first in the superclass type arguments.
        super(sewerRR,
                sewerRRIterable,
                primaryComponentElementGenerator,
                primaryComponents,
                subsetNetworkElementGenerator,
                subsetNetworks,
                subNetworkElementGenerator,
                subNetworks,
                civilEngineeringElementGenerator,
                civilEngineerings,
                bufferedImage,
                new BigRealArithmetic());
    }

}
