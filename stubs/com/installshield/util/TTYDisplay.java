/* Stand-in for the installer framework (the host that loads these beans), not the real one. */
package com.installshield.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/** The terminal: lines out on standard output, answers in from standard input. */
public class TTYDisplay {
    private final BufferedReader in = new BufferedReader(new InputStreamReader(System.in));

    public void printLine(String line) {
        System.out.println(line);
    }

    public void printLine() {
        System.out.println();
    }

    /** Asks with the default in brackets; an empty answer gives the default. */
    public String prompt(String caption, String defaultValue) {
        System.out.print(caption + " [" + defaultValue + "] ");
        System.out.flush();
        String answer = null;
        try {
            answer = in.readLine();
        } catch (IOException e) {
        }
        if (answer == null)
            throw new IllegalStateException("standard input ended");
        return answer.length() == 0 ? defaultValue : answer;
    }
}
