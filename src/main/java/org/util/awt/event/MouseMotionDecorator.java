package org.util.awt.event;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * MouseMotionListener that delegates to a wrapped listener, so that extensions can add to its
 * behaviour.
 */
@AllArgsConstructor(access = AccessLevel.PUBLIC)
public class MouseMotionDecorator implements MouseMotionListener {

	@Getter(AccessLevel.PROTECTED)
	private final MouseMotionListener mouseMotionListener;

	@Override
	public void mouseDragged(MouseEvent e) {
		mouseMotionListener.mouseDragged(e);
	}

	@Override
	public void mouseMoved(MouseEvent e) {
		mouseMotionListener.mouseMoved(e);
	}
}
