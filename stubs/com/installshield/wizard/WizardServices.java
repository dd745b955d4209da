/* Stand-in for the installer framework (the host that loads these beans), not the real one. */
package com.installshield.wizard;

import com.installshield.wizard.service.ServiceException;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

/** The services by name, and messages to the user: a dialog in the graphical modes, a line otherwise. */
public class WizardServices {
    private final Map services = new HashMap();
    boolean graphical;

    void putService(String name, Object service) {
        services.put(name, service);
    }

    public Object getService(String name) throws ServiceException {
        Object service = services.get(name);
        if (service == null)
            throw new ServiceException("no such service: " + name);
        return service;
    }

    public void displayUserMessage(String caption, String message, int type) {
        if (graphical)
            JOptionPane.showMessageDialog(null, message, caption,
                type == 4 ? JOptionPane.ERROR_MESSAGE : JOptionPane.INFORMATION_MESSAGE);
        else
            System.out.println(caption + ": " + message);
    }
}
