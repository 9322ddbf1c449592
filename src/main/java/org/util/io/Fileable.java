package org.util.io;

import java.io.File;

/**
 * Interface for objects that are file based.
 */
public interface Fileable {

    /**
     * Returns the file associated with the object.
     * 
     * @return File associated with the object.
     */
    File getFile();

}
