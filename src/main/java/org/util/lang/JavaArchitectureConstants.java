package org.util.lang;

import org.apache.commons.lang3.StringUtils;

/**
 * Contains Java architecture constants.
 */
public class JavaArchitectureConstants {

    /**
     * sun.arch.data.model is JVM-specific and may be absent. In that case JAVA_ARCHITECTURE is
     * null and both flags are false, because StringUtils.equals is null-safe.
     */
    private static final String SUN_ARCH_DATA_MODEL = System.getProperty("sun.arch.data.model");

    /**
     * Returns Java architecture.
     */
    public static final String JAVA_ARCHITECTURE = SUN_ARCH_DATA_MODEL;

    /**
     * Indicates whether the Java architecture is 32 bits ({@link org.apache.commons.lang3.SystemUtils#OS_ARCH OS_ARCH} may be 64 bits).
     */
    public static final boolean IS_32_BIT_JAVA_ARCHITECTURE = StringUtils.equals(SUN_ARCH_DATA_MODEL, "32");

    /**
     * Indicates whether the Java architecture is 64 bits ({@link org.apache.commons.lang3.SystemUtils#OS_ARCH OS_ARCH} may be 32 bits).
     */
    public static final boolean IS_64_BIT_JAVA_ARCHITECTURE = StringUtils.equals(SUN_ARCH_DATA_MODEL, "64");

}
