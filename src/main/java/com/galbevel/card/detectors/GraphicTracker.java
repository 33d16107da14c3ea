/*
 * Tracks one barcode and, on each update, passes that frame's full set of detections to the
 * listener with the flag set to true. Tracker's other callbacks keep their default behaviour.
 */
package com.galbevel.card.detectors;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

/** Reports every barcode update to the capture screen. */
public class GraphicTracker extends Tracker<Barcode> {

    public interface BarcodeUpdateListener {
        void onBarcodeDetected(Detector.Detections<Barcode> detections, boolean detected);
    }

    private final BarcodeUpdateListener mListener;

    GraphicTracker(BarcodeUpdateListener listener) {
        mListener = listener;
    }

    @Override
    public void onUpdate(Detector.Detections<Barcode> detections, Barcode item) {
        mListener.onBarcodeDetected(detections, true);
    }
}
