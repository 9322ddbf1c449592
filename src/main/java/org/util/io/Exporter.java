package org.util.io;

/**
 * Writes some source's data into the given target object.
 */
public interface Exporter<To> {

    /**
     * @param toObject object on which to export.
     */
    void exportTo(To toObject) throws Exception;
}
