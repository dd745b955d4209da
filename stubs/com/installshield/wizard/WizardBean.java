/* Stand-in for the installer framework (the host that loads these beans), not the real one. */
package com.installshield.wizard;

import com.installshield.wizard.service.ServiceException;

/** Base of panels and actions: reaches the wizard's services and resolves $P(...) and $L(...). */
public class WizardBean {
    private Wizard wizard;

    void setWizard(Wizard wizard) {
        this.wizard = wizard;
    }

    public Wizard getWizard() {
        return wizard;
    }

    public WizardServices getServices() {
        return wizard.getServices();
    }

    public Object getService(String name) throws ServiceException {
        return getServices().getService(name);
    }

    public String resolveString(String s) {
        return wizard.resolveString(s);
    }

    public void logEvent(Object source, String type, Object message) {
        System.err.println(type + ": " + source.getClass().getName() + ": " + message);
    }

    public void build(WizardBuilderSupport builder) {
    }

    public void execute(WizardBeanEvent event) {
    }

    public OptionsTemplateEntry[] getOptionsTemplateEntries(int optionType) {
        return new OptionsTemplateEntry[0];
    }

    public String getOptionsFileTemplateValueStr() {
        return "<value>";
    }
}
