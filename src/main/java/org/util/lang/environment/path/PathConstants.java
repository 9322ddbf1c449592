package org.util.lang.environment.path;

/**
 * Path constants.
 */
public class PathConstants {

    /**
     * Path environment variable.
     */
    public static final String PATH = "PATH";
}
