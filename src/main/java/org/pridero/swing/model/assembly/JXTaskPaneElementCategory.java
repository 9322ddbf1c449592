/*
 * Wraps an element-category panel in a SwingX task pane, passing the component and type class
 * tokens on to it. bind() forwards the adapter to the inner panel and titles the pane with the
 * adapter's name.
 */
package org.pridero.swing.model.assembly;

import org.pridero.model.Component;
import org.pridero.model.assembly.Element;
import org.jdesktop.swingx.JXTaskPane;

/**
 * A task pane to display/edit elements of an assembly belonging to a same
 * category;
 */
public class JXTaskPaneElementCategory<T extends Comparable<T>, C extends Component, E extends Element<T, C>>
        extends JXTaskPane {

    private final Class<C> componentClass;
    private final Class<T> typeClass;
    private JPanelElementCategory<T, C, E> panelElements;

    public JXTaskPaneElementCategory(Class<C> componentClass, Class<T> typeClass) {
        this.componentClass = componentClass;
        this.typeClass = typeClass;
        initialize();
    }

    private JPanelElementCategory<T, C, E> getPanelElements() {
        if (this.panelElements == null) {
            this.panelElements = new JPanelElementCategory<>(this.componentClass, this.typeClass);
        }
        return this.panelElements;
    }

    private void initialize() {
        // The inner panel is added once, at construction, as the pane's content; bind() only
        // refills it.
        add(getPanelElements());
    }

    public void bind(ElementCategoryAdapter<T, C, E> adapter) {
        getPanelElements().bind(adapter);
        // The title is set only on binding, so the pane has no title until bind() is called.
        setTitle(adapter.getName());
    }
}
