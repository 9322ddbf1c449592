package org.util.lang;

/**
 * Class typable object expose a class type to use for their subclasses.
 */
public interface ClassTypable {

    /**
     * Returns the class type of this object.
     *
     * @return this object's class type
     */
    public Class<?> getClassType();
}
