/* Stand-in for the installer framework (the host that loads these beans), not the real one. */
package com.installshield.wizard;

/** A bean the wizard only executes. */
public class WizardAction extends WizardBean {
}
