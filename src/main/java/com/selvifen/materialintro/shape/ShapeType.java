/*
 * Lists two shape kinds, CIRCLE and RECTANGLE, with ordinals zero and one.
 */
package com.selvifen.materialintro.shape;

public enum ShapeType {
    CIRCLE,
    RECTANGLE
}
