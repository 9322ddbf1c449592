/*
 * Static source of four fixed separator characters, comma, semicolon, space and tab, each returned
 * boxed as a Character.
 */
package org.util.data.csv.separator;

public class Separators {

    public static Character getCommaSeparator() {
        return ',';
    }

    public static Character getSemicolonSeparator() {
        return ';';
    }

    public static Character getSpaceSeparator() {
        return ' ';
    }

    public static Character getTabulationSeparator() {
        return '\t';
    }

}
