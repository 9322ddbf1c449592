/*
 * Component holding three independently typed, ordered element lists. Add methods append to the
 * live lists, getters return immutable copies, size methods read the live lists, and setters
 * replace a list with a copy of the given iterable.
 */
package org.pridero.dao.model;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

public class TernaryAssembly<E1 extends AssemblyElement<?>, E2 extends AssemblyElement<?>, E3 extends AssemblyElement<?>> extends AbstractComponent {
    /**
     * All lists start empty, so before anything is added a size method returns 0 and a getter
     * returns an empty list.
     */
    private List<E1> firstElements = Lists.newArrayList();
    private List<E2> secondElements = Lists.newArrayList();
    private List<E3> thirdElements = Lists.newArrayList();

    public void addFirstElement(final E1 element) {
        firstElements.add(element);
    }
    
    public void addSecondElement(final E2 element) {
        secondElements.add(element);
    }
    
    public void addThirdElement(final E3 element) {
        thirdElements.add(element);
    }
    
    public List<E1> getFirstElements() {
        return ImmutableList.copyOf(firstElements);
    }
    
    public int getFirstElementSize() {
        return firstElements.size();
    }
    
    public List<E2> getSecondElements() {
        return ImmutableList.copyOf(secondElements);
    }
    
    public int getSecondElementSize() {
        return secondElements.size();
    }

    public List<E3> getThirdElements() {
        return ImmutableList.copyOf(thirdElements);
    }
    
    public int getThirdElementSize() {
        return thirdElements.size();
    }
    
    /**
     * Because of the copy, later changes to the caller's collection do not reach this assembly,
     * and copies already returned by getFirstElements stay unchanged.
     */
    public void setFirstElements(final Iterable<E1> firstElements) {
        this.firstElements = Lists.newArrayList(firstElements);
    }
    
    public void setSecondElements(final Iterable<E2> secondElements) {
        this.secondElements = Lists.newArrayList(secondElements);
    }
    
    public void setThirdElements(final Iterable<E3> thirdElements) {
        this.thirdElements = Lists.newArrayList(thirdElements);
    }
}
