/*
 * Three focus values, MINIMUM, NORMAL and ALL, with ordinals zero to two.
 */
package com.selvifen.materialintro.shape;

public enum Focus {
    MINIMUM,
    NORMAL,
    ALL
}
