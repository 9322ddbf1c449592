/*
 * A named group of LCIA contributions. Groups are ordered by name alone, and releasing a group
 * releases each of its members.
 */
package org.pridero.processing.lcia.compare.contribution.group;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.pridero.processing.lcia.contribution.LciaContribution;
import org.apache.commons.lang3.builder.CompareToBuilder;

public class DefaultLciaGroupContribution<T> implements LciaGroupContribution<T>
{
    private final String name;

    private final List<LciaContribution<T>> lciaContributions;

    /**
     * Copies the members into an immutable list, so later changes to the passed iterable do not
     * affect the group.
     */
    public DefaultLciaGroupContribution(String name, Iterable<LciaContribution<T>> lciaContributions)
    {
        this.name = name;
        this.lciaContributions = ImmutableList.copyOf(lciaContributions);
    }

    /**
     * Convenience form that wraps a single contribution as a one-member group.
     */
    public DefaultLciaGroupContribution(String name, LciaContribution<T> lciaContribution)
    {
        this(name, ImmutableList.of(lciaContribution));
    }

    public int compareTo(LciaGroupContribution<T> o)
    {
        // Compares only the names, so two groups with different members but equal names compare as
        // equal.
        return new CompareToBuilder().append(getName(), o.getName()).toComparison();
    }

    @Override
    public List<? extends LciaContribution<T>> getLciaContributions()
    {
        return ImmutableList.copyOf(lciaContributions);
    }

    public void release()
    {
        for (LciaContribution<T> lciaContribution : lciaContributions)
            lciaContribution.release();
    }

    public String getName()
    {
        return name;
    }

}
