/*
 * Breaks operation into reagents, consumables and interventions, and electricity use. Each
 * constant is a leaf DefaultContribution built from a name and a color only, with no children
 * passed, and the getters forward to it.
 */
package org.ixnora.processing.contribution.detail.operation;

import static org.ixnora.awt.ColorUtils.BLUE;
import static org.ixnora.awt.ColorUtils.GREEN;
import static org.ixnora.awt.ColorUtils.RED;

import java.awt.Color;
import java.util.List;

import org.pridero.processing.contribution.Contribution;
import org.pridero.processing.contribution.DefaultContribution;

public enum OperationContribution implements Contribution {

	REAGENT("Réactifs", BLUE), CONSUMABLE("Consommables et Interventions", RED), ELECTRICITY(
			"Consommation Electrique", GREEN);

	private final Contribution contribution;

	private OperationContribution(String name, Color color) {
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
