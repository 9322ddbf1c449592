/*
 * Immutable Contribution holding a name, a color and a fixed list of children passed as varargs;
 * calling it with no children gives a leaf.
 */
package org.pridero.processing.contribution;

import com.google.common.collect.ImmutableList;

import java.awt.Color;
import java.util.List;

/**
 * Default contribution's implementation
 */
public class DefaultContribution implements Contribution {
    private final String name;
    private final Color color;
    private final List<Contribution> contributions;

    public DefaultContribution(String name, Color color, Contribution... contributions) {
        this.name = name;
        this.color = color;
        // The array is copied into an ImmutableList, so later changes to the caller's array don't
        // reach this node; a null child makes copyOf throw.
        this.contributions = ImmutableList.copyOf(contributions);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Color getColor() {
        return color;
    }

    @Override
    public List<Contribution> getContributions() {
        return contributions;
    }
}
