/*
 * Component holding an ordered list of elements. Reads hand out an immutable copy and the setter
 * copies its input, so callers cannot change the internal list.
 */
package org.pridero.dao.model;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

public class Assembly<E extends AssemblyElement<?>> extends AbstractComponent {
    private List<E> elements = Lists.newArrayList();

    public void addElement(final E element) {
        elements.add(element);
    }
    
    public List<E> getElements() {
        return ImmutableList.copyOf(elements);
    }
    
    public void setElements(final Iterable<E> elements) {
        this.elements = Lists.newArrayList(elements);
    }
}
