/*
 * Combines an existing action support with further actions into a new support.
 */
package org.util.swing.action;

import javax.swing.Action;

import org.apache.commons.lang3.ArrayUtils;

public class ActionSupportUtils {
	
	public static ActionSupport getActionSupport(ActionSupport actionSupport, Action ...actions) {
		
		// Builds a new array with the existing actions first and the extra ones appended.
		return new DefaultActionSupport(ArrayUtils.addAll(actionSupport.getActions(), actions));
	}

}
