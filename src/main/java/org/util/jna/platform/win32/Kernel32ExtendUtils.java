package org.util.jna.platform.win32;

import com.sun.jna.ptr.LongByReference;

/**
 * Extension utilities to {@link com.sun.jna.platform.win32.Kernel32Util}.
 */
public class Kernel32ExtendUtils {

    /**
     * Determines whether the specified application is of the given binary type.
     *
     * @param applicationName
     *            the application name
     * @param binaryType
     *            the binary type
     * @return true if {@code applicationName} is of the type {@link Kernel32Extend.BinaryTypes binaryType}, false otherwise
     */
    public static boolean isBinaryType(String applicationName, Kernel32Extend.BinaryTypes binaryType) {
        // GetBinaryType writes the detected type code into this reference. The code is only
        // meaningful when the call returns true, so it is read only in that case.
        LongByReference binaryTypeReference = new LongByReference();
        boolean isExecutable = Kernel32Extend.INSTANCE.GetBinaryType(applicationName, binaryTypeReference);

        // The ordinal of each BinaryTypes constant must equal the numeric code GetBinaryType
        // reports. Reordering or inserting constants changes the result.
        if (isExecutable && binaryType.ordinal() == binaryTypeReference.getValue()) {
            return true;
        }

        return false;
    }

}
