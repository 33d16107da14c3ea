/*
 * Serves as the MultiProcessor factory for barcodes: each new barcode gets its own GraphicTracker,
 * and all of them share the listener given here.
 */
package com.galbevel.card.detectors;

import com.galbevel.card.camerasource.GraphicOverlay;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

/** Makes a tracker for each barcode the detector finds. */
public class BarcodeTrackerFactory implements MultiProcessor.Factory<Barcode> {
    private final GraphicOverlay<OcrGraphic> mOverlay;
    private final GraphicTracker.BarcodeUpdateListener mListener;

    public BarcodeTrackerFactory(GraphicOverlay<OcrGraphic> overlay, GraphicTracker.BarcodeUpdateListener listener) {
        mOverlay = overlay;
        mListener = listener;
    }

    @Override
    public Tracker<Barcode> create(Barcode barcode) {
        // The barcode passed in is not given to the tracker; updates reach it later through
        // onUpdate.
        return new GraphicTracker(mListener);
    }
}
