/*
 * Panel whose enabled state is passed on to its direct children. It also sets the scroll bars and
 * viewport view of scroll panes, and the label of titled separators.
 */
package org.util.swing;

import com.jidesoft.swing.TitledSeparator;

import java.awt.Component;
import java.awt.LayoutManager;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class JPanelEnableable extends JPanel {

	public JPanelEnableable() {
		super();
	}

	public JPanelEnableable(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}

	public JPanelEnableable(LayoutManager layout) {
		super(layout);
	}

	public JPanelEnableable(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}

	@Override
	public void setEnabled(boolean enabled) {

		super.setEnabled(enabled);
		// Only direct children are visited; deeper components follow only when a child is itself a
		// JPanelEnableable.
		for (Component component : getComponents()) {

			component.setEnabled(enabled);

			if (component instanceof JScrollPane) {
				setEnabled((JScrollPane) component, enabled);
			}

			if (component instanceof TitledSeparator) {
				setEnabled((TitledSeparator) component, enabled);
			}
		}
	}

	private void setEnabled(JScrollPane scrollPane, boolean enabled) {

		scrollPane.getHorizontalScrollBar().setEnabled(enabled);
		scrollPane.getVerticalScrollBar().setEnabled(enabled);
		Component view = scrollPane.getViewport().getView();
		// A scroll pane with nothing in it has no view, so the null check is needed.
		if (view != null) {
			view.setEnabled(enabled);
		}
	}

	private void setEnabled(TitledSeparator separator, boolean enabled) {
		separator.getLabelComponent().setEnabled(enabled);
	}
}
