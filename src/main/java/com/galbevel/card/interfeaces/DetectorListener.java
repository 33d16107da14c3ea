/*
 * Callback that receives the detected text strings once detection finishes.
 */
package com.galbevel.card.interfeaces;

import java.util.ArrayList;

public interface DetectorListener {
    void OnDetectionCompleted(ArrayList<String> detectedText);
}
