/* Stand-in for the installer framework (the host that loads these beans), not the real one. */
package com.installshield.wizard.awt;

/** How ColumnLayout places a component across the column: full width, or right-aligned. */
public class ColumnConstraints {
    final boolean fill;
    final boolean rightAlign;

    private ColumnConstraints(boolean fill, boolean rightAlign) {
        this.fill = fill;
        this.rightAlign = rightAlign;
    }

    public static ColumnConstraints createHorizontalFill() {
        return new ColumnConstraints(true, false);
    }

    public static ColumnConstraints createRightAlign() {
        return new ColumnConstraints(false, true);
    }
}
