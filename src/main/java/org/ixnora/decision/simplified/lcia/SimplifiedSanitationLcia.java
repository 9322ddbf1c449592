/*
 * Reduces one of exactly two assessments to a relative score per midpoint impact, measured against
 * the other: the ratio when this one is larger, 1 when equal, 0 when smaller. Scores are computed
 * once in the constructor into an enum-keyed map that negateImpacts can flip in place; ordering
 * and the sanitation come from the wrapped assessment.
 */
package org.ixnora.decision.simplified.lcia;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;

import java.util.Map;

import org.pridero.model.lcia.Impact;
import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointImpact;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.model.sanitation.lcia.SanitationLcia;
import org.apache.commons.math3.util.BigReal;

public class SimplifiedSanitationLcia implements SanitationLcia {

	private final Sanitation sanitation;
	/**
	 * Holds an entry for every RecipeMidpointImpact after construction, since each comparison
	 * falls into exactly one branch; get with a key of another impact type returns null.
	 */
	private final Map<RecipeMidpointImpact, BigReal> impacts = Maps.newEnumMap(RecipeMidpointImpact.class);

	public SimplifiedSanitationLcia(SanitationLcia sanitationLcia, Iterable<SanitationLcia> sanitationLcias) {

		this.sanitation = sanitationLcia.getSanitation();
		initializeImpacts(sanitationLcia, getOtherSanitationLcia(sanitationLcias, sanitationLcia));
	}
	
	@Override
	public int compareTo(SanitationLcia other) {
		return this.sanitation.compareTo(other.getSanitation());
	}

	@Override
	public BigReal get(Impact<?> impact) {
		return this.impacts.get(impact);
	}

	private SanitationLcia getOtherSanitationLcia(Iterable<SanitationLcia> sanitationLcias, SanitationLcia sanitationLcia) {
		
		checkNotNull(sanitationLcia);
		
		// The pair must hold exactly two entries including this assessment, else
		// IllegalArgumentException.
		checkArgument(Iterables.size(sanitationLcias) == 2);
		checkArgument(Iterables.contains(sanitationLcias, sanitationLcia));
		
		// The first entry is matched by reference: if it is this assessment, the last entry is the
		// other, otherwise the first is.
		return Iterables.getFirst(sanitationLcias, null) == sanitationLcia 
				? Iterables.getLast(sanitationLcias)
				: Iterables.getFirst(sanitationLcias, null);
	}
	
	private void initializeImpacts(SanitationLcia sanitationLcia, SanitationLcia otherSanitationLcia) {
		for (RecipeMidpointImpact recipeMidpointImpact : RecipeMidpointImpact.values()) {
			intializeImpact(recipeMidpointImpact, sanitationLcia.get(recipeMidpointImpact), otherSanitationLcia.get(recipeMidpointImpact));
		}
	}
	
	/**
	 * Stores the ratio when larger, 1 when equal and 0 when smaller. For example, 6 against 3
	 * gives 2, and 3 against 6 gives 0. Larger than a zero other value gives 1, as there is no
	 * ratio to give.
	 */
	private void intializeImpact(RecipeMidpointImpact recipeMidpointImpact, BigReal value, BigReal otherValue) {
		
		int compare = value.compareTo(otherValue);
		
		if (compare == 0) {
			this.impacts.put(recipeMidpointImpact, BigReal.ONE);
		}
		if (compare > 0) {
			this.impacts.put(recipeMidpointImpact, otherValue.compareTo(BigReal.ZERO) == 0 ? BigReal.ONE : value.divide(otherValue));
		}
		if (compare < 0) {
			this.impacts.put(recipeMidpointImpact, BigReal.ZERO);
		}
	}
	
	private BigReal negateImpact(BigReal value) {
		return BigReal.ZERO.subtract(value);
	}
	
	/**
	 * Replaces each score by zero minus itself, so 2 becomes -2 and 0 stays 0; calling it twice
	 * restores the scores.
	 */
	public void negateImpacts() {
		for (RecipeMidpointImpact recipeMidpointImpact : RecipeMidpointImpact.values()) {
			this.impacts.put(recipeMidpointImpact, negateImpact(this.impacts.get(recipeMidpointImpact)));
		}
	}

	@Override
	public Sanitation getSanitation() {
		return this.sanitation;
	}
}
