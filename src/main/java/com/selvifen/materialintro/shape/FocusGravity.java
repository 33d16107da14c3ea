/*
 * Three gravity values, LEFT, CENTER and RIGHT, declared in that order.
 */
package com.selvifen.materialintro.shape;

public enum FocusGravity {
    LEFT,
    CENTER,
    RIGHT
}
