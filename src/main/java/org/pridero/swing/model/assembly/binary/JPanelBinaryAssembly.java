/*
 * Swing panel that shows a two-category assembly: an image at top left, the component panel beside
 * it, and below them a scrolling container with one task pane per element category. The
 * constructor builds every child through lazy getters, so all widgets exist before bind is called.
 * bind then pushes the adapter's image, the adapter itself and a fresh category adapter for each
 * pane into those widgets.
 */
package org.pridero.swing.model.assembly.binary;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JScrollPane;
import javax.swing.UIManager;

import org.pridero.model.Component;
import org.pridero.model.assembly.Element;
import org.pridero.swing.model.JPanelComponent;
import org.pridero.swing.model.assembly.JXTaskPaneElementCategory;
import org.jdesktop.swingx.JXTaskPaneContainer;
import org.util.jdesktop.swingx.JXPanelImage;
import org.util.swing.dialog.JDialogPanel;
import org.util.swing.scrollpane.JScrollPaneBorderVerticalAdjustment;

public class JPanelBinaryAssembly<T extends Comparable<T>, C1 extends Component, E1 extends Element<T, C1>, C2 extends Component, E2 extends Element<T, C2>>
		extends JDialogPanel {

	private final Class<C1> firstComponentClass;

	private final Class<C2> secondComponentClass;

	private JXPanelImage panelImage;

	private JPanelComponent panelComponent;

	private JXTaskPaneContainer taskPaneContainerElements;

	private JScrollPane scrollPaneElements;

	private JXTaskPaneElementCategory<T, C1, E1> taskPaneFirstElements;

	private JXTaskPaneElementCategory<T, C2, E2> taskPaneSecondElements;

	private final Class<T> typeClass;

	public JPanelBinaryAssembly(final Class<T> typeClass,
			final Class<C1> firstComponentClass,
			final Class<C2> secondComponentClass) {
		// These fields must be set before initialize, because the task pane getters it reaches
		// pass them to each new JXTaskPaneElementCategory.
		this.typeClass = typeClass;
		this.firstComponentClass = firstComponentClass;
		this.secondComponentClass = secondComponentClass;
		initialize();
		setResizable(true);
	}

	@SuppressWarnings("unchecked")
	public void bind(
			final BinaryAssemblyAdapter<T, C1, E1, C2, E2> binaryAssemblyAdapter) {
		// Reuses the widgets created in the constructor and only rebinds them; each call asks the
		// adapter for new category adapters.
		getPanelImage().setImage(binaryAssemblyAdapter.getImage());
		// The adapter implements ComponentAdapter itself, so the component panel binds straight to
		// it.
		getPanelComponent().bind(binaryAssemblyAdapter);
		getTaskPaneFirstElements().bind(
				binaryAssemblyAdapter.getFirstElementCategoryAdapter());
		getTaskPaneSecondElements().bind(
				binaryAssemblyAdapter.getSecondElementCategoryAdapter());
	}

	@SuppressWarnings("cast")
	protected JPanelComponent getPanelComponent() {
		if ((panelComponent == null)) {
			panelComponent = new JPanelComponent();
		}
		return panelComponent;
	}

	private JXPanelImage getPanelImage() {
		if ((panelImage == null)) {
			panelImage = new JXPanelImage();
		}
		return panelImage;
	}

	private JScrollPane getScrollPaneElements() {
		if ((scrollPaneElements == null)) {
			// Creating the scroll pane also builds the task pane container and both category panes
			// through its viewport view.
			scrollPaneElements = new JScrollPaneBorderVerticalAdjustment();
			scrollPaneElements
					.setViewportView(getTaskPaneContainerElements());
		}
		return scrollPaneElements;
	}

	@SuppressWarnings("cast")
	private JXTaskPaneContainer getTaskPaneContainerElements() {
		if ((taskPaneContainerElements == null)) {
			taskPaneContainerElements = new JXTaskPaneContainer();
			// Copies the RGB of the look-and-feel panel background into a new Color object instead
			// of using the defaults entry itself.
			taskPaneContainerElements.setBackground(new Color(
					((UIManager.getDefaults().getColor("Panel.background")))
							.getRGB()));
			taskPaneContainerElements.setLayout(new GridBagLayout());
			// Both panes share one column spanning two cells with horizontal fill; the second, at
			// row 1, gets a 5-pixel top gap.
			taskPaneContainerElements.add(getTaskPaneFirstElements(),
					new GridBagConstraints(0, 0, 2, 1, 1.0, 1.0,
							GridBagConstraints.CENTER,
							GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0,
									0), 0, 0));
			taskPaneContainerElements.add(getTaskPaneSecondElements(),
					new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0,
							GridBagConstraints.CENTER,
							GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0,
									0), 0, 0));
		}
		return taskPaneContainerElements;
	}

	@SuppressWarnings("cast")
	private JXTaskPaneElementCategory<T, C1, E1> getTaskPaneFirstElements() {
		if ((taskPaneFirstElements == null)) {
			taskPaneFirstElements = new JXTaskPaneElementCategory<T, C1, E1>(
					firstComponentClass, typeClass);
		}
		return taskPaneFirstElements;
	}

	@SuppressWarnings("cast")
	private JXTaskPaneElementCategory<T, C2, E2> getTaskPaneSecondElements() {
		if ((taskPaneSecondElements == null)) {
			taskPaneSecondElements = new JXTaskPaneElementCategory<T, C2, E2>(
					secondComponentClass, typeClass);
			// Only the second category starts collapsed, so the first one is open when the panel
			// is shown.
			taskPaneSecondElements.setCollapsed(true);
		}
		return taskPaneSecondElements;
	}

	private void initialize() {
		final GridBagLayout gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);
		// The image keeps its preferred size with no weight, with 5 pixels below and 10 to its
		// right; the component panel in column 1 takes all horizontal slack but no vertical
		// weight.
		add(getPanelImage(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(0, 0, 5, 10), 0, 0));
		add(getPanelComponent(), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0));
		// The element list spans both columns under them and has all the vertical weight, so
		// resizing the panel grows it.
		add(getScrollPaneElements(), new GridBagConstraints(0, 1, 2, 1, 1.0,
				1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(5, 0, 0, 0), 0, 0));
	}

}
