/*
 * Swing panel that shows a four-category assembly: an image at top left, the component panel
 * beside it, and below them a scrolling container that stacks one task pane per element category.
 * The constructor stores the type and component classes and then builds every child through lazy
 * getters, so all widgets exist before bind runs. bind feeds the adapter's image, the adapter
 * itself and a fresh category adapter for each of the four panes into those widgets. Only the
 * first pane starts expanded.
 */
package org.pridero.swing.model.assembly.quaternary;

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

public class JPanelQuaternaryAssembly<T extends Comparable<T>, C1 extends Component, E1 extends Element<T, C1>, C2 extends Component, E2 extends Element<T, C2>, C3 extends Component, E3 extends Element<T, C3>, C4 extends Component, E4 extends Element<T, C4>>
		extends JDialogPanel {

	private final Class<C1> firstComponentClass;

	private final Class<C2> secondComponentClass;

	private final Class<C3> thirdComponentClass;

	private final Class<C4> fourthComponentClass;

	private JXPanelImage panelImage;

	private JPanelComponent panelComponent;

	private JXTaskPaneContainer taskPaneContainerElements;

	private JScrollPane scrollPaneElements;

	private JXTaskPaneElementCategory<T, C1, E1> taskPaneFirstElements;

	private JXTaskPaneElementCategory<T, C2, E2> taskPaneSecondElements;

	private JXTaskPaneElementCategory<T, C3, E3> taskPaneThirdElements;

	private JXTaskPaneElementCategory<T, C4, E4> taskPaneFourthElements;

	private final Class<T> typeClass;

	public JPanelQuaternaryAssembly(final Class<T> typeClass,
			final Class<C1> firstComponentClass,
			final Class<C2> secondComponentClass,
			final Class<C3> thirdComponentClass,
			final Class<C4> fourthComponentClass) {
		// All class fields have to be set before initialize, because the four task pane getters it
		// reaches pass them to each new JXTaskPaneElementCategory.
		this.typeClass = typeClass;
		this.firstComponentClass = firstComponentClass;
		this.secondComponentClass = secondComponentClass;
		this.thirdComponentClass = thirdComponentClass;
		this.fourthComponentClass = fourthComponentClass;
		initialize();
		setResizable(true);
	}

	@SuppressWarnings("unchecked")
	public void bind(
			final QuaternaryAssemblyAdapter<T, C1, E1, C2, E2, C3, E3, C4, E4> quaternaryAssemblyAdapter) {
		// Reuses the widgets made in the constructor and only rebinds them; each call asks the
		// adapter for four new category adapters, one per pane, matched by position.
		getPanelImage().setImage(quaternaryAssemblyAdapter.getImage());
		// The adapter implements ComponentAdapter itself, so the component panel binds directly to
		// it.
		getPanelComponent().bind(quaternaryAssemblyAdapter);
		getTaskPaneFirstElements().bind(
				quaternaryAssemblyAdapter.getFirstElementCategoryAdapter());
		getTaskPaneSecondElements().bind(
				quaternaryAssemblyAdapter.getSecondElementCategoryAdapter());
		getTaskPaneThirdElements().bind(
				quaternaryAssemblyAdapter.getThirdElementCategoryAdapter());
		getTaskPaneFourthElements().bind(
				quaternaryAssemblyAdapter.getFourthElementCategoryAdapter());
	}

	@SuppressWarnings("cast")
	protected JPanelComponent getPanelComponent() {
		// Lazy creation; initialize is the first caller, so the panel exists from construction on
		// and later calls return the same instance.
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
			// Creating the scroll pane also builds the task pane container and, through it, all
			// four category panes.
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
			// The four panes stack in one column, rows 0 to 3, each spanning two cells with
			// horizontal fill; every row after the first has a 5-pixel top gap.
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
			// Row 2 holds the third category, between the second at row 1 and the fourth at row 3;
			// changing these row numbers reorders the stack.
			taskPaneContainerElements.add(getTaskPaneThirdElements(),
					new GridBagConstraints(0, 2, 2, 1, 1.0, 1.0,
							GridBagConstraints.CENTER,
							GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0,
									0), 0, 0));
			taskPaneContainerElements.add(getTaskPaneFourthElements(),
					new GridBagConstraints(0, 3, 2, 1, 1.0, 1.0,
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
	private JXTaskPaneElementCategory<T, C4, E4> getTaskPaneFourthElements() {
		if ((taskPaneFourthElements == null)) {
			taskPaneFourthElements = new JXTaskPaneElementCategory<T, C4, E4>(
					fourthComponentClass, typeClass);
			// The fourth category starts collapsed, like the second and third; only the first is
			// open when the panel is shown.
			taskPaneFourthElements.setCollapsed(true);
		}
		return taskPaneFourthElements;
	}

	@SuppressWarnings("cast")
	private JXTaskPaneElementCategory<T, C2, E2> getTaskPaneSecondElements() {
		if ((taskPaneSecondElements == null)) {
			taskPaneSecondElements = new JXTaskPaneElementCategory<T, C2, E2>(
					secondComponentClass, typeClass);
			// Collapsed at creation; the state is set once here, not on each bind.
			taskPaneSecondElements.setCollapsed(true);
		}
		return taskPaneSecondElements;
	}

	@SuppressWarnings("cast")
	private JXTaskPaneElementCategory<T, C3, E3> getTaskPaneThirdElements() {
		if ((taskPaneThirdElements == null)) {
			taskPaneThirdElements = new JXTaskPaneElementCategory<T, C3, E3>(
					thirdComponentClass, typeClass);
			taskPaneThirdElements.setCollapsed(true);
		}
		return taskPaneThirdElements;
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
		// The element list spans both columns below and takes all vertical weight, so resizing the
		// panel grows the list, not the header row.
		add(getScrollPaneElements(), new GridBagConstraints(0, 1, 2, 1, 1.0,
				1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(5, 0, 0, 0), 0, 0));
	}

}
