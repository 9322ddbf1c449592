/*
 * Labels one sanitation's LCIA contribution model for a method with the sanitation's name, so it
 * can be told apart from the others in a comparison.
 */
package org.ixnora.processing.model.sanitation.compare.contribution.group;

import org.pridero.model.lcia.Method;
import org.pridero.processing.lcia.compare.contribution.group.DefaultLciaGroupContribution;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.processing.model.sanitation.contribution.SanitationLciaContributionModel;
import org.apache.commons.math3.util.BigReal;

public class SanitationLciaGroupContribution extends DefaultLciaGroupContribution<BigReal> {

    public SanitationLciaGroupContribution(Sanitation sanitation, Method method) {
        // The model is built from this sanitation and method, whereas the second constructor takes
        // any prebuilt model without checking that it matches.
        this(sanitation, new SanitationLciaContributionModel(sanitation, method));
    }

    public SanitationLciaGroupContribution(Sanitation sanitation, SanitationLciaContributionModel sanitationLciaContribution) {
        // Two sanitations sharing a name yield groups with the same label.
        super(sanitation.getName(), sanitationLciaContribution);
    }

}
