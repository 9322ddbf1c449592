/*
 * Top of the contribution tree. Its single constant wraps a DefaultContribution built with no
 * color and with every SanitationContribution constant as children, and it forwards color,
 * children and name to that wrapped object.
 */
package org.ixnora.processing.contribution;

import java.awt.Color;
import java.util.List;

import org.pridero.processing.contribution.Contribution;
import org.pridero.processing.contribution.DefaultContribution;

public enum IxnoraContribution implements Contribution {

	SANITATION("Scénario", SanitationContribution.values());

	private final Contribution contribution;

	private IxnoraContribution(String name, Contribution... contributions) {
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
