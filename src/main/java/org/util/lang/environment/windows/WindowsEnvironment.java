/*
 * Implements environment access for Windows through the JNA Kernel32 bindings: reads go through
 * Kernel32Util, while writes and removals call SetEnvironmentVariable and turn a false return into
 * a Win32Exception.
 */
package org.util.lang.environment.windows;

import com.sun.jna.platform.win32.Kernel32;
import com.sun.jna.platform.win32.Kernel32Util;
import com.sun.jna.platform.win32.Win32Exception;

import org.util.lang.environment.Environment;

/**
 * Sets, gets or unsets windows environment variables.
 */
public class WindowsEnvironment implements Environment {

    @Override
    public String getEnv(String name) {
        return Kernel32Util.getEnvironmentVariable(name);
    }

    @Override
    public void setEnv(String name, String value) {
        if (!Kernel32.INSTANCE.SetEnvironmentVariable(name, value)) {
            // The error code is read right after the failed call, before another native call can
            // overwrite it.
            throw new Win32Exception(Kernel32.INSTANCE.GetLastError());
        }
    }

    @Override
    public void unsetEnv(String name) {
        // A null value makes SetEnvironmentVariable delete the variable rather than set it to
        // empty.
        if (!Kernel32.INSTANCE.SetEnvironmentVariable(name, null)) {
            throw new Win32Exception(Kernel32.INSTANCE.GetLastError());
        }
    }

}
