/*
 * Provides a base panel that configures whatever JDialog it ends up in, at the moment it becomes
 * showing. Subclasses set the icon, icons, resizability, menu bar, minimum size and callbacks
 * beforehand. A hierarchy listener added by every constructor watches for showing changes, finds
 * the JDialog ancestor and stores it for getDialog. When that dialog is visible, the listener
 * applies the settings, packs it and runs the callbacks in the order they were added. Settings
 * changed after the dialog is shown take effect only the next time it is shown.
 */
package org.util.swing.dialog;

import com.google.common.collect.Lists;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.awt.event.MouseEvent;
import java.awt.geom.GeneralPath;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.event.MouseInputAdapter;

import org.util.swing.SwingUtilities;
import org.util.swing.dialog.callback.DialogCallback;

public class JDialogPanel extends JPanel {

	/**
	 * Mouse handler that resizes a component when a drag starts inside a 17-pixel triangle in its
	 * bottom-right corner; the move and drag events arrive only if it is also registered as a
	 * motion listener.
	 */
	private static class ResizeHookMouseAdapter extends MouseInputAdapter {

		/**
		 * Offset from the pointer to the bottom-right corner while a drag is in progress, null
		 * otherwise.
		 */
		private Point startPos = null;
		private final Component component;
		private GeneralPath generalPath;

		public ResizeHookMouseAdapter(Component component) {
			this.component = component;
			generalPath = getGeneralPath(component.getSize());
		}

		@SuppressWarnings("synthetic-access")
		private GeneralPath getGeneralPath(Dimension size) {
			GeneralPath generalPath = new GeneralPath();

			// For a 200x100 component the triangle has its corners at (183,100), (200,83) and
			// (200,100).
			generalPath.moveTo(size.width - 17, size.height);
			generalPath.lineTo(size.width, size.height - 17);
			generalPath.lineTo(size.width, size.height);
			generalPath.closePath();

			return generalPath;
		}

		@Override
		public void mouseDragged(MouseEvent e) {
			// If not resizing with mouse, just return
			if (startPos == null) {
				return;
			}

			// Adding the stored offset keeps the corner at the same distance from the pointer as
			// when the press began. The triangle is then rebuilt for the new size so that hit
			// tests follow the moved corner.
			component.setSize(e.getX() + startPos.x, e.getY() + startPos.y);
			component.repaint();
			generalPath = getGeneralPath(component.getSize());
		}

		@Override
		public void mouseMoved(MouseEvent e) {
			component.setCursor(generalPath.contains(e.getPoint()) ? Cursor
					.getPredefinedCursor(Cursor.SE_RESIZE_CURSOR) : Cursor
					.getDefaultCursor());
		}

		@Override
		public void mousePressed(MouseEvent e) {
			// If not on the resizing hook, just return
			if (!generalPath.contains(e.getPoint())) {
				return;
			}

			// E.g. a press at (190,95) on a 200x100 component stores (10,5), and dragging to
			// (250,145) then sets the size to 260x150.
			startPos = new Point(component.getWidth() - e.getX(),
					component.getHeight() - e.getY());
		}

		@Override
		public void mouseReleased(MouseEvent e) {
			startPos = null;
		}
	}

	private JDialog dialog;

	private Image icon;

	private List<Image> icons;

	private boolean resizable = false;

	private final List<DialogCallback> dialogCallbacks = Lists.newArrayList();

	private Dimension dialogMinimumSize;

	private JMenuBar menuBar;

	private final HierarchyListener hierarchyListener = new HierarchyHandler();

	// Instance creation ******************************************************

	protected JDialogPanel() {
		initialize();
	}

	protected JDialogPanel(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
		initialize();
	}

	protected JDialogPanel(LayoutManager layout) {
		super(layout);
		initialize();
	}

	protected JDialogPanel(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
		initialize();
	}

	// Other methods **********************************************************

