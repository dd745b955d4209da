/* Stand-in for the installer framework (the host that loads these beans), not the real one. */
package com.installshield.wizard.swing;

import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.WizardPanel;
import com.installshield.wizard.WizardPanelImpl;

import java.awt.Container;

import javax.swing.JPanel;

/** Swing view of a panel; the panel itself is its content pane. */
public class DefaultSwingWizardPanelImpl extends JPanel implements WizardPanelImpl {
    private WizardPanel panel;

    public void setPanel(WizardPanel panel) {
        this.panel = panel;
    }

    public WizardPanel getPanel() {
        return panel;
    }

    public void initialize(WizardBeanEvent event) {
    }

    public void entering(WizardBeanEvent event) {
    }

    public void propertyChanged(String propertyName) {
    }

    public void build(WizardBuilderSupport support) {
    }

    public Container getContentPane() {
        return this;
    }

    protected String resolveString(String s) {
        return panel.resolveString(s);
    }

    public void logEvent(Object source, String type, Object message) {
        panel.logEvent(source, type, message);
    }
}
