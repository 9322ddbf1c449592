/*
 * A named group of LCIA contributions that can be compared with other groups and released as a
 * whole.
 */
package org.pridero.processing.lcia.compare.contribution.group;

import java.util.List;

import org.pridero.processing.lcia.contribution.LciaContribution;

public interface LciaGroupContribution<T> extends Comparable<LciaGroupContribution<T>>
{
    public List<? extends LciaContribution<T>> getLciaContributions();

    public void release();

    public String getName();
}
