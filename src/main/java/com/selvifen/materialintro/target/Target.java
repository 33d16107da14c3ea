package com.selvifen.materialintro.target;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Point and rect are never null; the view may be null.
 */
public interface Target {
    @NotNull
    Point getPoint();

    @NotNull
    Rect getRect();

    @Nullable
    View getView();
}
