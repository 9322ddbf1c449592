/*
 * Holds one method's source groups and derives two batches from a set of contributions: normalized
 * groups and percent groups. Each getter releases the batch it produced before, so only the latest
 * batch of each kind stays live. Percent groups share one maximum Lcia, which is computed after
 * the batch is built and pushed to every group. The class also listens to each group's sumLcia so
 * that any later change recomputes the maximum. release frees both derived batches first and then
 * the source groups.
 */
package org.pridero.processing.lcia.compare.contribution;

import com.google.common.collect.ImmutableList;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.Normalization;
import org.pridero.model.lcia.arithmetic.LciaArithmetic;
import org.pridero.processing.contribution.Contribution;
import org.pridero.processing.lcia.compare.arithmetic.LciaGroupContributionArithmeticUtils;
import org.pridero.processing.lcia.compare.contribution.group.LciaGroupContribution;
import org.pridero.processing.lcia.compare.contribution.normalize.LciaNormalizeGroupContributionUtils;
import org.pridero.processing.lcia.compare.contribution.percent.group.LciaPercentGroupContribution;
import org.pridero.processing.lcia.compare.contribution.percent.group.LciaPercentGroupContributionUtils;

public class DefaultLciaCompareContribution<T> implements LciaCompareContribution<T>
{
    private final Method method;
    private final LciaArithmetic<T> lciaArithmetic;
    /**
     * Source groups, fixed at construction; every derived batch is rebuilt from them.
     */
    private final List<LciaGroupContribution<T>> lciaGroupContributions;
    /**
     * Latest percent batch. It starts empty, so the first release loop does nothing.
     */
    private List<LciaPercentGroupContribution<T>> lciaPercentGroupContributions = ImmutableList.of();
    /**
     * All percent groups share this one listener instance, so the same object can be removed from
     * each of them on release.
     */
    private final LciaPercentGroupContributionChangeHandler lciaPercentGroupContributionChangeHandler = new LciaPercentGroupContributionChangeHandler();
    private List<LciaGroupContribution<T>> lciaNormalizeGroupContributions = ImmutableList.of();

    public DefaultLciaCompareContribution(Method method, LciaArithmetic<T> lciaArithmetic, Iterable<? extends LciaGroupContribution<T>> lciaGroupContributions)
    {
        this.method = method;
        this.lciaArithmetic = lciaArithmetic;
        this.lciaGroupContributions = ImmutableList.copyOf(lciaGroupContributions);
    }

    public List<LciaGroupContribution<T>> getLciaNormalizeGroupContributions(Iterable<Contribution> contributions, Normalization normalization)
    {
        // Releases the previous normalized batch before replacing it. On the first call the list
        // is empty and nothing happens.
        if (lciaNormalizeGroupContributions != null)
            releaseLciaNormalizeGroupContributions();
        // copyOf forces the lazy transform once, so the caller and a later release see the same
        // group objects rather than new ones on each iteration.
        return lciaNormalizeGroupContributions = ImmutableList.copyOf(LciaNormalizeGroupContributionUtils.leafLciaNormalizeGroupContributions(lciaArithmetic, lciaGroupContributions, contributions, normalization));
    }

    public List<LciaPercentGroupContribution<T>> getLciaPercentGroupContributions(Iterable<Contribution> contributions)
    {
        if (lciaPercentGroupContributions != null)
            releaseLciaPercentGroupContributions();
        // Forces the lazy transform here too, because the max, the listeners and release must all
        // act on these exact instances.
        lciaPercentGroupContributions = ImmutableList.copyOf(LciaPercentGroupContributionUtils.leafLciaPercentGroupContributions(lciaArithmetic, lciaGroupContributions, contributions));
        // Every group gets the largest sum across the batch; for example, sums 2, 5 and 3 give
        // each group a max of 5.
        setMaxlciaGroupContributions(LciaGroupContributionArithmeticUtils.maxLciaGroupContribution(lciaPercentGroupContributions, lciaArithmetic));
        // Listeners are added after the max is set, and release(LciaPercentGroupContribution)
        // removes them before it releases each group.
        initializeLciaPercentGroupContributionChangeHandler();
        return lciaPercentGroupContributions;
    }

    private void initializeLciaPercentGroupContributionChangeHandler()
    {
        for (LciaPercentGroupContribution<T> lciaGroupContribution : lciaPercentGroupContributions)
            lciaGroupContribution.addPropertyChangeListener("sumLcia", lciaPercentGroupContributionChangeHandler);
    }

    public void release()
    {
        // Derived batches are released before the source groups they were built from.
        releaseLciaPercentGroupContributions();
        releaseLciaNormalizeGroupContributions();
        for (LciaGroupContribution<T> lciaGroupContribution : lciaGroupContributions)
            lciaGroupContribution.release();
    }

    /**
     * Detaches the shared listener before releasing the group, so the group's release cannot
     * trigger a max recomputation over this batch.
     */
    private void release(LciaPercentGroupContribution<T> lciaPercentGroupContribution)
    {
        lciaPercentGroupContribution.removePropertyChangeListener("sumLcia", lciaPercentGroupContributionChangeHandler);
        lciaPercentGroupContribution.release();
    }

    private void releaseLciaNormalizeGroupContributions()
    {
        for (LciaGroupContribution<T> lciaGroupContribution : lciaNormalizeGroupContributions)
            lciaGroupContribution.release();
    }

    /**
     * Public so that a caller can drop the percent batch and its listeners while keeping the
     * source groups.
     */
    public void releaseLciaPercentGroupContributions()
    {
        for (LciaPercentGroupContribution<T> lciaGroupContribution : lciaPercentGroupContributions)
            release(lciaGroupContribution);
    }

    private void setMaxlciaGroupContributions(Lcia<T> maxLcia)
    {
        for (LciaPercentGroupContribution<T> lciaGroupContribution : lciaPercentGroupContributions)
            lciaGroupContribution.setMaxLcia(maxLcia);
    }

    public Method getMethod()
    {
        return method;
    }

    public List<LciaGroupContribution<T>> getLciaGroupContributions()
    {
        return lciaGroupContributions;
    }

    // Recomputes the shared maximum whenever a group's sum changes.
    private class LciaPercentGroupContributionChangeHandler implements PropertyChangeListener
    {
        /**
         * Rebuilds the max from the whole current batch rather than from the changed group alone,
         * since a falling sum can lower the maximum.
         */
        public void propertyChange(PropertyChangeEvent evt)
        {
            setMaxlciaGroupContributions(LciaGroupContributionArithmeticUtils.maxLciaGroupContribution(lciaPercentGroupContributions, lciaArithmetic));
        }
    }
}