	protected void addDialogCallback(DialogCallback dialogCallback) {
		dialogCallbacks.add(dialogCallback);
	}

	private void initialize() {
		addHierarchyListener(hierarchyListener);
	}

	// Getters and setter *****************************************************

	protected JDialog getDialog() {
		return dialog;
	}

	protected void setIcon(Image icon) {
		this.icon = icon;
	}

	protected void setIcons(List<Image> icons) {
		this.icons = icons;
	}

	protected void setResizable(boolean resizable) {
		this.resizable = resizable;
	}

	public void setDialogMinimumSize(Dimension dialogMinimumSize) {
		this.dialogMinimumSize = dialogMinimumSize;
	}

	protected void setMenuBar(JMenuBar menuBar) {
		this.menuBar = menuBar;
	}

	private class HierarchyHandler implements HierarchyListener {

		@SuppressWarnings("unused")
		private ResizeHookMouseAdapter resizeHook;

		// Other methods ******************************************************

		private JDialog getDialogAncestor(Object source) {
			return getDialogAncestor(SwingUtilities.getWindowAncestor(source));
		}

		private JDialog getDialogAncestor(Window window) {
			// A panel inside a JFrame, or in no window at all, yields null, which skips
			// initialization.
			return window instanceof JDialog ? (JDialog) window : null;
		}

		// HierarchyListener interface ****************************************

		@Override
		public void hierarchyChanged(HierarchyEvent e) {
			// The flag is set on both show and hide; showingChanged ignores the hide case.
			if ((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) == HierarchyEvent.SHOWING_CHANGED) {
				this.showingChanged(e);
			}
		}

		private void initializeShowingDialog(JDialog dialog) {
			// The single icon is set first; when a list is given, it is applied afterwards and
			// takes its place.
			dialog.setIconImage(icon);
			if (icons != null) {
				dialog.setIconImages(icons);
			}
			setResizable(dialog);
			dialog.setJMenuBar(menuBar);
			// Packing comes before the minimum size so that, without an explicit minimum, the
			// dialog cannot shrink below its packed preferred size.
			dialog.pack();
			dialog.setMinimumSize(dialogMinimumSize != null ? dialogMinimumSize
					: dialog.getPreferredSize());
			// Callbacks run every time the dialog becomes showing, after packing and sizing.
			for (DialogCallback dialogCallback : dialogCallbacks) {
				dialogCallback.callback(dialog);
			}
		}

		private boolean isDialog(Component component) {
			return component instanceof JDialog;
		}

		private boolean isShowing(Component component) {
			return ((JDialog) component).isShowing();
		}

		private void parentChanged(HierarchyEvent hierarchyEvent) {
			parentChanged(hierarchyEvent.getSource());
		}

		private void parentChanged(JDialog dialog) {
		}

		private void parentChanged(Object source) {
			parentChanged(getDialogAncestor(source));
		}

		@SuppressWarnings("unused")
		private void printHierarchyEvent(HierarchyEvent hierarchyEvent) {
			System.out.println("getSource " + hierarchyEvent.getSource());
			System.out.println("getChanged " + hierarchyEvent.getChanged());
			System.out.println("getChangedParent "
					+ hierarchyEvent.getChangedParent());
			System.out.println("getComponent " + hierarchyEvent.getComponent());
			System.out.println("-----------------------------------------------------");
		}

		private void setResizable(Dialog dialog) {
			dialog.setResizable(resizable);
		}

		private void showingChanged(HierarchyEvent hierarchyEvent) {
			showingChanged(hierarchyEvent.getSource());
		}

		private void showingChanged(JDialog dialog) {
			if ((dialog != null) && dialog.isShowing()) {
				initializeShowingDialog(dialog);
			}
		}

		private void showingChanged(Object source) {
			// The field is overwritten on every showing change, including hides, and becomes null
			// when the ancestor window is not a JDialog.
			dialog = getDialogAncestor(source);
			showingChanged(dialog);
		}
	}
}
