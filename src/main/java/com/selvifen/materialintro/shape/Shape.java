package com.selvifen.materialintro.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.selvifen.materialintro.target.Target;

/**
 * Highlight cut out of the coach-mark mask around a target.
 */
public abstract class Shape {

    protected Target target;
    protected Focus focus;
    protected FocusGravity focusGravity;
    protected int padding;

    public Shape(Target target, Focus focus, FocusGravity focusGravity, int padding) {
        this.target = target;
        this.focus = focus;
        this.focusGravity = focusGravity;
        this.padding = padding;
    }

    public abstract void draw(Canvas canvas, Paint eraser, int padding);

    /** Centre of the highlight: the target's centre, or a point at a quarter from its left/right edge by focusGravity. */
    protected Point getFocusPoint() {
        android.graphics.Rect r = target.getRect();
        if (focusGravity == FocusGravity.LEFT) {
            return new Point(r.left + r.width() / 4, r.centerY());
        } else if (focusGravity == FocusGravity.RIGHT) {
            return new Point(r.right - r.width() / 4, r.centerY());
        }
        return target.getPoint();
    }

    public abstract void reCalculateAll();

    public abstract Point getPoint();

    public abstract int getHeight();

    public abstract boolean isTouchOnFocus(double x, double y);
}
