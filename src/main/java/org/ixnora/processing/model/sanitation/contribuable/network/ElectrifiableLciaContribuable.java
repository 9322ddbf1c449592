/*
 * Computes the electricity-related LCIA of a sanitation's network by summing over its network
 * elements together with the sanitation's electricity.
 */
package org.ixnora.processing.model.sanitation.contribuable.network;

import static org.ixnora.model.sanitation.NetworkElementArithmeticUtils.sumLciaElectrifiables;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.LciaContribuable;
import org.pridero.model.lcia.Method;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.ixnora.model.sanitation.Sanitation;
import org.apache.commons.math3.util.BigReal;

/**
 * Lombok generates the one-argument constructor, and ConstructorProperties names its parameter
 * "sanitation" so bean tools can map it by name.
 */
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"sanitation"})))
public class ElectrifiableLciaContribuable implements LciaContribuable<BigReal> {

    private final Sanitation sanitation;

    @Override
    public Lcia<BigReal> getLcia(Method method) {
        // Network elements and electricity are read from the sanitation on every call, so later
        // changes to the sanitation affect the next result.
        return sumLciaElectrifiables(
                new BigRealLciaArithmetic(),
                method,
                sanitation.getNetworkElements(),
                sanitation.getElectricity()
        );
    }

}
