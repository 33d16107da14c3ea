package com.selvifen.controls;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;

/** Marker of the usage chart, built from the given layout (its tvContent shows the value). */
public class MyMarkerView extends MarkerView {
    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }
}
