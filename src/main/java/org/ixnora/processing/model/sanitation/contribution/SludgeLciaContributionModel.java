/*
 * Defines the sludge leaf under the treatment node, tagged TreatmentContribution.SLUDGE. Its
 * values come from a SludgeContributorModel, which the caller can supply or have built from a
 * sanitation.
 */
package org.ixnora.processing.model.sanitation.contribution;

import org.pridero.model.lcia.Method;
import org.pridero.processing.lcia.contribution.ContributorLciaContributionModel;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.processing.contribution.TreatmentContribution;
import org.ixnora.processing.model.sanitation.contribuable.treatment.DefaultSludgeLcia;
import org.ixnora.processing.model.sanitation.contributor.treatment.SludgeContributorModel;
import org.apache.commons.math3.util.BigReal;

public class SludgeLciaContributionModel extends ContributorLciaContributionModel<BigReal> {
    public SludgeLciaContributionModel(Method method, SludgeContributorModel sludgeContributor) {
        super(TreatmentContribution.SLUDGE,
                method,
                sludgeContributor);
    }

    /**
     * Pairs the sludge contributor with a new DefaultSludgeLcia, as the off-site contribuable does
     * for its sludge part. To use another sludge source, pass a ready contributor to the first
     * constructor.
     */
    public SludgeLciaContributionModel(Sanitation sanitation, Method method) {
        this(
                method,
                new SludgeContributorModel(sanitation, method, new DefaultSludgeLcia()));
    }
}
