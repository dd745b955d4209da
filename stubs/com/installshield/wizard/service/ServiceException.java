/* Stand-in for the installer framework (the host that loads these beans), not the real one. */
package com.installshield.wizard.service;

public class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }
}
