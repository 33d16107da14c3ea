/*
 * Runs once per detected frame. It replaces the overlay's graphics with one OcrGraphic per text
 * block, collects the block texts, and tests each line of each block. The mDone latch is never
 * reset, so the listener fires at most once for each processor. Both setters need to be called
 * before detections arrive, since the test reads them every frame.
 */
package com.galbevel.card.detectors;

import android.util.SparseArray;

import com.galbevel.card.camerasource.GraphicOverlay;
import com.galbevel.card.interfeaces.DetectorListener;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.text.TextBlock;

import java.util.ArrayList;

/**
 * Draws the recognised text blocks and, once a frame holds a line with at least the minimum
 * number of digits (digits only when so set), hands that frame's block texts to the listener once.
 */
public class OcrDetectorNumberProcessor implements Detector.Processor<TextBlock> {
    private final GraphicOverlay<OcrGraphic> mOverlay;
    private final DetectorListener mListener;
    private boolean mOnlyNumber;
    private int mMinimumTextLength;
    private boolean mDone;

    public OcrDetectorNumberProcessor(GraphicOverlay<OcrGraphic> overlay, DetectorListener listener) {
        mOverlay = overlay;
        mListener = listener;
    }

    public void setOnlyNumber(boolean onlyNumber) {
        mOnlyNumber = onlyNumber;
    }

    public void setMinimumTextlength(int length) {
        mMinimumTextLength = length;
    }

    @Override
    public void receiveDetections(Detector.Detections<TextBlock> detections) {
        // Clearing first means the overlay shows only the current frame's blocks.
        mOverlay.clear();
        SparseArray<TextBlock> items = detections.getDetectedItems();
        ArrayList<String> texts = new ArrayList<>();
        boolean found = false;
        for (int i = 0; i < items.size(); ++i) {
            TextBlock item = items.valueAt(i);
            if (item == null || item.getValue() == null) continue;
            mOverlay.add(new OcrGraphic(mOverlay, item));
            texts.add(item.getValue());
            for (String line : item.getValue().split("\n")) {
                // Example: the line "12 34 5a" becomes "12345a" with 5 digits; a minimum of 4
                // passes it, unless digits only is set, because 5 is not the row's length of 6.
                String row = line.replace(" ", "");
                int digits = row.replaceAll("\\D", "").length();
                // The empty-row check stops a blank line from passing when the minimum is 0.
                if (digits >= mMinimumTextLength && (!mOnlyNumber || digits == row.length()) && !row.isEmpty()) {
                    found = true;
                }
            }
        }
        if (found && !mDone) {
            mDone = true;
            // The list holds every block of the frame, not only the line that matched.
            mListener.OnDetectionCompleted(texts);
        }
    }

    @Override
    public void release() {
        mOverlay.clear();
    }
}
