/**
 * Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting, not served here): the project
 * only turns it off, and this stand-in draws no legend, so there is nothing to switch.
 */
package com.github.mikephil.charting.components;

public class Legend {

    public void setEnabled(boolean enabled) {
    }
}
