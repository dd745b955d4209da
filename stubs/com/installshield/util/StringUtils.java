/* Stand-in for the installer framework (the host that loads these beans), not the real one. */
package com.installshield.util;

public class StringUtils {
    /** True for null, the empty string and a string of whitespace only. */
    public static boolean isWhitespace(String s) {
        return s == null || s.trim().length() == 0;
    }
}
