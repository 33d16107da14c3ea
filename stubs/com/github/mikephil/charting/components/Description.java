// Stand-in for MPAndroidChart's Description (not served by any registry): only the enabled flag; the stand-in chart draws no description.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
