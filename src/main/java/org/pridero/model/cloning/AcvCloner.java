package org.pridero.model.cloning;

import com.rits.cloning.Cloner;

import org.util.cloning.UtilClonerPostProcessor;
import org.util.jgoodies.cloning.JGoodiesClonerPostProcessor;

/**
 * Cloner for the model beans: clones start without listeners, observed beans are re-observed by
 * their clone, and shared singletons stay shared.
 */
public final class AcvCloner {

	private AcvCloner() {
	}

	/**
	 * A new cloner on every call, set up like the "cloner" bean of ClonerConfiguration, so rules a
	 * caller adds stay with that caller.
	 */
	public static Cloner getAcvCloner() {
		Cloner cloner = new Cloner();
		new UtilClonerPostProcessor().postProcessAfterInitialization(cloner, "cloner");
		new JGoodiesClonerPostProcessor().postProcessAfterInitialization(cloner, "cloner");
		// The BigReal field is a singleton: math3 vectors compare it by identity.
		cloner.dontCloneInstanceOf(org.apache.commons.math3.Field.class);
		return cloner;
	}
}
