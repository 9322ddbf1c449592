/*
 * Contract for one sanitation's impact results after unit conversion: a value per category, their
 * maximum, and the unit.
 */
package org.ixnora.model.sanitation.lcia.convert;

import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointImpact;
import org.ixnora.model.sanitation.Sanitation;
import org.apache.commons.math3.util.BigReal;

public interface SanitationConvertLcia {
	Sanitation getSanitation();
	BigReal get(RecipeMidpointImpact impact);
	BigReal getMax();
	String getUnit();
}
