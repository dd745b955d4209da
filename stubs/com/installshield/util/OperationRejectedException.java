/* Stand-in for the installer framework (the host that loads these beans), not the real one. */
package com.installshield.util;

public class OperationRejectedException extends Exception {
    public OperationRejectedException(String message) {
        super(message);
    }
}
