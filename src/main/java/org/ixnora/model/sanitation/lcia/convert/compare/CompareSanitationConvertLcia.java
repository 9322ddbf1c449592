/*
 * Contract for one sanitation's per-category values relative to its own maximum.
 */
package org.ixnora.model.sanitation.lcia.convert.compare;

import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointImpact;
import org.ixnora.model.sanitation.Sanitation;
import org.apache.commons.math3.util.BigReal;

public interface CompareSanitationConvertLcia {
	Sanitation getSanitation();
	BigReal get(RecipeMidpointImpact impact);
	String getUnit();
}
