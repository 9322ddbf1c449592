/*
 * Leaf contributions for the sludge end-of-life breakdown: five treatment routes, plus a transport
 * entry for four of them. Each constant wraps a colored DefaultContribution and forwards the
 * getters to it.
 */
package org.ixnora.processing.contribution.detail.sludge;

import static org.ixnora.awt.ColorUtils.BLUE;
import static org.ixnora.awt.ColorUtils.GREEN;
import static org.ixnora.awt.ColorUtils.LIGHT_BLUE;
import static org.ixnora.awt.ColorUtils.LIGHT_GREEN;
import static org.ixnora.awt.ColorUtils.LIGHT_PURPLE;
import static org.ixnora.awt.ColorUtils.LIGHT_RED;
import static org.ixnora.awt.ColorUtils.ORANGE;
import static org.ixnora.awt.ColorUtils.PURPLE;
import static org.ixnora.awt.ColorUtils.RED;

import java.awt.Color;
import java.util.List;

import org.pridero.processing.contribution.Contribution;
import org.pridero.processing.contribution.DefaultContribution;

public enum SludgeContribution implements Contribution {

	/**
	 * Each route that has a transport entry pairs its color constant with the LIGHT_ variant of
	 * that constant; for example, LANDFILL uses GREEN and TRANSPORT_LANDFILL uses LIGHT_GREEN.
	 */
	SPREADING("Epandage", BLUE), INCINERATION("Incinération", RED), LANDFILL(
			"Enfouissement", GREEN), STEP_TREATMENT(
			"Traitement en STEP (ANC)", PURPLE), SPREADING_ON_SITE(
			"Stockage sur place (ANC)", ORANGE),
	// Transport Sludge Treatments
	TRANSPORT_SPREADING(String.format("Transport %s", "Epandage"),
			LIGHT_BLUE), TRANSPORT_INCINERATION(String.format("Transport %s",
			"Incinération"), LIGHT_RED), TRANSPORT_LANDFILL(String
			.format("Transport %s", "Enfouissement"), LIGHT_GREEN), TRANSPORT_STEP_TREATMENT(
			String.format("Transport %s", "Traitement en STEP (ANC)"),
			LIGHT_PURPLE);

	private final Contribution contribution;

	private SludgeContribution(String name, Color color) {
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
