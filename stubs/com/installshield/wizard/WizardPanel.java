/* Stand-in for the installer framework (the host that loads these beans), not the real one. */
package com.installshield.wizard;

/** A bean the wizard shows through its view for the mode (Swing, AWT or console). */
public class WizardPanel extends WizardBean {
    private String description = "";
    WizardPanelImpl view;

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /** Reaches the view once the wizard has initialized it. */
    public void propertyChanged(String propertyName) {
        if (view != null)
            view.propertyChanged(propertyName);
    }

    public boolean queryEnter(WizardBeanEvent event) {
        return true;
    }

    public boolean queryExit(WizardBeanEvent event) {
        return true;
    }

    public void exited(WizardBeanEvent event) {
    }
}
