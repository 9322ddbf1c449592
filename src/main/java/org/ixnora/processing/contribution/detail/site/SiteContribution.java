/*
 * Splits impacts into an on-site leaf colored BLUE and an off-site leaf colored RED.
 */
package org.ixnora.processing.contribution.detail.site;

import static org.ixnora.awt.ColorUtils.BLUE;
import static org.ixnora.awt.ColorUtils.RED;

import java.awt.Color;
import java.util.List;

import org.pridero.processing.contribution.Contribution;
import org.pridero.processing.contribution.DefaultContribution;
import org.ixnora.model.site.Site;

public enum SiteContribution implements Contribution {

	ON_SITE_CONTRIBUTION(Site.ON_SITE, BLUE), OFF_SITE_CONTRIBUTION(Site.OFF_SITE, RED);

	private final Contribution contribution;

	private SiteContribution(Site site, Color color) {
		// The label is read from Site.getName() once, when the enum initializes, so changing a
		// Site's name changes this contribution's name too.
		this.contribution = new DefaultContribution(site.getName(), color);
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
