/* Stand-in for the installer framework (the host that loads these beans), not the real one. */
package com.installshield.wizard.awt;

import java.awt.Label;

public class FlowLabel extends Label {
}
