/*
 * Wraps another Contribution and forwards its name, color and children to it, while gaining bean
 * property-change support from the JGoodies Model base. The wrapped instance is fixed at
 * construction and is exposed to subclasses through getContribution.
 */
package org.pridero.processing.contribution;

import com.jgoodies.binding.beans.Model;

import java.awt.Color;
import java.beans.ConstructorProperties;
import java.util.List;

/**
 * Decorator for contribution model
 *
 * @see com.jgoodies.binding.beans.Model
 */
public class ContributionDecoratorModel extends Model implements Contribution {
    private final Contribution contribution;

    @Override
    public Color getColor() {
        return contribution.getColor();
    }

    @Override
    public List<Contribution> getContributions() {
        return contribution.getContributions();
    }

    @Override
    public String getName() {
        return contribution.getName();
    }

    /**
     * The annotation names the parameter, so bean tooling can map the "contribution" property to
     * this argument.
     */
    @ConstructorProperties(value = {"contribution"})
    public ContributionDecoratorModel(Contribution contribution) {
        this.contribution = contribution;
    }

    protected Contribution getContribution() {
        return contribution;
    }
}
