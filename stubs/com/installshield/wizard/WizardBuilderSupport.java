/* Stand-in for the installer framework (the host that loads these beans), not the real one. */
package com.installshield.wizard;

import java.io.IOException;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** Checks what a bean declares it needs at run time: each bundle must load, each class be found. */
public class WizardBuilderSupport {
    public void putRequiredService(String name) {
    }

    public void putResourceBundles(String name) throws IOException {
        try {
            ResourceBundle.getBundle(name);
        } catch (MissingResourceException e) {
            throw new IOException("resource bundle not found: " + name);
        }
    }

    public void putClass(String name) throws IOException {
        if (getClass().getClassLoader().getResource(name.replace('.', '/') + ".class") == null)
            throw new IOException("class not found: " + name);
    }

    public void logEvent(Object source, String type, Object message) {
        System.err.println(type + ": " + source.getClass().getName() + ": " + message);
    }
}
