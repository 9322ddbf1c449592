/*
 * Second level of the contribution tree. NETWORK is a red leaf, while TREATMENT is an uncolored
 * group whose children are the TreatmentContribution constants. Both forward the three getters to
 * their wrapped DefaultContribution.
 */
package org.ixnora.processing.contribution;

import static org.ixnora.awt.ColorUtils.RED;

import java.awt.Color;
import java.util.List;

import org.pridero.processing.contribution.Contribution;
import org.pridero.processing.contribution.DefaultContribution;

public enum SanitationContribution implements Contribution {

	/**
	 * The constructor is chosen by argument type: a Color selects the leaf form, and a
	 * Contribution array selects the group form.
	 */
	NETWORK("Réseau(x) de collecte", RED), TREATMENT("Station(s) d'épuration",
			TreatmentContribution.values());

	private final Contribution contribution;

	private SanitationContribution(String name, Color color) {
		this.contribution = new DefaultContribution(name, color);
	}

	private SanitationContribution(String name, Contribution... contributions) {
		this.contribution = new DefaultContribution(name, null, contributions);
	}

	@Override
	public Color getColor() {
		return contribution.getColor();
	}

	@Override
	public List<Contribution> getContributions() {
		return contribution.getContributions();
	}

	@Override
	public String getName() {
		return contribution.getName();
	}
}
