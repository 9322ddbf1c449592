package org.util.lang.environment;

/**
 * Sets, gets or unsets environment variables.
 */
public interface Environment {

    /**
     * Sets the environment variable {@code name} to the given {@code value}.
     *
     * @param name
     *            the environment variable's name
     * @param value
     *            the environment variable's value
     */
    void setEnv(String name, String value);

    /**
     * Gets the environment variable {@code name}.
     *
     * @param name
     *            the environment variable's name
     * @return the environment variable's value whose name is {@code name}, possibly null if the environment variable is not defined
     */
    String getEnv(String name);

    /**
     * Unsets the environment variable {@code name}.
     *
     * @param name
     *            the environment variable's name
     */
    void unsetEnv(String name);
}
