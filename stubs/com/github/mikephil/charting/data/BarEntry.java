// Stand-in for MPAndroidChart's BarEntry (not served by any registry): one bar's x position and value.
package com.github.mikephil.charting.data;

public class BarEntry {
    private final float x;
    private float y;

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() { return x; }
    public float getY() { return y; }
    public void setY(float y) { this.y = y; }
}
