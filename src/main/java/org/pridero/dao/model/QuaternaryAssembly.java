/*
 * Component holding four independently typed, ordered element lists, each with an append method, a
 * getter and a setter. Methods are grouped alphabetically, not by list, so the first, fourth,
 * second, third order below is not the list order. Getters return immutable copies and setters
 * copy the given iterable.
 */
package org.pridero.dao.model;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

public class QuaternaryAssembly<E1 extends AssemblyElement<?>, E2 extends AssemblyElement<?>, E3 extends AssemblyElement<?>, E4 extends AssemblyElement<?>> extends AbstractComponent {
    /**
     * Each list starts empty, so a getter returns an empty list rather than null before any add.
     */
    private List<E1> firstElements = Lists.newArrayList();
    private List<E2> secondElements = Lists.newArrayList();
    private List<E3> thirdElements = Lists.newArrayList();
    private List<E4> fourthElements = Lists.newArrayList();

    public void addFirstElement(final E1 element) {
        firstElements.add(element);
    }
    
    public void addFourthElement(final E4 element) {
        fourthElements.add(element);
    }
    
    public void addSecondElement(final E2 element) {
        secondElements.add(element);
    }
    
    public void addThirdElement(final E3 element) {
        thirdElements.add(element);
    }
    
    /**
     * Each call builds a fresh copy, so using getFirstElements().size() for a count copies the
     * whole list. ImmutableList.copyOf throws NullPointerException if a null was added.
     */
    public List<E1> getFirstElements() {
        return ImmutableList.copyOf(firstElements);
    }
    
    public List<E4> getFourthElements() {
        return ImmutableList.copyOf(fourthElements);
    }
    
    public List<E2> getSecondElements() {
        return ImmutableList.copyOf(secondElements);
    }

    public List<E3> getThirdElements() {
        return ImmutableList.copyOf(thirdElements);
    }
    
    public void setFirstElements(final Iterable<E1> firstElements) {
        this.firstElements = Lists.newArrayList(firstElements);
    }
    
    public void setFourthElements(final Iterable<E4> fourthElements) {
        this.fourthElements = Lists.newArrayList(fourthElements);
    }
    
    public void setSecondElements(final Iterable<E2> secondElements) {
        this.secondElements = Lists.newArrayList(secondElements);
    }
    
    public void setThirdElements(final Iterable<E3> thirdElements) {
        this.thirdElements = Lists.newArrayList(thirdElements);
    }
}
