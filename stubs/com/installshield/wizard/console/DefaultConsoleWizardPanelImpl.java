/* Stand-in for the installer framework (the host that loads these beans), not the real one. */
package com.installshield.wizard.console;

import com.installshield.util.TTYDisplay;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.WizardPanel;
import com.installshield.wizard.WizardPanelImpl;

/** Console view of a panel: each time it is shown, it talks with the user on the terminal. */
public class DefaultConsoleWizardPanelImpl implements WizardPanelImpl {
    private WizardPanel panel;
    private final TTYDisplay tty = new TTYDisplay();

    public void setPanel(WizardPanel panel) {
        this.panel = panel;
    }

    public WizardPanel getPanel() {
        return panel;
    }

    public void initialize(WizardBeanEvent event) {
    }

    public void entering(WizardBeanEvent event) {
        consoleInteraction(tty);
    }

    public void propertyChanged(String propertyName) {
    }

    public void build(WizardBuilderSupport support) {
    }

    protected String resolveString(String s) {
        return panel.resolveString(s);
    }

    protected void consoleInteraction(TTYDisplay tty) {
    }
}
