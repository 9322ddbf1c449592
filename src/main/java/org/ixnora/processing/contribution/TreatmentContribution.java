/*
 * Leaf contributions under the treatment group, covering station infrastructure, operation,
 * releases and emissions, sludge end of life and pathogens. Each constant wraps a colored
 * DefaultContribution and forwards the getters to it.
 */
package org.ixnora.processing.contribution;

import static org.ixnora.awt.ColorUtils.BLUE;
import static org.ixnora.awt.ColorUtils.GRAY;
import static org.ixnora.awt.ColorUtils.GREEN;
import static org.ixnora.awt.ColorUtils.ORANGE;
import static org.ixnora.awt.ColorUtils.PURPLE;

import java.awt.Color;
import java.util.List;

import org.pridero.processing.contribution.Contribution;
import org.pridero.processing.contribution.DefaultContribution;

public enum TreatmentContribution implements Contribution {

	/**
	 * The SUBSTRUCTURE label contains two spaces before STEP, and getName returns that exact
	 * string.
	 */
	SUBSTRUCTURE("Infrastructure  STEP", BLUE), OPERATION("Exploitation", PURPLE), REJECTION(
			"Rejets et émissions", ORANGE), SLUDGE("Fin de vie des boues", GREEN), PATHOGEN(
			"Pathogènes", GRAY);

	private final Contribution contribution;

	private TreatmentContribution(String name, Color color) {
		this.contribution = new DefaultContribution(name, color);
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
