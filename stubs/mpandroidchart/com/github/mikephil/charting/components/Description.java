/**
 * Stand-in for MPAndroidChart's Description (com.github.mikephil.charting, not served here): the project
 * only turns it off, and this stand-in draws no description text, so there is nothing to switch.
 */
package com.github.mikephil.charting.components;

public class Description {

    public void setEnabled(boolean enabled) {
    }
}
