/*
 * Builds an action set from exactly two actions, wrapping the first so it commits the trigger
 * channel and the second so it flushes it; the channel must be a Trigger.
 */
package org.util.swing.jgoodies.action;

import com.jgoodies.binding.value.ValueModel;

import javax.swing.Action;

import org.util.swing.action.DefaultActionSupport;

public class DefaultTriggerableActionSupport extends DefaultActionSupport {

	public DefaultTriggerableActionSupport(ValueModel triggerChannel, Action[] actions) {
		super(TriggerableAction.createCommitFlushActions(triggerChannel, actions));
	}

}
