/* Stand-in for the installer framework (the host that loads these beans), not the real one. */
package com.installshield.wizard.awt;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Panel;

public class Spacing {
    public static Component createVerticalSpacing(int height) {
        Panel spacing = new Panel();
        spacing.setPreferredSize(new Dimension(0, height));
        return spacing;
    }
}
