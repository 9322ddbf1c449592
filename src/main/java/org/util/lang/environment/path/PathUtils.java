package org.util.lang.environment.path;

import com.google.common.base.Joiner;

import java.io.File;

import org.util.lang.environment.EnvironmentUtils;

/**
 * Path utilities.
 */
public class PathUtils {

    /**
     * Appends {@code path} to the existing PATH environment variable with the platform specific path separator character.
     *
     * @param path
     *            the path to append
     */
    public static void appendPath(String path) {
        // Guava's Joiner throws on a null part, so an undefined path variable makes this throw
        // instead of writing path alone.
        setPath(Joiner.on(File.pathSeparatorChar).join(getPath(), path));
    }

    /**
     * Returns the PATH environment variable.
     */
    public static String getPath() {
        return EnvironmentUtils.getEnv(PathConstants.PATH);
    }

    /**
     * Sets the PATH environment variable to the given {@code path}.
     *
     * @param path
     *            the new PATH environment variable value
     */
    public static void setPath(String path) {
        // Changes only the environment of the current process.
        EnvironmentUtils.setEnv(PathConstants.PATH, path);
    }

}
