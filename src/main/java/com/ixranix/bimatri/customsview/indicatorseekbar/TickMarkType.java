/*
 * Integer constants naming tick mark shapes: none, oval, square, divider.
 */
package com.ixranix.bimatri.customsview.indicatorseekbar;

public interface TickMarkType {
    int NONE = 0;

    int OVAL = 1;

    int SQUARE = 2;

    int DIVIDER = 3;
}
