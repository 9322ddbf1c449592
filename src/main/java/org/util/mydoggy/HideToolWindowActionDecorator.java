package org.util.mydoggy;

import javax.swing.Action;

import org.noos.xing.mydoggy.plaf.ui.util.SwingUtil;
import org.util.swing.action.ActionDecorator;

/**
 * A tool window's hide action for menus: MyDoggy leaves its name empty, so it gets MyDoggy's own
 * "hide" text.
 */
public class HideToolWindowActionDecorator extends ActionDecorator {

	private static final long serialVersionUID = 1L;

	public HideToolWindowActionDecorator(Action hideToolWindowAction) {
		super(hideToolWindowAction);
		putValue(NAME, SwingUtil.getString("@@tool.hide"));
	}
}
