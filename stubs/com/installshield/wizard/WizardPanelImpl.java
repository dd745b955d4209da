/* Stand-in for the installer framework (the host that loads these beans), not the real one. */
package com.installshield.wizard;

/** What the wizard calls on a panel's view, whatever its toolkit. */
public interface WizardPanelImpl {
    void setPanel(WizardPanel panel);

    void initialize(WizardBeanEvent event);

    void entering(WizardBeanEvent event);

    void propertyChanged(String propertyName);

    void build(WizardBuilderSupport support);
}
