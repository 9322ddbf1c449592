package org.util.lang.environment.linux;

import com.sun.jna.Native;
import com.sun.jna.Platform;

import org.util.lang.environment.Environment;

/**
 * Sets, gets or unsets linux environment variables.
 */
public class LinuxEnvironment implements Environment {

    /**
     * Lazy holder for instantiating a {@link LinuxJnaLibC} instance in thread-safe way.
     */
    private static class LazyHolder {

        /**
         * {@link LinuxJnaLibC} instance to interact with
         */
        public static final LinuxJnaLibC LINUX_JNA_LIBC = Native.loadLibrary(Platform.C_LIBRARY_NAME, LinuxJnaLibC.class);

    }

    @Override
    public String getEnv(String name) {
        // Returns null when the variable is not defined.
        return LazyHolder.LINUX_JNA_LIBC.getenv(name);
    }

    @Override
    public void setEnv(String name, String value) {
        // The overwrite flag 1 replaces any existing value. A failing call surfaces as
        // LastErrorException, as declared on LinuxJnaLibC.
        LazyHolder.LINUX_JNA_LIBC.setenv(name, value, 1);
    }

    @Override
    public void unsetEnv(String name) {
        LazyHolder.LINUX_JNA_LIBC.unsetenv(name);
    }

}
