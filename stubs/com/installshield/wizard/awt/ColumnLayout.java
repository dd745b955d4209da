/* Stand-in for the installer framework (the host that loads these beans), not the real one. */
package com.installshield.wizard.awt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.HashMap;
import java.util.Map;

/** Lays components out top to bottom at their preferred heights. */
public class ColumnLayout implements LayoutManager2 {
    private final Map constraints = new HashMap();

    public void addLayoutComponent(Component comp, Object constraint) {
        constraints.put(comp, constraint);
    }

    public void addLayoutComponent(String name, Component comp) {
    }

    public void removeLayoutComponent(Component comp) {
        constraints.remove(comp);
    }

    public Dimension preferredLayoutSize(Container parent) {
        Insets in = parent.getInsets();
        Dimension size = new Dimension(0, in.top + in.bottom);
        for (int i = 0; i < parent.getComponentCount(); i++) {
            Dimension d = parent.getComponent(i).getPreferredSize();
            size.width = Math.max(size.width, d.width);
            size.height += d.height;
        }
        size.width += in.left + in.right;
        return size;
    }

    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    public Dimension maximumLayoutSize(Container parent) {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public void layoutContainer(Container parent) {
        Insets in = parent.getInsets();
        int width = parent.getWidth() - in.left - in.right;
        int y = in.top;
        for (int i = 0; i < parent.getComponentCount(); i++) {
            Component c = parent.getComponent(i);
            Dimension d = c.getPreferredSize();
            ColumnConstraints cc = (ColumnConstraints) constraints.get(c);
            int w = cc != null && cc.fill ? width : Math.min(d.width, width);
            c.setBounds(in.left + (cc != null && cc.rightAlign ? width - w : 0), y, w, d.height);
            y += d.height;
        }
    }

    public float getLayoutAlignmentX(Container target) {
        return 0;
    }

    public float getLayoutAlignmentY(Container target) {
        return 0;
    }

    public void invalidateLayout(Container target) {
    }
}
