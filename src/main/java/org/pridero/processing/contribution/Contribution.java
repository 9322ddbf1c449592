/*
 * Tree contract: a named, colored contribution with its child contributions.
 */
package org.pridero.processing.contribution;

import java.awt.Color;
import java.util.List;

public interface Contribution {

    String getName();

    Color getColor();

    List<Contribution> getContributions();
}
