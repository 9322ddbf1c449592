package org.util.lang.environment;

import com.google.common.base.Joiner;

import java.util.Map;

import org.apache.commons.lang3.SystemUtils;
import org.slf4j.Logger;
import org.util.lang.environment.linux.LinuxEnvironment;
import org.util.lang.environment.windows.WindowsEnvironment;

/**
 * Utilities class for environment manipulation.
 */
public class EnvironmentUtils {

    /**
     * Lazy holder for instantiating a {@link Environment} instance in thread-safe way.
     */
    private static class LazyHolder {

        /**
         * Platform environment utilities.
         */
        static Environment PLATFORM_ENVIRONMENT;

        /**
         * Initializes the platform environment; only Windows and Linux are supported.
         */
        static {
            // This runs on the first access to PLATFORM_ENVIRONMENT, not when EnvironmentUtils
            // loads. So logInfoJavaEnvironment works on any OS.
            if (SystemUtils.IS_OS_WINDOWS) {
                PLATFORM_ENVIRONMENT = new WindowsEnvironment();
            } else if (SystemUtils.IS_OS_LINUX) {
                PLATFORM_ENVIRONMENT = new LinuxEnvironment();
            } else {
                // This is thrown from a static initializer. The first call on another OS gets
                // ExceptionInInitializerError, and every later call gets NoClassDefFoundError.
                throw new UnsupportedOperationException();
            }

        }
    }

    /**
     * Returns the value of the environment variable {@code name}.
     *
     * @param name
     *            the environment variable name
     * @return the environment variable's value whose name is {@code name}, possibly null if the environment variable is not defined
     */
    public static String getEnv(String name) {
        // This reads the native process environment. System.getenv keeps its own map, which may
        // not show values changed through setEnv.
        return LazyHolder.PLATFORM_ENVIRONMENT.getEnv(name);
    }

    /**
     * Logs at {@code INFO} level the Java environment variables.
     *
     * @param logger the logger
     * @param environment the environment variables
     */
    public static void logInfoJavaEnvironment(Logger logger, Map<String, String> environment) {
        // commons-exec renders each entry as name=value, and the entries are joined one per line.
        logger.info("Java environment = {}", Joiner.on("\n").join(org.apache.commons.exec.environment.EnvironmentUtils.toStrings(environment)));
    }

    /**
     * Sets the environment variable {@code name} to the given {@code value}.
     *
     * @param name
     *            the environment variable's name
     * @param value
     *            the environment variable's value
     */
    public static void setEnv(String name, String value) {
        LazyHolder.PLATFORM_ENVIRONMENT.setEnv(name, value);
    }

    /**
     * Unsets the environment variable {@code name}.
     *
     * @param name
     *            the environment variable's name
     */
    public static void unsetEnv(String name) {
        LazyHolder.PLATFORM_ENVIRONMENT.unsetEnv(name);
    }
}
