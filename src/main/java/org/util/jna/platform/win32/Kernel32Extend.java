package org.util.jna.platform.win32;

import com.sun.jna.Native;
import com.sun.jna.ptr.LongByReference;
import com.sun.jna.win32.StdCallLibrary;
import com.sun.jna.win32.W32APIOptions;

/**
 * Kernel32 functions missing from {@link com.sun.jna.platform.win32.Kernel32}.
 */
public interface Kernel32Extend extends StdCallLibrary {

	Kernel32Extend INSTANCE = Native.load("kernel32", Kernel32Extend.class, W32APIOptions.DEFAULT_OPTIONS);

	/**
	 * The codes GetBinaryType reports, in code order (SCS_32BIT_BINARY = 0 ... SCS_64BIT_BINARY = 6).
	 */
	enum BinaryTypes {
		SCS_32BIT_BINARY, SCS_DOS_BINARY, SCS_WOW_BINARY, SCS_PIF_BINARY, SCS_POSIX_BINARY, SCS_OS216_BINARY, SCS_64BIT_BINARY
	}

	/**
	 * Whether the file is an executable; if so its type code is written to binaryType.
	 */
	boolean GetBinaryType(String applicationName, LongByReference binaryType);
}
