package org.ixnora.model.sanitation;

import com.google.common.collect.Range;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.apache.commons.math3.util.BigReal;
import org.util.jgoodies.validation.ValidationResultUtils;

/**
 * Warns when a network element's inhabitants-per-connection ratio falls outside the range 2 to 3.
 * Ratios above 3 and ratios below 2 each produce their own message, and in-range ratios produce
 * none.
 */
public class NetworkElementValidator
	implements Validator<NetworkElement> {
	
	/**
	 * The %s placeholder receives the network name.
	 */
	private static final String OVER_EXPLOITED_FORMAT = "Le nombre d'EH raccordés au réseau '%s' entraine un ratio du nombre d'EH par branchement supérieur à 3.\nLa valeur moyenne théorique française est de 2,5 EH/branchement (pour une habitation individuelle).\nSi vous souhaitez y remédier, vous pouvez ajouter un réseau de collecte ou modifier le réseau.\nEn tout cas cela n'empêche pas la création de votre scénario : le calcul des impacts environnementaux se fera toujours sur la base du nombre d'EH que vous avez entré. "; //$NON-NLS-1$
	private static final String UNDER_EXPLOITED_FORMAT = "Le nombre d'EH raccordés au réseau '%s' entraine un ratio du nombre d'EH par branchement inférieur à 2, ce qui n'est pas forcément un problème.\nLa valeur moyenne théorique française est de 2,5 EH/branchement (pour une habitation individuelle).\nEn tout cas cela n'empêche pas la création de votre scénario : le calcul des impacts environnementaux se fera toujours sur la base du nombre d'EH que vous avez entré. "; //$NON-NLS-1$
	
	private static boolean isOverExploited(NetworkElement networkElement) {
		// The ratio is zero when there is no network, so this check cannot match an element
		// without a network.
		return overExploitedRange().contains(networkElement.getInhabitantsPerConnection());
	}
	
	private static boolean isUnderExploited(NetworkElement networkElement) {
		// A missing network yields a ratio of zero, which this range would match; validate
		// therefore checks for a network before calling it.
		return underExploitedRange().contains(networkElement.getInhabitantsPerConnection());
	}
	
	private static Range<BigReal> overExploitedRange() {
		// Open bound: a ratio of exactly 3 is not over-exploited, while 100 over 30 connections,
		// about 3.33, is.
		return Range.greaterThan(new BigReal(3));
	}
	
	private static Range<BigReal> underExploitedRange() {
		// Open bound: exactly 2 passes silently, while 30 over 20 connections, which is 1.5,
		// triggers the warning.
		return Range.lessThan(new BigReal(2));
	}
	
	/**
	 * Over-exploitation is tested first; the ranges do not overlap, so at most one warning is
	 * returned, otherwise an empty result. An element with no network yet gets no warning.
	 */
	@Override
	public ValidationResult validate(NetworkElement networkElement) {
		if (isOverExploited(networkElement)) {
			return ValidationResultUtils.validationResultWarning(String.format(OVER_EXPLOITED_FORMAT, networkElement.getNetwork().getName()));
		} else
		if (networkElement.getNetwork() != null && isUnderExploited(networkElement)) {
			return ValidationResultUtils.validationResultWarning(String.format(UNDER_EXPLOITED_FORMAT, networkElement.getNetwork().getName()));
		} else {
			return ValidationResult.EMPTY;
		}
	}
	
}
