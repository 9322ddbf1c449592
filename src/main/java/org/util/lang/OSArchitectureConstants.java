package org.util.lang;

import org.apache.commons.lang3.SystemUtils;

/**
 * Contains OS architecture constants.
 */
public class OSArchitectureConstants {

    /**
     * Indicates whether the OS architecture is 32 bits.
     */
    public static boolean IS_32_BIT_OS_ARCHICTECTURE;

    /**
     * Indicates whether the OS architecture is 64 bits.
     */
    public static boolean IS_64_BIT_OS_ARCHICTECTURE;

    static {
        if (SystemUtils.IS_OS_WINDOWS) {
            // os.arch is not helpful: it gives the architecture of the JVM
            // and not the host operating system
            // read this instead and look for "64" in the value:
            String processorArchitecture = System.getenv("PROCESSOR_ARCHITECTURE");
            // A 32-bit process on 64-bit Windows sees a 32-bit PROCESSOR_ARCHITECTURE. When this
            // second variable is set, it carries the host's value.
            String processorArchiteW6432 = System.getenv("PROCESSOR_ARCHITEW6432");
            IS_64_BIT_OS_ARCHICTECTURE = processorArchitecture.endsWith("64")
                || (processorArchiteW6432 != null && processorArchiteW6432.endsWith("64"));
        } else {
            // Outside Windows, a 32-bit JVM on a 64-bit host reads as 32-bit here.
            IS_64_BIT_OS_ARCHICTECTURE = System.getProperty("os.arch").endsWith("64");
        }

        // Any value not ending in "64" counts as 32-bit, so the two flags are always opposite.
        IS_32_BIT_OS_ARCHICTECTURE = !IS_64_BIT_OS_ARCHICTECTURE;

    }


}
