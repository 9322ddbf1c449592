/*
 * Backs the element list of one element category: it provides selections over the elements and
 * over the selectable components, plus actions to add and remove elements. A single selection
 * holder links the elements list with both actions, so the remove action's enabled state follows
 * the selected element and a newly added element becomes the selection. New elements come from the
 * generator and are edited in a modal dialog before being added.
 */
package org.pridero.swing.model.assembly;

import com.jgoodies.binding.beans.PropertyConnector;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.ValueHolder;
import com.jgoodies.binding.value.ValueModel;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import net.sf.jga.fn.Generator;

import org.pridero.model.Component;
import org.pridero.model.assembly.Element;
import org.pridero.model.assembly.ElementCategory;
import org.util.algorithms.GenericArithmetic;
import org.util.jgoodies.binding.converter.IsNullConverter;
import org.util.swing.SwingUtilities;

public class ElementCategoryAdapter<T extends Comparable<T>, C extends Component, E extends Element<T, C>> {

    private final ElementCategory<T, E> elementCategory;

    private final Generator<E> elementGenerator;
    
    private final List<C> components;

    private final GenericArithmetic<T> arithmetic;

    /**
     * Shared selection: written by the elements SelectionInList and by NewElementAction, read by
     * RemoveElementAction and IsRemovable.
     */
    private final ValueModel selectionHolder = new ValueHolder();

    private final NewElementAction newElementAction;

    private final RemoveElementAction removeElementAction;

    public ElementCategoryAdapter(ElementCategory<T, E> bean, Generator<E> elementGenerator, List<C> components, GenericArithmetic<T> arithmetic) {
        this.newElementAction = new NewElementAction();
        this.removeElementAction = new RemoveElementAction();
        this.elementCategory = bean;
        this.elementGenerator = elementGenerator;
        this.components = components;
        this.arithmetic = arithmetic;
        // connectAndUpdate sets the remove action's enabled flag now and again on every selection
        // change.
        PropertyConnector.connectAndUpdate(new IsRemovable(selectionHolder), removeElementAction, "enabled");

        // Mutability is read only here, so the new action keeps this state even if the category
        // changes later.
        newElementAction.setEnabled(isMutable());
    }
    
    public SelectionInList<C> getComponentSelectionInList() {
      return new SelectionInList<C>(components);
    }
    
    public SelectionInList<E> getElementsSelectionInList() {
        // The category itself serves as the list; the chosen element goes into selectionHolder.
        return new SelectionInList<>(elementCategory, selectionHolder);
    }

    public String getName() {
        return elementCategory.getName();
    }

    public int getSize() {
        return elementCategory.getSize();
    }

    boolean isMutable() {
        return elementCategory.isMutable();
    }

    public NewElementAction getNewElementAction() {
        return newElementAction;
    }

    public RemoveElementAction getRemoveElementAction() {
        return removeElementAction;
    }
    
    private class RemoveElementAction extends AbstractAction {

        public RemoveElementAction() {
            super("Supprimer");
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            elementCategory.removeElement((E) selectionHolder.getValue());
        }
    }

    private class NewElementAction extends AbstractAction {

        public NewElementAction() {
            super("Nouveau");
        }

        @Override
        public void actionPerformed(ActionEvent e) {

            E element = elementGenerator.fn();

            // The dialog edits the generated element directly, before it belongs to the category.
            ElementAdapter<T, C, E> adapter = new ElementAdapter<>(element, components,
                    arithmetic);

            JPanelElement<T, C, E> panelElement = new JPanelElement<>();
            panelElement.bindElementAdapter(adapter);

            int option = JOptionPane.showOptionDialog(SwingUtilities.getWindowAncestor(e.getSource()), panelElement,
                    "Nouvel El\u00e9ment", JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE,
                    null, adapter.getOptions(), adapter.getInitialOption());

            // With an options array, showOptionDialog returns the chosen option's index, or -1
            // when the dialog is closed, so YES_OPTION (0) means the first option; any other
            // result discards the element.
            if (option == JOptionPane.YES_OPTION) {
                elementCategory.addElement(element);
                selectionHolder.setValue(element);
            }
        }
    }

    private class IsRemovable extends IsNullConverter {

        public IsRemovable(ValueModel subject) {
            super(subject);
        }

        @Override
        public Boolean convertFromSubject(Object subjectValue) {
            // Enabled only when the category is mutable and the inherited test on the selection
            // returns false.
            return isMutable() && !super.convertFromSubject(subjectValue);
        }
    }
}
