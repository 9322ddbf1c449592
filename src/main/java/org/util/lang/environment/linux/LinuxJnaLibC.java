package org.util.lang.environment.linux;

import com.sun.jna.LastErrorException;
import com.sun.jna.Library;

/**
 * Interface with information of the linux libc library.
 */
public interface LinuxJnaLibC extends Library {

    /**
     * Adds or changes the environment variable {@code name} to the specified {@code value}. If the environment variable already exists its value is
     * replaced by {@code value} unless {@code overwrite} is 0.
     *
     * @param name
     *        the name of the environment variable
     * @param value
     *        the value of the environment variable
     * @param overwrite
     *        if the variable already exists 0 to avoid its change, otherwise the previous value is replaced
     * @return 0 if successful, -1 to indicate an error
     * @throws LastErrorException
     *         is thrown by JNA if -1 is returned
     */
    int setenv(String name, String value, int overwrite) throws LastErrorException;

    /**
     * Removes the environment variable {@code name}.
     *
     * @param name
     *        the name of the environment variable
     * @return 0 if successful, -1 to indicate an error
     * @throws LastErrorException
     *         is thrown by JNA if -1 is returned
     */
    int unsetenv(String name) throws LastErrorException;

    /**
     * Gets the environment variable {@code name}.
     *
     * @param name
     *        the name of the environment variable
     * @return the environment variable's value, or null if the variable is not defined
     * @throws LastErrorException
     *         is thrown by JNA if the call sets an error
     */
    String getenv(String name) throws LastErrorException;
}
