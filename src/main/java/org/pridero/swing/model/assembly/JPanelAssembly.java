/*
 * Builds a dialog panel that shows an assembly as an image, a component panel to its right, and a
 * collapsible task pane of elements underneath spanning both columns. Each sub-component is
 * created lazily by its getter, so initialize() in the constructor creates all of them once.
 * bind() then feeds one AssemblyAdapter to all three: its image to the image panel, the adapter
 * itself to the component panel, and its element-category adapter to the task pane.
 */
package org.pridero.swing.model.assembly;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import org.pridero.model.Component;
import org.pridero.model.assembly.Element;
import org.pridero.swing.model.JPanelComponent;
import org.util.jdesktop.swingx.JXPanelImage;
import org.util.swing.dialog.JDialogPanel;

/**
 * A panel to edit an Assembly;
 */
public class JPanelAssembly<T extends Comparable<T>, C extends Component, E extends Element<T, C>>
        extends JDialogPanel {

    /**
     * Class tokens are kept only to be handed to the element task pane when it is created.
     */
    private final Class<T> typeClass;
    private final Class<C> componentClass;
    private JXPanelImage panelImage;
    private JPanelComponent panelComponent;
    private JXTaskPaneElementCategory<T, C, E> taskPaneElements;

    public JPanelAssembly(Class<T> typeClass, Class<C> componentClass) {
        this.typeClass = typeClass;
        this.componentClass = componentClass;
        // Must run after both class fields are assigned, because getTaskPaneElements reads them to
        // build the task pane; calling it earlier would pass nulls down to the table model.
        initialize();
        setResizable(true);
    }

    /**
     * Lazily created; the instance placed by initialize() is the same one that bind() later fills.
     */
    protected JPanelComponent getPanelComponent() {
        if (this.panelComponent == null) {
            this.panelComponent = new JPanelComponent();
        }
        return this.panelComponent;
    }

    private JXPanelImage getPanelImage() {
        if (this.panelImage == null) {
            this.panelImage = new JXPanelImage();
        }
        return this.panelImage;
    }

    private JXTaskPaneElementCategory<T, C, E> getTaskPaneElements() {
        if (this.taskPaneElements == null) {
            this.taskPaneElements = new JXTaskPaneElementCategory<>(this.componentClass, this.typeClass);
        }
        return this.taskPaneElements;
    }

    private void initialize() {

        final GridBagLayout gridBagLayout = new GridBagLayout();
        setLayout(gridBagLayout);

        // The image cell has no weight, so it keeps its preferred size; the 5-pixel bottom and
        // 10-pixel right insets separate it from the task pane below and the component panel
        // beside it.
        add(getPanelImage(), new GridBagConstraints(0, 0, 1
                , 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE
                , new Insets(0, 0, 5, 10), 0, 0));

        // With weightx 1 and BOTH fill, the component panel takes all extra width in row 0.
        add(
                getPanelComponent(), new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER
                        , GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        // Spans both columns and takes all extra height (weighty 1), but fills only horizontally,
        // so it keeps its preferred height, centered in a taller cell.
        add(getTaskPaneElements(), new GridBagConstraints(0, 1, 2, 1, 1.0D, 1.0D, GridBagConstraints.CENTER
                , GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));

    }

    public void bind(AssemblyAdapter<T, C, E> adapter) {

        getPanelImage().setImage(adapter.getImage());
        getPanelComponent().bind(adapter);
        getTaskPaneElements().bind(adapter.getElementCategoryAdapter());

    }

}
