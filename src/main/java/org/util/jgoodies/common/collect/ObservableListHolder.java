/*
 * Presents one ObservableList both as a list and as a ValueModel. Every list method delegates to
 * the subject, and a listener on the subject turns each ListDataEvent into a value change. The old
 * value of that change is an immutable snapshot taken at construction or after the previous event,
 * and the new value is the live list. Values cannot be set, so the value changes only when the
 * list is mutated, and release() detaches the listener.
 */
package org.util.jgoodies.common.collect;

import com.google.common.collect.ImmutableList;
import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.common.collect.ObservableList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * {@link ObservableListValueModel} delegating to an {@link ObservableList}; any change of the
 * list fires a value change.
 * 
 * @param <T>
 */
public class ObservableListHolder<T> extends AbstractValueModel implements
        ObservableListValueModel<T> {

    private final ObservableList<T> subject;

    /**
     * This snapshot is the old value of the next change; ImmutableList.copyOf rejects null
     * elements, so a subject holding null throws here and in each later refresh.
     */
    private List<T> subjectCopy;

    private class SubjectListener implements ListDataListener {

        @Override
        public void contentsChanged(ListDataEvent e) {
            fireSubjectChange();
        }

        private void fireSubjectChange() {
            // Firing must come before the refresh, because refreshing first would report the new
            // contents as the old value. For example, with [a] and add(b), intervalAdded fires old
            // [a] and new [a, b], and then the snapshot becomes [a, b].
            fireValueChange(subjectCopy, subject);
            subjectCopy = ImmutableList.copyOf(subject);
        }

        @Override
        public void intervalAdded(ListDataEvent e) {
            fireSubjectChange();

        }

        @Override
        public void intervalRemoved(ListDataEvent e) {
            fireSubjectChange();
        }
    }

    /**
     * A single instance, so that release() removes exactly the listener added in the constructor.
     */
    private final SubjectListener subjectListener = new SubjectListener();

    public ObservableListHolder(ObservableList<T> subject) {
        this.subject = subject;
        // The snapshot is taken before registering, so the first event always has an old value to
        // report.
        subjectCopy = ImmutableList.copyOf(subject);
        this.subject.addListDataListener(subjectListener);
    }

    @Override
    public void add(int index, T element) {
        subject.add(index, element);
    }

    @Override
    public boolean add(T e) {
        return subject.add(e);
    }

    @Override
    public boolean addAll(Collection<? extends T> c) {
        return subject.addAll(c);
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> c) {
        return subject.addAll(index, c);
    }

    @Override
    public void addListDataListener(ListDataListener l) {
        // Listeners go straight onto the subject, so they see the subject's list events rather
        // than this holder's value changes, and release() leaves them attached.
        subject.addListDataListener(l);
    }

    @Override
    public void clear() {
        subject.clear();
    }

    @Override
    public boolean contains(Object o) {
        return subject.contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        return subject.containsAll(c);
    }

    @Override
    public T get(int index) {
        return subject.get(index);
    }

    @Override
    public Object getElementAt(int index) {
        return subject.getElementAt(index);
    }

    @Override
    public int getSize() {
        return subject.getSize();
    }

    // ===================================ValueModel
    @Override
    public Object getValue() {
        // Returns the live subject itself, not the snapshot, so callers see later mutations.
        return subject;
    }

    @Override
    public int indexOf(Object o) {
        return subject.indexOf(o);
    }

    @Override
    public boolean isEmpty() {
        return subject.isEmpty();
    }

    @Override
    public Iterator<T> iterator() {
        return subject.iterator();
    }

    @Override
    public int lastIndexOf(Object o) {
        return subject.lastIndexOf(o);
    }

    @Override
    public ListIterator<T> listIterator() {
        return subject.listIterator();
    }

    @Override
    public ListIterator<T> listIterator(int index) {
        return subject.listIterator(index);
    }

    /**
     * After this no value changes fire, though list methods keep delegating to the subject.
     */
    public void release() {
        subject.removeListDataListener(subjectListener);
    }

    @Override
    public T remove(int index) {
        return subject.remove(index);
    }

    @Override
    public boolean remove(Object o) {
        return subject.remove(o);
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        return subject.removeAll(c);
    }

    @Override
    public void removeListDataListener(ListDataListener l) {
        subject.removeListDataListener(l);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        return subject.retainAll(c);
    }

    @Override
    public T set(int index, T element) {
        return subject.set(index, element);
    }

    @Override
    public void setValue(Object newValue) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        return subject.size();
    }

    @Override
    public List<T> subList(int fromIndex, int toIndex) {
        return subject.subList(fromIndex, toIndex);
    }

    @Override
    public Object[] toArray() {
        return subject.toArray();
    }

    @Override
    public <E> E[] toArray(E[] a) {
        return subject.toArray(a);
    }

}
