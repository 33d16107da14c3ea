/*
 * Integer constants naming the indicator styles, from none to custom.
 */
package com.ixranix.bimatri.customsview.indicatorseekbar;

public interface IndicatorType {

    int NONE = 0;

    int CIRCULAR_BUBBLE = 1;

    int ROUNDED_RECTANGLE = 2;

    int RECTANGLE = 3;

    int CUSTOM = 4;
}
