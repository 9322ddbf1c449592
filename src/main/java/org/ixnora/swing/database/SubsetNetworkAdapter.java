/*
 * Binary counterpart of the sub-network adapter. It adapts a subset network (SewerSE) assembled
 * from primary components and civil engineering items. Each kind comes with a generator for its
 * element type and the iterable of available parts. Values are BigReal, computed through a new
 * BigRealArithmetic passed as the last base-class argument.
 */
package org.ixnora.swing.database;

import java.awt.image.BufferedImage;

import net.sf.jga.fn.Generator;

import org.pridero.swing.model.assembly.binary.BinaryAssemblyAdapter;
import org.ixnora.model.component.element.CivilEngineeringElement;
import org.ixnora.model.component.element.PrimaryComponentElement;
import org.ixnora.model.component.t1object.CivilEngineering;
import org.ixnora.model.component.t1object.PrimaryComponent;
import org.ixnora.model.component.t1object.SewerSE;
import org.apache.commons.math3.util.BigReal;
import org.util.math3.algorithms.BigRealArithmetic;

public class SubsetNetworkAdapter
        extends BinaryAssemblyAdapter<BigReal, PrimaryComponent, PrimaryComponentElement, CivilEngineering, CivilEngineeringElement>
        implements ConnectableAdapter {

    /**
     * The iterable of all subset networks is forwarded next to the one being adapted, in the same
     * argument order the base constructor expects.
     */
    public SubsetNetworkAdapter(SewerSE subsetNetwork, Iterable<SewerSE> subsetNetworks,
                                Generator<PrimaryComponentElement> primaryComponentElementGenerator, Iterable<PrimaryComponent> primaryComponents,
                                Generator<CivilEngineeringElement> civilEngineeringElementGenerator, Iterable<CivilEngineering> civilEngineerings,
                                BufferedImage image) {
        super(subsetNetwork, subsetNetworks, primaryComponentElementGenerator, primaryComponents, civilEngineeringElementGenerator,
              civilEngineerings, image, new BigRealArithmetic());
    }
}
