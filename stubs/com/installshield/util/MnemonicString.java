/* Stand-in for the installer framework (the host that loads these beans), not the real one. */
package com.installshield.util;

/** A caption whose mnemonic letter is marked by a '&' before it, as in "&Browse...". */
public class MnemonicString {
    public static String stripMn(String s) {
        int marker = s.indexOf('&');
        return marker < 0 ? s : s.substring(0, marker) + s.substring(marker + 1);
    }
}
