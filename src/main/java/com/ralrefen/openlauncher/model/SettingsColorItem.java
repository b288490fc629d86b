/*
 * Pairs a fixed colour with a border colour. The colour cannot change after construction, but the
 * public borderColor field can be reassigned.
 */
package com.ralrefen.openlauncher.model;

/**
 * One colour choice of a settings screen: the colour and the border drawn around its swatch.
 */
public class SettingsColorItem {
    private final int color;
    public int borderColor;

    public SettingsColorItem(int color, int borderColor) {
        this.color = color;
        this.borderColor = borderColor;
    }

    public int getColor() {
        return color;
    }
}
