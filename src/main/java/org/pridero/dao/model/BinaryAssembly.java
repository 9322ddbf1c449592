/*
 * Component holding two independently typed, ordered element lists. Getters return immutable
 * copies, setters copy their input, and the add methods append to the live lists.
 */
package org.pridero.dao.model;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

public class BinaryAssembly<E1 extends AssemblyElement<?>, E2 extends AssemblyElement<?>> extends AbstractComponent {
    private List<E1> firstElements = Lists.newArrayList();
    private List<E2> secondElements = Lists.newArrayList();

    public void addFirstElement(final E1 element) {
        firstElements.add(element);
    }
    
    public void addSecondElement(final E2 element) {
        secondElements.add(element);
    }
    
    /**
     * Guava's ImmutableList.copyOf rejects null elements, so a null passed to addFirstElement
     * makes this getter throw NullPointerException.
     */
    public List<E1> getFirstElements() {
        return ImmutableList.copyOf(firstElements);
    }
    
    /**
     * Reads the live list's size without building a copy, which is cheaper than
     * getFirstElements().size().
     */
    public int getFirstElementSize() {
        return firstElements.size();
    }
    
    public List<E2> getSecondElements() {
        return ImmutableList.copyOf(secondElements);
    }
    
    public int getSecondElementSize() {
        return secondElements.size();
    }
    
    public void setFirstElements(final Iterable<E1> firstElements) {
        this.firstElements = Lists.newArrayList(firstElements);
    }
    
    public void setSecondElements(final Iterable<E2> secondElements) {
        this.secondElements = Lists.newArrayList(secondElements);
    }
}
