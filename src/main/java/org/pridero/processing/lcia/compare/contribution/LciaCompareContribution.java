/*
 * Contract for comparing one method's LCIA results across named groups. Callers read the source
 * groups, derive normalized or percent groups from a set of contributions, and call release when
 * they are done.
 */
package org.pridero.processing.lcia.compare.contribution;

import java.util.List;

import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.Normalization;
import org.pridero.processing.contribution.Contribution;
import org.pridero.processing.lcia.compare.contribution.group.LciaGroupContribution;
import org.pridero.processing.lcia.compare.contribution.percent.group.LciaPercentGroupContribution;

public interface LciaCompareContribution<T>
{

    public List<LciaGroupContribution<T>> getLciaNormalizeGroupContributions(Iterable<Contribution> contributions, Normalization normalization);

    public List<LciaPercentGroupContribution<T>> getLciaPercentGroupContributions(Iterable<Contribution> contributions);

    public Method getMethod();

    public List<LciaGroupContribution<T>> getLciaGroupContributions();

    public void release();
}
