package com.sun.java.swing.plaf.windows;

import javax.swing.LookAndFeel;

/**
 * Stand-in for the JDK's Windows look and feel, which JDK 9+ ships on Windows only. jide-oss tests
 * the current look and feel with instanceof against this class, so it must load on other systems;
 * it is never instantiated.
 */
public abstract class WindowsLookAndFeel extends LookAndFeel {
}
