package org.pridero.dao.model;

/**
 * One entry of an assembly: the component it refers to, its count and a comment. The count is
 * kept as the cell's text, not parsed.
 */
public abstract class AssemblyElement<E extends Component> {

    private E element;

    private String count;

    private String comment;

    public String getComment() {
        return comment;
    }

    public String getCount() {
        return count;
    }

    public E getElement() {
        return element;
    }

    public void setComment(final String comment) {
        this.comment = comment;
    }

    public void setCount(final String count) {
        this.count = count;
    }

    public void setElement(final E element) {
        this.element = element;
    }
}
